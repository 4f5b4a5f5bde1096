package com.talbeto.hackbot.model.droid;

/**
 * A city and the country it belongs to, as listed in Anagrafica.
 */
public class luogoNascita {
    public String citta;
    public String nazione;

    public luogoNascita(String citta, String nazione) {
        this.citta = citta;
        this.nazione = nazione;
    }
}
