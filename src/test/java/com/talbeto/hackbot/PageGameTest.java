/*
 * Drives PageGame under Robolectric as a player would. Each game is opened from the menu with
 * consent already stored: the quick or ranked button is tapped, and PageGame is built from the
 * intent the menu started. Helpers find slots and answer buttons by resource name, read each
 * slot's expected character from its tag, and solve or fail a dossier by tapping. The result
 * dialog is read with esito and closed with continua. Game data comes from the static
 * PageGame.partita and progress from values stored with appSettings, while ranked timing is driven
 * by advancing the main looper's clock.
 */
package com.talbeto.hackbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talbeto.hackbot.model.droid.Password;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Quick and ranked games played from the menu to the score page.
 */
@RunWith(RobolectricTestRunner.class)
public class PageGameTest {
    /**
     * Reads an integer setting from the Robolectric application by passing false and 0, where
     * imposta passes true and the new value. The tests use this pair to seed progress before a
     * game and to check what the game stored after it.
     */
    static int impostazione(String chiave) {
        return appSettings.getset_integer(RuntimeEnvironment.getApplication(), chiave, 0, false, 0);
    }

    static void imposta(String chiave, int valore) {
        appSettings.getset_integer(RuntimeEnvironment.getApplication(), chiave, 0, true, valore);
    }

    /** The menu with consent already given (ads not started: the interstitial closes at once), then a game. */
    static ActivityController<PageGame> apriPartita(int idPulsante) {
        // Taking the intent the menu actually started, rather than building a fresh one, gives
        // PageGame the same extras it gets when the menu opens it.
        imposta("privacyConsensoRaccolto", 1);
        MainActivity menu = TestSupport.avviaMenu(true);
        menu.findViewById(idPulsante).performClick();
        // getNextStartedActivity also removes the intent from the queue, so later checks on the
        // menu do not see it again.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        ActivityController<PageGame> partita = Robolectric.buildActivity(PageGame.class, intent).setup();
        // Runs work posted during setup, so the board is filled before the caller reads it.
        TestSupport.idle();
        return partita;
    }

    /**
     * Resolves the id from its resource name at run time, so callers can build names such as
     * "bttn_password_3" from an index.
     */
    static <T extends View> T pulsante(PageGame g, String nome) {
        return g.findViewById(g.getResources().getIdentifier(nome, "id", g.getPackageName()));
    }

    static Button casella(PageGame g, int indice) {
        return pulsante(g, "bttn_password_" + indice);
    }

    /**
     * Slots are shown from 1 upward, so counting stops at the first one that is not VISIBLE. For
     * example, a six-character password with slot 7 hidden gives 6, and the loop never passes
     * Password.LUNGHEZZA_MAX.
     */
    static int numCaselle(PageGame g) {
        int n = 0;
        while (n < Password.LUNGHEZZA_MAX && casella(g, n + 1).getVisibility() == View.VISIBLE) n++;
        return n;
    }

    /** The character a slot expects (its tag, before any "-buttonId"). */
    static String carattere(PageGame g, int indice) {
        // A tag of "a-12" gives "a", and a tag with no dash comes back whole.
        return String.valueOf(casella(g, indice).getTag()).split("-")[0];
    }

    /** A visible answer button whose text is (or, with uguale false, is not) the given character. */
    static Button risposta(PageGame g, String carattere, boolean uguale) {
        // Ids put the column digit before the row digit, so column 2, row 3 is "bttn_lettera_23".
        // isShown skips answers already placed, since a placed answer hides itself. The comparison
        // ignores case, so a lowercase tag still matches an uppercase button.
        for (int colonna = 1; colonna <= Password.LUNGHEZZA_MAX; colonna++)
            for (int riga = 1; riga <= 3; riga++) {
                Button b = pulsante(g, "bttn_lettera_" + colonna + riga);
                if (b.isShown() && b.getText().length() > 0 && b.getText().toString().equalsIgnoreCase(carattere) == uguale) return b;
            }
        // Reached only when no shown button with text passes the test, for example when every
        // matching answer has already been placed.
        throw new AssertionError("no answer button for " + carattere);
    }

    /**
     * The first loop taps every filled slot to give its letter back, so letters left from an
     * earlier attempt do not block the board. The second loop taps, for each empty slot in turn,
     * the answer matching its character. An answer goes to the first empty slot, so each letter
     * lands where expected, and the last tap completes the password and opens the result dialog.
     */
    static void risolvi(PageGame g) {
        for (int i = 1; i <= numCaselle(g); i++)
            if (casella(g, i).getText().length() > 0) casella(g, i).performClick();
        for (int i = 1; i <= numCaselle(g); i++)
            if (casella(g, i).getText().length() == 0) risposta(g, carattere(g, i), true).performClick();
    }

    /** Gives back the letters placed before, then fills every slot with a wrong letter. */
    static void sbaglia(PageGame g) {
        for (int i = 1; i <= numCaselle(g); i++)
            if (casella(g, i).getText().length() > 0) casella(g, i).performClick();
        // The answer chosen for each slot only differs from that slot's character, and filling the
        // last slot makes the game judge the attempt.
        for (int i = 1; i <= numCaselle(g); i++) risposta(g, carattere(g, i), false).performClick();
    }

    /**
     * After a full password this is the result dialog; assertSame later compares against it to
     * show that no new dialog appeared.
     */
    static Dialog esito() {
        return ShadowDialog.getLatestDialog();
    }

    static String campo(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * The idle lets the game set up the next dossier, or start the score page, before the caller
     * checks it.
     */
    static void continua() {
        esito().findViewById(R.id.bttnContinua).performClick();
        TestSupport.idle();
    }

    static String testo(PageGame g, int id) {
        return ((TextView) g.findViewById(id)).getText().toString();
    }

    /**
     * The cards are children of the first child of lstCarte, not of lstCarte itself.
     */
    static ViewGroup carte(PageGame g) {
        return (ViewGroup) ((ViewGroup) g.findViewById(R.id.lstCarte)).getChildAt(0);
    }

    @Test
    public void partitaRapida_unDossierRisoltoUnoFallito_finoAiPunteggi() {
        // A quick game shows no timer, and both counters start on dossier 1 with none of its 5
        // attempts used.
        PageGame g = apriPartita(R.id.bttnPartitaRapida).get();
        assertEquals(View.INVISIBLE, g.findViewById(R.id.gridTimer).getVisibility());
        assertEquals("1/5", testo(g, R.id.txtDossierCorrente));
        assertEquals("0/5", testo(g, R.id.txtTentativi));

        // As many slots as the password has characters; each column offers three of the slot's kind.
        String password = PageGame.partita.listaDossier.get(0).password.passwordFinale;
        assertEquals(password.length(), numCaselle(g));
        // For each column, all three answers must be numeric exactly when that column's slot
        // character is numeric.
        for (int i = 1; i <= password.length(); i++) {
            assertEquals(View.VISIBLE, pulsante(g, "gridColonna" + i).getVisibility());
            for (int riga = 1; riga <= 3; riga++)
                assertEquals(Password.verificaSeTestoNumero(carattere(g, i)),
                        Password.verificaSeTestoNumero(PageGameTest.<Button>pulsante(g, "bttn_lettera_" + i + riga).getText().toString()));
        }

        // Three clue cards and the help card; a clue card shows its description and explanation.
        assertEquals(4, carte(g).getChildCount());
        // Tapping the first card opens an AlertDialog whose message begins with that clue's
        // description and ends with the anagrafica explanation text.
        carte(g).getChildAt(0).performClick();
        AlertDialog carta = ShadowAlertDialog.getLatestAlertDialog();
        String spiegazione = shadowOf(carta).getMessage().toString();
        assertTrue(spiegazione.startsWith(PageGame.partita.listaDossier.get(0).password.listaIndizi.get(0).descrizione));
        assertTrue(spiegazione.endsWith(g.getString(R.string.carta_anagrafica_spiegazione)));
        carta.dismiss();

        // An answer fills the first slot and hides itself; a tap on the slot gives it back.
        Button lettera = risposta(g, carattere(g, 1), true);
        // The placed answer moves its text into slot 1 and disappears; tapping the slot empties it
        // and shows the answer again.
        lettera.performClick();
        assertEquals(lettera.getText(), casella(g, 1).getText());
        assertFalse(lettera.isShown());
        casella(g, 1).performClick();
        assertEquals("", casella(g, 1).getText().toString());
        assertTrue(lettera.isShown());

        // Dossier 1 solved: 6 XP + bonus 3 at difficulty 1.
        risolvi(g);
        Dialog d = esito();
        assertEquals(g.getString(R.string.password_corretta), campo(d, R.id.lblDescrizione));
        // Field 3 holds the XP and field 4 the bonus. Field 5 holds their sum, 6 + 3 = 9, which is
        // also the whole stored XP, since the game began from 0.
        assertEquals("6", campo(d, R.id.lblValoreCampo3));
        assertEquals("3", campo(d, R.id.lblValoreCampo4));
        assertEquals("9", campo(d, R.id.lblValoreCampo5));
        assertEquals(9, impostazione("puntiXP"));
        assertEquals(1, impostazione("dossierEsatti"));
        continua();
        // Continuing closes the dialog, moves to dossier 2 and shows the stored XP in the header.
        assertFalse(d.isShowing());
        assertEquals("2/5", testo(g, R.id.txtDossierCorrente));
        assertEquals("9", testo(g, R.id.txtXP));

        // Dossier 2: five wrong attempts are counted, the sixth fails it and shows the password.
        String password2 = PageGame.partita.listaDossier.get(1).password.passwordFinale;
        // Each of the five wrong attempts shows its count as n/5 and a percentage in field 3, and
        // the game stays on dossier 2.
        for (int tentativo = 1; tentativo <= 5; tentativo++) {
            sbaglia(g);
            d = esito();
            assertEquals(tentativo + "/5", campo(d, R.id.lblValoreCampo1));
            assertEquals(g.getString(R.string.password_sbagliata), campo(d, R.id.lblDescrizione));
            assertTrue(campo(d, R.id.lblValoreCampo3).endsWith(" %"));
            continua();
            assertEquals("2/5", testo(g, R.id.txtDossierCorrente));
        }
        // The sixth wrong attempt ends the dossier: the description ends with the password in
        // upper case, and the failure is counted in dossierErrati.
        sbaglia(g);
        assertTrue(campo(esito(), R.id.lblDescrizione).endsWith(password2.toUpperCase()));
        assertEquals(1, impostazione("dossierErrati"));
        continua();
        // dossierSelezionato counts from 0, so 2 is the third dossier, shown as "3/5". Its
        // attempts restart at 0, and its slots are empty and sized to the new password.
        assertEquals(2, PageGame.partita.dossierSelezionato);
        assertEquals("3/5", testo(g, R.id.txtDossierCorrente));
        assertEquals("0/5", testo(g, R.id.txtTentativi));
        assertEquals(PageGame.partita.listaDossier.get(2).password.passwordFinale.length(), numCaselle(g));
        assertEquals("", casella(g, 1).getText().toString());

        // Solving dossiers 3 to 5 finishes the game; the last continua starts PageScore.
        for (int dossier = 3; dossier <= 5; dossier++) {
            risolvi(g);
            continua();
        }

        Intent intent = shadowOf(g).getNextStartedActivity();
        assertEquals(PageScore.class.getName(), intent.getComponent().getClassName());
        // Only one activity was started at the end of the game.
        assertNull(shadowOf(g).getNextStartedActivity());
        // The score page is built from the game's intent, so it shows difficulty 1, 5 dossiers, 4
        // solved, 1 failed and an unranked game.
        PageScore punteggi = Robolectric.buildActivity(PageScore.class, intent).setup().get();
        assertEquals("1", testoScore(punteggi, R.id.txtLivelloDifficolta));
        assertEquals("5", testoScore(punteggi, R.id.txtNumDossier));
        assertEquals("4", testoScore(punteggi, R.id.txtDossierIndovinati));
        assertEquals("1", testoScore(punteggi, R.id.txtDossierSbagliati));
        assertEquals("20", testoScore(punteggi, R.id.txtTentativiRimasti));
        assertEquals(punteggi.getString(R.string.PageScore_No), testoScore(punteggi, R.id.txtPartitaClassificata));

        // The Menu button starts MainActivity and finishes the score page.
        punteggi.findViewById(R.id.bttnMenu).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(punteggi).getNextStartedActivity().getComponent().getClassName());
        assertTrue(punteggi.isFinishing());
    }

    static String testoScore(PageScore p, int id) {
        return ((TextView) p.findViewById(id)).getText().toString();
    }

    @Test
    public void difficolta2_xpBonusEPassaggioDiLivello() {
        // Level 5 maps to difficulty 2, as Livello.getLivelloDifficoltà(5) shows in PasswordTest,
        // and that difficulty allows 4 attempts per dossier.
        imposta("livello", 5);
        imposta("puntiXP", 490);
        PageGame g = apriPartita(R.id.bttnPartitaRapida).get();
        assertEquals(2, PageGame.partita.livelloDifficoltà);
        assertEquals("0/4", testo(g, R.id.txtTentativi));

        // One wrong attempt, then solved. livelloDossier 4: XP 8, bonus (((4 - 1) / 2) * 4) / 2 = 2.
        sbaglia(g);
        continua();
        // The slots are still full: a tap on any answer shown places nothing and tries nothing.
        Dialog tentativo = esito();
        // With an empty character and uguale false, risposta returns the first shown answer that
        // has text. All slots are full, so the tap opens no new dialog and the attempt count stays
        // at 1/4.
        risposta(g, "", false).performClick();
        assertSame(tentativo, esito());
        assertEquals("1/4", testo(g, R.id.txtTentativi));
        risolvi(g);
        // The solved dossier reports 1 of 4 attempts used. 490 + 10 = 500 XP is stored, and the
        // stored level rises from 5 to 6.
        assertEquals("1/4", campo(esito(), R.id.lblValoreCampo1));
        assertEquals("8", campo(esito(), R.id.lblValoreCampo3));
        assertEquals("2", campo(esito(), R.id.lblValoreCampo4));
        assertEquals("10", campo(esito(), R.id.lblValoreCampo5));
        assertEquals(500, impostazione("puntiXP"));
        assertEquals(6, impostazione("livello"));
    }

    /** A ranked game with the music off: a looping soundtrack never lets Robolectric's looper idle through minutes. */
    static ActivityController<PageGame> apriClassificata() {
        // The second true makes getset_boolean write the given false into the music setting.
        appSettings.getset_boolean(RuntimeEnvironment.getApplication(), "CheckBoxDroideMusica", true, true, false);
        return apriPartita(R.id.bttnPartitaClassificata);
    }

    static void aspetta(Duration tempo) {
        // idleFor moves the main looper's clock forward and runs every task due within that time,
        // which is what makes the game timer tick.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(tempo);
    }

    @Test
    public void partitaClassificata_lasciataSottoIlMinuto_riprendeFinoA0000EScade() {
        // Rank 2 gives difficulty 2, matching Lega.getLivelloDifficoltà(2) in PasswordTest.
        imposta("rank", 2);
        ActivityController<PageGame> controller = apriClassificata();
        PageGame g = controller.get();
        assertEquals(2, PageGame.partita.livelloDifficoltà);
        assertTrue(g.findViewById(R.id.gridTimer).isShown());

        // Leaving (Home) with under a minute to go saves the seconds; coming back goes on from there.
        aspetta(Duration.ofSeconds(260));
        String tempo = testo(g, R.id.txtTimer);
        // After 260 seconds the timer reads "00:" followed by the seconds, so less than a minute
        // is left.
        assertTrue(tempo, tempo.startsWith("00:"));
        controller.pause().stop();
        // substring(3) drops "00:", so "00:37" gives 37, and the game has stored that number under
        // TIMER_Secondi.
        int secondi = Integer.parseInt(tempo.substring(3));
        assertEquals(secondi, impostazione("TIMER_Secondi"));
        // Ten minutes pass while the game is stopped, and the shown time does not move.
        aspetta(Duration.ofMinutes(10));
        assertEquals(tempo, testo(g, R.id.txtTimer));
        controller.restart().resume();

        // The last seconds count down to 00:00, never below, then the score page opens.
        for (int s = 0; s < secondi; s++) {
            // Runs once per remaining second: before each step the time has no minus sign and no
            // activity has started yet.
            assertFalse(testo(g, R.id.txtTimer), testo(g, R.id.txtTimer).contains("-"));
            assertNull(shadowOf(g).getNextStartedActivity());
            aspetta(Duration.ofSeconds(1));
        }
        assertEquals("00:00", testo(g, R.id.txtTimer));
        Intent intent = shadowOf(g).getNextStartedActivity();
        assertEquals(PageScore.class.getName(), intent.getComponent().getClassName());
        // The intent marks the game as ranked and reports 0 dossiers guessed; the default of -1
        // would reveal a missing extra.
        assertTrue(intent.getBooleanExtra("partitaClassificata", false));
        assertEquals(0, intent.getIntExtra("numDossierIndovinati", -1));
    }

    @Test
    public void partitaClassificataFinita_indietroDaiPunteggiNonRiparteIlTempo() {
        ActivityController<PageGame> controller = apriClassificata();
        PageGame g = controller.get();
        // Solving all five dossiers ends the ranked game before its time runs out.
        for (int dossier = 1; dossier <= 5; dossier++) {
            risolvi(g);
            continua();
        }
        assertEquals(PageScore.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());

        // PageScore covers the game; Back from it brings the game back.
        controller.pause().stop();
        // Stopping and then restarting the game is what returning from PageScore with Back does to
        // it.
        controller.restart().resume();
        // Six minutes of clock with no new activity started shows that the finished game's timer
        // did not start again.
        aspetta(Duration.ofMinutes(6));
        assertNull(shadowOf(g).getNextStartedActivity());
    }

    @Test
    public void suoniEMusica_seguonoLeImpostazioni_eIndietroTornaAlMenu() {
        PageGame g = apriPartita(R.id.bttnPartitaRapida).get();
        // With the default settings the soundtrack is playing, and tapping an answer plays the
        // effect player mp.
        assertTrue(g.mpSoundTrack.isPlaying());
        risposta(g, carattere(g, 1), true).performClick();
        assertTrue(g.mp.isPlaying());
        // Back from the game starts MainActivity.
        g.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());

        // With music and sound effects both turned off, the new game creates neither player, so
        // both fields stay null.
        appSettings.getset_boolean(RuntimeEnvironment.getApplication(), "CheckBoxDroideMusica", true, true, false);
        appSettings.getset_boolean(RuntimeEnvironment.getApplication(), "CheckBoxDroideEffettiSonori", true, true, false);
        PageGame silenziosa = apriPartita(R.id.bttnPartitaRapida).get();
        risposta(silenziosa, carattere(silenziosa, 1), true).performClick();
        assertNull(silenziosa.mpSoundTrack);
        assertNull(silenziosa.mp);
    }
}
