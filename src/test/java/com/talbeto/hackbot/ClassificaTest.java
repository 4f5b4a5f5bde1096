/*
 * Tests the leaderboard screen PageClassifica against ServerClassifica, which is started before
 * each test on the port taken from api_host and stopped after it. The server answers with the
 * classifica.json stub. Replies reach the page asynchronously, so the helpers alternate
 * TestSupport.idle with short sleeps, bounded at 500 rounds. Only then do they check the list, the
 * rank labels and the progress dialog.
 */
package com.talbeto.hackbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import leaderboard.ServerClassifica;

/** The leaderboard screen against the stand-in server on the port of api_host. */
@RunWith(RobolectricTestRunner.class)
public class ClassificaTest {
    /**
     * Set in avviaServer before each test.
     */
    Context app;

    @Before
    public void avviaServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // getPort() returns the explicit port of api_host, or -1 if it has none. The app builds
        // its request URL from the same string.
        ServerClassifica.start(Uri.parse(app.getString(R.string.api_host)).getPort(), "stubs/leaderboard/classifica.json");
    }

    @After
    public void fermaServer() {
        // Stopping after each test frees the port for the next test's start.
        ServerClassifica.stop();
    }

    /** Opens PageClassifica from the menu and waits (bounded) for Volley's answer on the main looper. */
    private PageClassifica apriClassifica() throws InterruptedException {
        PageClassifica pagina = TestSupport.tocca(TestSupport.avviaMenu(true), R.id.bttnClassifica, PageClassifica.class);
        ListView lista = pagina.findViewById(R.id.lstTorneo);
        // Up to 500 rounds of idle plus a 20 ms sleep, about 10 seconds, until the adapter is set.
        // Idling alone would not wait for the network reply.
        for (int i = 0; i < 500 && lista.getAdapter() == null; i++) {
            TestSupport.idle();
            Thread.sleep(20);
        }
        assertNotNull("no answer from the server", lista.getAdapter());
        // By the time the list is filled, the waiting dialog must have been shown and dismissed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return pagina;
    }

    private String testo(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void giocatoreInClassificaVedeRankEScore() throws Exception {
        // With this account name stored, the page finds the player in the stub's third row. The
        // description template then gets 2100 for XXX and 3 for YYY.
        appSettings.getset_stringa(app, "Utente_Account", "", true, "davide.grigi");
        PageClassifica pagina = apriClassifica();

        ListView lista = pagina.findViewById(R.id.lstTorneo);
        // The stub's six rows are kept in rank order, starting at position 1.
        assertEquals(6, lista.getAdapter().getCount());
        utenteScore primo = (utenteScore) lista.getAdapter().getItem(0);
        assertEquals("giulia.rossi", primo.id);
        assertEquals(1, primo.posizione);
        assertEquals(3, ((utenteScore) lista.getAdapter().getItem(2)).posizione);
        assertEquals("3", testo(pagina, R.id.lblRankAttuale));
        assertEquals(app.getString(R.string.HF_MessaggioSeiInClassifica).replace("XXX", "2100").replace("YYY", "3"),
                testo(pagina, R.id.lblDescrizioneRank));
    }

    @Test
    public void senzaAccountUsaIdTemporaneoFuoriClassifica() throws Exception {
        // With no account, the page falls back to ANDROID_ID and saves it as BT_ID_Temporaneo.
        // That id is not in the stub, so the page shows the not-ranked message and a dash.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        PageClassifica pagina = apriClassifica();

        assertEquals("a1b2c3d4e5f60718", appSettings.getset_stringa(app, "BT_ID_Temporaneo", "", false, ""));
        assertEquals(app.getString(R.string.HF_MessaggioNonSeiInClassifica), testo(pagina, R.id.lblDescrizioneRank));
        assertEquals("-", testo(pagina, R.id.lblRankAttuale));
    }

    @Test
    public void senzaReteMessaggioENessunaRichiesta() throws Exception {
        // A null active network makes the page report no connection. Comparing the server's
        // request count before and after shows no request went out.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int richieste = ServerClassifica.numeroRichieste();
        PageClassifica pagina = TestSupport.tocca(TestSupport.avviaMenu(true), R.id.bttnClassifica, PageClassifica.class);
        // A fixed 300 ms sleep gives any stray request time to reach the server before counting.
        Thread.sleep(300);
        TestSupport.idle();

        assertEquals(app.getString(R.string.HF_MessaggioNessunaConnessione), testo(pagina, R.id.lblDescrizioneRank));
        assertEquals(richieste, ServerClassifica.numeroRichieste());
    }

    @Test
    public void serverSpento_chiudeLAttesaEDiceCheNonSiCarica() throws Exception {
        // With the server stopped the request fails. The loop waits up to about 10 s for the
        // dialog to close, and then the same no-connection message is expected.
        ServerClassifica.stop();
        PageClassifica pagina = TestSupport.tocca(TestSupport.avviaMenu(true), R.id.bttnClassifica, PageClassifica.class);
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            TestSupport.idle();
            Thread.sleep(20);
        }

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.HF_MessaggioNessunaConnessione), testo(pagina, R.id.lblDescrizioneRank));
    }

    @Test
    public void serverRispondeSoloLAppChiestaDalMigliore() throws Exception {
        // Queries the server directly with another app package. The answer holds only that app's
        // rows, highest score first.
        String url = app.getString(R.string.api_host) + app.getString(R.string.api_leader_board) + "?app=com.talbeto.quizbot";
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("[{\"id\":\"anna.verdi\",\"score\":9000},{\"id\":\"luca.bianchi\",\"score\":5000}]",
                    new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
