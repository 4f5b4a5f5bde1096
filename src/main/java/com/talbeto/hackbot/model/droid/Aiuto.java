package com.talbeto.hackbot.model.droid;

/**
 * A help offered in a dossier and its price in XP; the video XP help is free.
 */
public class Aiuto {
    public tipoAiuto tipo;
    public int prezzo;

    public Aiuto(tipoAiuto tipo) {
        this.tipo = tipo;
        switch (tipo) {
            case nascondiIndiziInutili:
                prezzo = 20;
                break;
            case nascondiLettereSbagliate:
                prezzo = 30;
                break;
            case videoXP:
                prezzo = 0;
                break;
            default:
                prezzo = 10;
        }
    }
}
