package com.talbeto.hackbot.model.droid;

/**
 * One password to guess, with the attempts and helps allowed for it: fewer at higher difficulty.
 */
public class Dossier {
    public Password password;
    public int tentativiMAX;
    public int aiutiMAX;

    public Dossier(int difficoltà) {
        password = new Password(difficoltà);
        tentativiMAX = 6 - difficoltà;
        aiutiMAX = 4 - difficoltà;
    }
}
