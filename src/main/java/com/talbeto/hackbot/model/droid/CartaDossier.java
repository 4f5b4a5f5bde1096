package com.talbeto.hackbot.model.droid;

/**
 * A card of the dossier row: a clue or the help card. immagine is a drawable name, chiave the
 * clue id ("aiuto" for the help card).
 */
public class CartaDossier {
    public String titolo;
    public String tipologia;
    public String descrizione;
    public String immagine;
    public String chiave;

    public CartaDossier(String titolo, String tipologia, String descrizione, String immagine, String chiave) {
        this.titolo = titolo;
        this.tipologia = tipologia;
        this.descrizione = descrizione;
        this.immagine = immagine;
        this.chiave = chiave;
    }
}
