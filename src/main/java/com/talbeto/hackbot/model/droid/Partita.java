package com.talbeto.hackbot.model.droid;

import java.util.ArrayList;

/**
 * A game: five dossiers of the same difficulty, played in order, and the running totals that
 * PageScore shows at the end.
 */
public class Partita {
    private static final int NUM_DOSSIER = 5;

    public int livelloDifficoltà;
    public boolean partitaClassificata;
    public ArrayList<Dossier> listaDossier;
    public int dossierSelezionato;
    public int numDossierIndovinati;
    public int numDossierSbagliati;
    public int numTentativiRimasti;
    public int numAiutiUsati;

    public Partita(int difficoltà, boolean classificata) {
        livelloDifficoltà = difficoltà;
        partitaClassificata = classificata;
        listaDossier = new ArrayList<>();
        for (int indice = 0; indice < NUM_DOSSIER; indice++) {
            listaDossier.add(new Dossier(difficoltà));
        }
    }
}
