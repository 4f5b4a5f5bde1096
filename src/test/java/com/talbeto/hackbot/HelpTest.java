/*
 * Tests the help dialog of a quick game, using PageGameTest's static helpers to open the game, set
 * XP, read slots and solve the password. The dialog opens from the last card or from an empty slot
 * and lists video XP first, then the unused helps. Choosing one spends its XP, records the spend
 * in puntiXP_Usati and aiutiUsati, closes the dialog and changes the board. With too few XP a
 * warning appears instead, and its OK button opens PagePotenziamenti.
 */
package com.talbeto.hackbot;

import static com.talbeto.hackbot.PageGameTest.apriPartita;
import static com.talbeto.hackbot.PageGameTest.campo;
import static com.talbeto.hackbot.PageGameTest.carattere;
import static com.talbeto.hackbot.PageGameTest.carte;
import static com.talbeto.hackbot.PageGameTest.casella;
import static com.talbeto.hackbot.PageGameTest.continua;
import static com.talbeto.hackbot.PageGameTest.esito;
import static com.talbeto.hackbot.PageGameTest.imposta;
import static com.talbeto.hackbot.PageGameTest.impostazione;
import static com.talbeto.hackbot.PageGameTest.numCaselle;
import static com.talbeto.hackbot.PageGameTest.pulsante;
import static com.talbeto.hackbot.PageGameTest.risolvi;
import static com.talbeto.hackbot.PageGameTest.risposta;
import static com.talbeto.hackbot.PageGameTest.testo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.talbeto.hackbot.model.droid.Aiuto;
import com.talbeto.hackbot.model.droid.Password;
import com.talbeto.hackbot.model.droid.ValorePassword;
import com.talbeto.hackbot.model.droid.tipoAiuto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Helps bought with XP in a quick game and applied when the help dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /** The help card is the last card of the row. */
    private static ListView apriAiuti(PageGame g) {
        // The list is looked up in the latest dialog, which is the one this click opened.
        carte(g).getChildAt(carte(g).getChildCount() - 1).performClick();
        return ShadowDialog.getLatestDialog().findViewById(R.id.lstAiuti);
    }

    /**
     * Linear search of the adapter by help type. It returns -1 when the type is not offered, which
     * is how the absence of a used help is checked.
     */
    private static int posizione(ListView lista, tipoAiuto tipo) {
        for (int i = 0; i < lista.getAdapter().getCount(); i++)
            if (((Aiuto) lista.getAdapter().getItem(i)).tipo == tipo) return i;
        return -1;
    }

    private static void scegli(ListView lista, tipoAiuto tipo) {
        // performItemClick calls the list's item listener at that position. The idle lets the
        // dialog close and the help take effect before anything is asserted.
        lista.performItemClick(null, posizione(lista, tipo), 0);
        TestSupport.idle();
    }

    @Test
    public void dialogoAiuti_nascondeCarteInutili_eAiutoUsatoTornaNelDossierSeguente() {
        // 100 XP covers the 20 XP help: 80 are left, 20 are recorded as used and the counter label
        // reads 1/3.
        imposta("puntiXP", 100);
        PageGame g = apriPartita(R.id.bttnPartitaRapida).get();
        ListView lista = apriAiuti(g);
        Dialog dialogo = ShadowDialog.getLatestDialog();

        // Video XP first, then the five helps with their title and price.
        assertEquals(6, lista.getAdapter().getCount());
        assertEquals(0, posizione(lista, tipoAiuto.videoXP));
        View riga = lista.getAdapter().getView(posizione(lista, tipoAiuto.nascondiIndiziInutili), null, lista);
        assertEquals(g.getString(R.string.aiuto_nascondiIndiziInutili), ((TextView) riga.findViewById(R.id.txtTitoloAiuto)).getText().toString());
        assertEquals("20 XP", ((TextView) riga.findViewById(R.id.txtPrezzoAiuto)).getText().toString());

        scegli(lista, tipoAiuto.nascondiIndiziInutili);
        assertFalse(dialogo.isShowing());
        assertEquals(80, impostazione("puntiXP"));
        assertEquals(20, impostazione("puntiXP_Usati"));
        assertEquals(1, impostazione("aiutiUsati"));
        assertEquals("1/3", testo(g, R.id.txtAiuti));

        // Only the cards of the two clues the password is made of stay, then the help card.
        ArrayList<String> attese = new ArrayList<>();
        // The first dossier's password is built from clue values. The uppercased types of those
        // clues are the titles of the two cards that must remain.
        for (ValorePassword vp : PageGame.partita.listaDossier.get(0).password.passwordFinaleComposizione)
            attese.add(String.valueOf(vp.indizio.tipo).toUpperCase());
        // Two clue cards plus the help card.
        assertEquals(3, carte(g).getChildCount());
        for (int i = 0; i < 2; i++)
            assertTrue(attese.contains(((TextView) carte(g).getChildAt(i).findViewById(R.id.txtTitoloCarta)).getText().toString()));

        // An empty slot opens the dialog too: the used help is gone; Exit closes it.
        casella(g, 1).performClick();
        lista = ShadowDialog.getLatestDialog().findViewById(R.id.lstAiuti);
        assertEquals(-1, posizione(lista, tipoAiuto.nascondiIndiziInutili));
        ShadowDialog.getLatestDialog().findViewById(R.id.bttnEsci).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(80, impostazione("puntiXP"));

        // Solving and continuing moves to the next dossier, where all six entries are offered
        // again.
        risolvi(g);
        continua();
        assertEquals(6, apriAiuti(g).getAdapter().getCount());
    }

    @Test
    public void aiuto_nascondeLettereSbagliate() {
        // The 30 XP are all spent on this help.
        imposta("puntiXP", 30);
        PageGame g = apriPartita(R.id.bttnPartitaRapida).get();
        scegli(apriAiuti(g), tipoAiuto.nascondiLettereSbagliate);
        assertEquals(0, impostazione("puntiXP"));

        // The visible answers are exactly the password's characters.
        ArrayList<String> visibili = new ArrayList<>();
        // Walks every letter button, up to Password.LUNGHEZZA_MAX columns of three rows, and keeps
        // the visible ones.
        for (int colonna = 1; colonna <= Password.LUNGHEZZA_MAX; colonna++)
            for (int riga = 1; riga <= 3; riga++) {
                Button b = pulsante(g, "bttn_lettera_" + colonna + riga);
                if (b.isShown()) visibili.add(b.getText().toString().toLowerCase());
            }
        // split("") gives one string per character. Sorting both arrays compares them as
        // multisets, so repeated letters must match in count.
        String[] attesi = PageGame.partita.listaDossier.get(0).password.passwordFinale.toLowerCase().split("");
        String[] trovati = visibili.toArray(new String[0]);
        Arrays.sort(attesi);
        Arrays.sort(trovati);
        assertEquals(Arrays.asList(attesi), Arrays.asList(trovati));
    }

    @Test
    public void aiuto_scopreUltimaCasella_cheContaComePiena() {
        imposta("puntiXP", 10);
        PageGame g = apriPartita(R.id.bttnPartitaRapida).get();
        scegli(apriAiuti(g), tipoAiuto.scopriCasellaFinale);

        // The last slot shows its expected character in upper case and is disabled, and the 10 XP
        // are spent.
        int ultima = numCaselle(g);
        Button casella = casella(g, ultima);
        assertEquals(carattere(g, ultima).toUpperCase(), casella.getText().toString());
        assertFalse(casella.isEnabled());
        assertEquals(0, impostazione("puntiXP"));

        // The revealed slot counts as filled, so solving the rest still gives the correct-password
        // result.
        risolvi(g);
        assertEquals(g.getString(R.string.password_corretta), campo(esito(), R.id.lblDescrizione));
    }

    @Test
    public void aiuto_scopreCasellaRiempita_restituisceLaLettera() {
        // 40 XP cover both helps bought in this test.
        imposta("puntiXP", 40);
        PageGame g = apriPartita(R.id.bttnPartitaRapida).get();
        scegli(apriAiuti(g), tipoAiuto.nascondiLettereSbagliate);

        // A letter the first slot does not want goes there; revealing that slot gives it back.
        Button lettera = risposta(g, carattere(g, 1), false);
        lettera.performClick();
        assertFalse(lettera.isShown());
        // Slot 1 is filled now, so slot 2 is clicked to open the dialog.
        casella(g, 2).performClick();
        scegli(ShadowDialog.getLatestDialog().findViewById(R.id.lstAiuti), tipoAiuto.scopriCasellaIniziale);
        // Revealing slot 1 overwrites the wrong letter, and that letter's button becomes visible
        // again.
        assertEquals(carattere(g, 1).toUpperCase(), casella(g, 1).getText().toString());
        assertTrue(lettera.isShown());

        risolvi(g);
        assertEquals(g.getString(R.string.password_corretta), campo(esito(), R.id.lblDescrizione));
    }

    @Test
    public void xpInsufficienti_annullaResta_okApreLoStore() {
        // 5 XP is less than the price of revealing the first slot, so choosing it shows the
        // insufficient-XP alert instead of buying.
        imposta("puntiXP", 5);
        PageGame g = apriPartita(R.id.bttnPartitaRapida).get();
        ListView lista = apriAiuti(g);
        Dialog aiuti = ShadowDialog.getLatestDialog();

        scegli(lista, tipoAiuto.scopriCasellaIniziale);
        AlertDialog avviso = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(g.getString(R.string.Messaggio_Store_Acquisto_XP_Insufficiente), shadowOf(avviso).getMessage().toString());
        // Cancel closes only the alert. The help dialog stays open, no activity starts, and the XP
        // and slot 1 are unchanged.
        avviso.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertNull(shadowOf(g).getNextStartedActivity());
        assertFalse(avviso.isShowing());
        assertTrue(aiuti.isShowing());
        assertEquals(5, impostazione("puntiXP"));
        assertEquals("", casella(g, 1).getText().toString());

        // Choosing again and pressing OK opens PagePotenziamenti, still without spending any XP.
        scegli(lista, tipoAiuto.scopriCasellaIniziale);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(PagePotenziamenti.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, impostazione("puntiXP"));
    }
}
