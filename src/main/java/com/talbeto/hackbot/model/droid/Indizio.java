package com.talbeto.hackbot.model.droid;

import java.util.ArrayList;

/**
 * A clue card of a dossier. The constructor sets tipo, immagine and id from the subclass; the
 * subclass constructor then fills valore (the password candidates) and descrizione (the card text).
 */
public abstract class Indizio {
    public ArrayList<String> valore;
    public String descrizione;
    public tipoIndizio tipo;
    public String immagine;
    public String id;

    public Indizio() {
        tipo = getTipoIndizio();
        immagine = getImmagine();
        id = getId();
    }

    public abstract Boolean getPriorita();

    public abstract tipoIndizio getTipoIndizio();

    public abstract ArrayList<String> getValore();

    public abstract String getDescrizione();

    public abstract String getImmagine();

    public abstract String getId();
}
