package com.talbeto.hackbot.model.droid;

import java.util.ArrayList;

/**
 * The password of a dossier: two words taken from two different clue cards and joined, plus the
 * static rules the game checks an attempt with.
 */
public class Password {
    public static final int LUNGHEZZA_MAX = 10;

    public ArrayList<Indizio> listaIndizi;
    public ArrayList<ValorePassword> passwordFinaleComposizione;
    public String passwordFinale;
    public ArrayList<ValorePassword> passwordFinaleColori;

    public Password(int difficoltà) {
        Anagrafica anagrafica = new Anagrafica();
        listaIndizi = new ArrayList<>();
        listaIndizi.add(anagrafica);
        listaIndizi.add(new StrumentoMusicale(anagrafica.anno));
        listaIndizi.add(new Supereroe());

        // Draws again until both parts exist and the whole fits the slots. The birth year and the
        // start year are four digits each, so a pair that fits always exists.
        String parte1, parte2;
        do {
            int indice1 = Utility.getNumero(0, listaIndizi.size());
            int indice2 = (indice1 + Utility.getNumero(1, listaIndizi.size())) % listaIndizi.size();
            passwordFinaleComposizione = new ArrayList<>();
            parte1 = scegliParola(listaIndizi.get(indice1));
            parte2 = scegliParola(listaIndizi.get(indice2));
            passwordFinaleComposizione.add(new ValorePassword(listaIndizi.get(indice1), parte1, 0));
            passwordFinaleComposizione.add(new ValorePassword(listaIndizi.get(indice2), parte2, 1));
            passwordFinale = parte1 + parte2;
        } while (parte1.isEmpty() || parte2.isEmpty() || passwordFinale.length() < 2 || passwordFinale.length() > LUNGHEZZA_MAX);

        // Only the easiest difficulty colours each slot by the part it belongs to.
        passwordFinaleColori = new ArrayList<>();
        if (difficoltà == 1) {
            for (ValorePassword vp : passwordFinaleComposizione) {
                for (char carattere : vp.valore.toCharArray()) {
                    passwordFinaleColori.add(new ValorePassword(vp.indizio, String.valueOf(carattere), vp.indiceColore));
                }
            }
        }
    }

    /**
     * A random word of one of the clue's values, or "" when the clue has none. The answer buttons
     * only offer A-Z and 0-9, so only words made of ASCII letters and digits can be played and
     * words such as "pūoro" are left out.
     */
    private String scegliParola(Indizio indizio) {
        ArrayList<String> paroleGiocabili = new ArrayList<>();
        for (String valore : indizio.valore) {
            for (String parola : dividiFraseInParole(valore)) {
                if (parola.matches("[A-Za-z0-9]+")) {
                    paroleGiocabili.add(parola);
                }
            }
        }
        if (paroleGiocabili.isEmpty()) {
            return "";
        }
        return paroleGiocabili.get(Utility.getNumero(0, paroleGiocabili.size()));
    }

    public static Boolean verificaSeTestoNumero(String testo) {
        if (testo.isEmpty()) {
            return false;
        }
        for (char carattere : testo.toCharArray()) {
            if (!Character.isDigit(carattere)) {
                return false;
            }
        }
        return true;
    }

    public static String generaLettera(int indice) {
        return String.valueOf((char) ('A' + indice));
    }

    public static String generaNumero(int indice) {
        return String.valueOf(indice);
    }

    /**
     * Percentage of the password's positions that hold the same character in the attempt, case
     * ignored. A match gives exactly 100.
     */
    public static double verificaPrecisione(String tentativo, String password) {
        String t = tentativo.toLowerCase();
        String p = password.toLowerCase();
        int uguali = 0;
        for (int indice = 0; indice < Math.min(t.length(), p.length()); indice++) {
            if (t.charAt(indice) == p.charAt(indice)) {
                uguali++;
            }
        }
        return uguali * 100.0 / p.length();
    }

    /**
     * Percentage of the password's characters found anywhere in the attempt, case ignored. Each
     * character of the attempt counts for one character of the password only.
     */
    public static double verificaSomiglianza(String tentativo, String password) {
        ArrayList<Character> disponibili = new ArrayList<>();
        for (char carattere : tentativo.toLowerCase().toCharArray()) {
            disponibili.add(carattere);
        }
        String p = password.toLowerCase();
        int trovati = 0;
        for (char carattere : p.toCharArray()) {
            if (disponibili.remove((Character) carattere)) {
                trovati++;
            }
        }
        return trovati * 100.0 / p.length();
    }

    /**
     * The words of a phrase: it is split at every character that is not a letter or a digit, and
     * empty pieces are dropped. "Kolkata (Calcutta)" gives "Kolkata" and "Calcutta".
     */
    public static ArrayList<String> dividiFraseInParole(String frase) {
        ArrayList<String> parole = new ArrayList<>();
        StringBuilder parola = new StringBuilder();
        for (char carattere : frase.toCharArray()) {
            if (Character.isLetterOrDigit(carattere)) {
                parola.append(carattere);
            } else if (parola.length() > 0) {
                parole.add(parola.toString());
                parola.setLength(0);
            }
        }
        if (parola.length() > 0) {
            parole.add(parola.toString());
        }
        return parole;
    }
}
