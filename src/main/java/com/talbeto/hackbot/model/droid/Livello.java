package com.talbeto.hackbot.model.droid;

public class Livello {
    /**
     * Difficulty of a quick game from the player's level: 1 below level 5, 2 below 10, else 3.
     */
    public static int getLivelloDifficoltà(int livello) {
        if (livello < 5) {
            return 1;
        }
        if (livello < 10) {
            return 2;
        }
        return 3;
    }

    /**
     * One level every 100 XP, starting at level 1.
     */
    public static int getLivello(int puntiXP) {
        return 1 + puntiXP / 100;
    }
}
