/*
 * Checks the password model without any screen. It covers accuracy and similarity scores,
 * splitting phrases into words, the makeup of generated passwords and their clue cards,
 * day-before-month dates on Russian cards, and how level, league and a new Partita set the
 * difficulty.
 */
package com.talbeto.hackbot.model.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.talbeto.hackbot.MainActivity;
import com.talbeto.hackbot.appSettings;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Before
    public void setUp() {
        // The clue cards read their texts through MainActivity.context.
        MainActivity.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void verificaPrecisione_contaLePosizioniUguali() {
        // Compares character by character at the same position, ignoring case. "abxy" against
        // "abcd" matches a and b, which is 2 of 4, giving 50; "dcba" matches nowhere, giving 0.
        assertEquals(100.0, Password.verificaPrecisione("ROSSI1987", "rossi1987"), 0.0);
        assertEquals(50.0, Password.verificaPrecisione("abxy", "abcd"), 0.0);
        assertEquals(0.0, Password.verificaPrecisione("dcba", "abcd"), 0.0);
    }

    @Test
    public void verificaSomiglianza_usaOgniCarattereUnaVolta() {
        // Order does not matter, and each character of the target can be matched once. For "axxx"
        // against "aaaa" only one a matches, 1 of 4, giving 25. For "aabb" against "abcd" one a
        // and one b match, 2 of 4, giving 50.
        assertEquals(100.0, Password.verificaSomiglianza("DCBA", "abcd"), 0.0);
        assertEquals(25.0, Password.verificaSomiglianza("axxx", "aaaa"), 0.0);
        assertEquals(50.0, Password.verificaSomiglianza("aabb", "abcd"), 0.0);
    }

    @Test
    public void dividiFraseInParole_divideAiSeparatori() {
        // Spaces, parentheses and dots all split words, separators at either end yield no empty
        // words, and letters outside ASCII such as ū stay inside their word.
        assertEquals(Arrays.asList("Kolkata", "Calcutta"), Password.dividiFraseInParole("Kolkata (Calcutta)"));
        assertEquals(Arrays.asList("A", "I", "M"), Password.dividiFraseInParole(" A.I.M. "));
        assertEquals(Arrays.asList("taonga", "pūoro"), Password.dividiFraseInParole("taonga pūoro"));
    }

    @Test
    public void passwordGenerata_dueParoleGiocabiliDaDueIndiziDiversi() {
        for (int giro = 0; giro < 100; giro++) {
            // Cycles through difficulties 1, 2 and 3 across 100 draws, since each draw is random.
            int difficoltà = 1 + giro % 3;
            Password password = new Password(difficoltà);

            ArrayList<tipoIndizio> tipi = new ArrayList<>();
            for (Indizio indizio : password.listaIndizi) {
                tipi.add(indizio.tipo);
                // No placeholder token may remain in any card's text.
                for (String segnaposto : new String[]{"NOME_COGNOME", "LUOGO", "NAZIONE", "ANNO_INIZIO", "STRUMENTOMUSICALE", "DATA_CONCERTO", "EROE_"}) {
                    assertFalse(indizio.descrizione, indizio.descrizione.contains(segnaposto));
                }
            }
            assertEquals(Arrays.asList(tipoIndizio.anagrafica, tipoIndizio.strumentoMusicale, tipoIndizio.supereroe), tipi);
            // The instrument card's birth year must equal the year on the anagrafica card.
            assertEquals(((Anagrafica) password.listaIndizi.get(0)).anno, ((StrumentoMusicale) password.listaIndizi.get(1)).annoNascita);

            ArrayList<ValorePassword> parti = password.passwordFinaleComposizione;
            assertEquals(2, parti.size());
            assertNotSame(parti.get(0).indizio, parti.get(1).indizio);
            // Each of the two parts is a whole word taken from its own clue's values, and part n
            // carries colour index n.
            for (int indice = 0; indice < 2; indice++) {
                assertEquals(indice, parti.get(indice).indiceColore);
                ArrayList<String> parole = new ArrayList<>();
                for (String valore : parti.get(indice).indizio.valore) {
                    parole.addAll(Password.dividiFraseInParole(valore));
                }
                assertTrue(parti.get(indice).valore, parole.contains(parti.get(indice).valore));
            }

            String finale = password.passwordFinale;
            assertEquals(parti.get(0).valore + parti.get(1).valore, finale);
            assertTrue(finale, finale.length() >= 2 && finale.length() <= Password.LUNGHEZZA_MAX);
            assertTrue(finale, finale.matches("[A-Za-z0-9]+"));

            // At difficulty 1 there is one colour entry per character: with parts "Rossi" and
            // "1987", characters 0 to 4 take colour 0 and characters 5 to 8 take colour 1. Other
            // difficulties leave the list empty.
            if (difficoltà == 1) {
                assertEquals(finale.length(), password.passwordFinaleColori.size());
                for (int indice = 0; indice < finale.length(); indice++) {
                    ValorePassword colore = password.passwordFinaleColori.get(indice);
                    assertEquals(String.valueOf(finale.charAt(indice)), colore.valore);
                    assertEquals(indice < parti.get(0).valore.length() ? 0 : 1, colore.indiceColore);
                }
            } else {
                assertTrue(password.passwordFinaleColori.isEmpty());
            }
        }
    }

    @Test
    public void dateDelleCarte_inRussoGiornoPrimaDelMese() {
        // Switches the stored culture to "ru", so card dates must read day.month.year with zero
        // padding, for example 05.03.1990.
        appSettings.getset_stringa(RuntimeEnvironment.getApplication(), "IDCultura", "en", true, "ru");
        // Several draws, so that day and month differ in some of them.
        for (int giro = 0; giro < 20; giro++) {
            Anagrafica anagrafica = new Anagrafica();
            String nascita = String.format("%02d.%02d.%04d", anagrafica.giorno, anagrafica.mese, anagrafica.anno);
            assertTrue(anagrafica.descrizione, anagrafica.descrizione.contains(nascita));

            StrumentoMusicale strumento = new StrumentoMusicale(anagrafica.anno);
            DateTime concerto = strumento.dataPrimoConcerto;
            String data = String.format("%02d.%02d.%04d", concerto.getDayOfMonth(), concerto.getMonthOfYear(), concerto.getYear());
            assertTrue(strumento.descrizione, strumento.descrizione.contains(data));
        }
    }

    @Test
    public void difficoltà_daLivelloLegaEDossier() {
        // Level 4 is difficulty 1, levels 5 to 9 are difficulty 2 and level 10 is difficulty 3.
        // For getLivello, 99 gives 1 and 100 gives 2.
        assertEquals(1, Livello.getLivelloDifficoltà(4));
        assertEquals(2, Livello.getLivelloDifficoltà(5));
        assertEquals(2, Livello.getLivelloDifficoltà(9));
        assertEquals(3, Livello.getLivelloDifficoltà(10));
        assertEquals(1, Livello.getLivello(99));
        assertEquals(2, Livello.getLivello(100));

        assertEquals(1, Lega.getLivelloDifficoltà(1));
        assertEquals(2, Lega.getLivelloDifficoltà(2));
        assertEquals(3, Lega.getLivelloDifficoltà(3));
        // League 7 still gives difficulty 3.
        assertEquals(3, Lega.getLivelloDifficoltà(7));

        // A game at difficulty 2 holds 5 dossiers, each allowing 4 attempts and 2 helps.
        Partita partita = new Partita(2, true);
        assertEquals(5, partita.listaDossier.size());
        assertEquals(4, partita.listaDossier.get(0).tentativiMAX);
        assertEquals(2, partita.listaDossier.get(0).aiutiMAX);
    }
}
