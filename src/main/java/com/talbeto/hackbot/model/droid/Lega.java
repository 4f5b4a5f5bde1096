package com.talbeto.hackbot.model.droid;

public class Lega {
    /**
     * Difficulty of a ranked game from the stored rank: 1 bronzo, 2 argento, 3 and up oro.
     */
    public static int getLivelloDifficoltà(int rank) {
        switch (getLega(rank)) {
            case oro:
                return 3;
            case argento:
                return 2;
            default:
                return 1;
        }
    }

    private static tipoLega getLega(int rank) {
        if (rank >= 3) {
            return tipoLega.oro;
        }
        if (rank == 2) {
            return tipoLega.argento;
        }
        return tipoLega.bronzo;
    }
}
