package com.talbeto.hackbot.model.droid;

/**
 * A candidate for the answer buttons: its character and whether it is a digit.
 */
public class Lettera {
    public String lettera;
    public Boolean isNumero;

    public Lettera(String lettera, Boolean isNumero) {
        this.lettera = lettera;
        this.isNumero = isNumero;
    }
}
