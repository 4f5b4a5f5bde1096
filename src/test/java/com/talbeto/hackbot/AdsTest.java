/*
 * Robolectric tests that drive the app's screens as a player would, clicking buttons and idling
 * the main looper. They check full-screen ads, banners, native templates, rewarded videos and the
 * promo dialog. Ads are recognised by the dialogs and views they add, found through their "AD" and
 * "CLOSE" texts. The tests share the application instance and its stored settings.
 * MobileAds.setNoFillForTests forces load failures and is reset after each test. The helpers at
 * the end tap answer buttons to solve or fail a dossier and continue past the result dialog.
 */
package com.talbeto.hackbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.talbeto.hackbot.model.droid.Dossier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Ads and the video XP help of the game and of the free XP screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Toast text expected when no rewarded video is loaded, on both the game screen and the free
     * XP screen.
     */
    private static final String NESSUN_VIDEO = "VIDEO REWARD NOT AVAILABLE, TRY LATER";
    /**
     * The application under test; ad state lives on it, so the tests call its ad methods directly
     * as well as through the screens.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @After
    public void ripristinaAnnunci() {
        // Restores normal fill so a test that forced failures does not affect the next one.
        MobileAds.setNoFillForTests(false);
    }

    @Test
    public void starterAllaPartenzaSullAttivitaCorrente() {
        // A later start: the host made MyApplication before this test could store the consent, so the
        // ads are started here as its onCreate does when it finds the consent stored.
        appSettings.getset_integer(app, "privacyConsensoRaccolto", 0, true, 1);
        app.AdStartDelayed();
        TestSupport.registraSuoni();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();

        Dialog starter = annuncioAperto();
        // The starter ad's dialog was built on the menu: its context wraps the MainActivity.
        assertSame(menu, ((ContextWrapper) starter.getContext()).getBaseContext());
        chiudi(starter);
        assertFalse(starter.isShowing());
        // Closing the starter ad leaves the menu running.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void starterSenzaAnnunciSenzaAttivitaOSenzaRiempimento() {
        // Records each callback in order, so the final list shows which path each of the three
        // calls took.
        List<String> sentiti = new ArrayList<>();
        AMob.AdMobStarterListener ascolta = new AMob.AdMobStarterListener() {
            public void closedStarter() { sentiti.add("chiuso"); }
            public void failedToShow() { sentiti.add("fallito"); }
        };
        app.starterGoogleAd_Show(ascolta);          // ads not started: closed at once
        app.AdStartDelayed();
        app.starterGoogleAd_Show(ascolta);          // no current activity yet
        TestSupport.registraSuoni();
        // Creates a current activity, so the third call gets as far as loading.
        Robolectric.buildActivity(MainActivity.class).setup();
        MobileAds.setNoFillForTests(true);
        app.starterGoogleAd_Show(ascolta);          // load fails
        TestSupport.idle();
        // One close and two failures: only the call made before AdStartDelayed reports
        // closedStarter.
        assertEquals(List.of("chiuso", "fallito", "fallito"), sentiti);
    }

    @Test
    public void interstizialeTraDossierPoiAppLovinSenzaRiempimento() {
        PageGame gioco = apriPartita(TestSupport.avviaMenu(true));
        // The game's dossiers, kept to check which one is current before and after each ad.
        List<Dossier> dossier = PageGame.partita.listaDossier;

        risolvi(gioco);
        Dialog google = annuncioAperto();
        // The interstitial opens before the game moves on: the first dossier stays current until
        // the ad is closed.
        assertSame(dossier.get(0), gioco.dossierCorrente);
        chiudi(google);
        assertSame(dossier.get(1), gioco.dossierCorrente);

        // With Google fill switched off, a different ad dialog still opens and again holds the
        // dossier until it is closed.
        MobileAds.setNoFillForTests(true);
        risolvi(gioco);
        Dialog appLovin = annuncioAperto();
        assertNotSame(google, appLovin);
        assertSame(dossier.get(1), gioco.dossierCorrente);
        chiudi(appLovin);
        assertSame(dossier.get(2), gioco.dossierCorrente);
    }

    @Test
    public void videoFreeXPPrecaricatoPagaUnaVoltaEPoiRicarica() {
        MainActivity menu = TestSupport.avviaMenu(true);
        // Starting the menu preloads a rewarded video, which the free XP page then plays.
        assertTrue(app.rewardedGoogleAd_IsPreloaded());
        PageFreeXP pagina = TestSupport.tocca(menu, R.id.bttnFreeXP, PageFreeXP.class);
        int xp = puntiXP();

        pagina.findViewById(R.id.bttnVideoReward).performClick();
        // Runs the tasks posted within the next second, so the video opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog video = annuncioAperto();
        // Playing uses up the preload, and XP is not credited while the video is still open.
        assertFalse(app.rewardedGoogleAd_IsPreloaded());
        assertEquals(xp, puntiXP());
        chiudi(video);

        int premio = Parametri.VIDEO_XP_REWARD();
        // On close the reward is added to the stored XP, shown on the page and named in a message,
        // and another video is preloaded.
        assertEquals(xp + premio, puntiXP());
        assertEquals(String.valueOf(xp + premio), ((TextView) pagina.findViewById(R.id.lblXPValore)).getText().toString());
        assertTrue(messaggio().contains(String.valueOf(premio)));
        assertTrue(app.rewardedGoogleAd_IsPreloaded());
    }

    @Test
    public void aiutoVideoNelGiocoPagaFinoAlLimite() {
        PageGame gioco = apriPartita(TestSupport.avviaMenu(true));
        int xp = puntiXP();
        int premio = Parametri.VIDEO_XP_REWARD();
        // Every video up to NUM_VIDEO_REWARD pays the reward; both counts come from GRem, so the
        // loop follows whatever it returns.
        for (int video = 0; video < Parametri.NUM_VIDEO_REWARD(); video++) {
            scegliVideo(gioco);
            chiudi(annuncioAperto());
            xp += premio;
            assertEquals(xp, puntiXP());
            assertEquals(String.valueOf(xp), ((TextView) gioco.findViewById(R.id.txtXP)).getText().toString());
            assertTrue(messaggio().contains(String.valueOf(premio)));
        }
        // One more request past the limit shows the limit message and pays nothing.
        scegliVideo(gioco);
        assertEquals(app.getString(R.string.strumento_aiuto_video_limite), messaggio());
        assertEquals(xp, puntiXP());
    }

    @Test
    public void senzaVideoProntoSoloIlToast() {
        // No fill from the start: no video is preloaded, so both entry points only show the toast.
        MobileAds.setNoFillForTests(true);
        MainActivity menu = TestSupport.avviaMenu(true);
        int xp = puntiXP();
        PageGame gioco = apriPartita(menu);
        scegliVideo(gioco);
        assertEquals(NESSUN_VIDEO, ShadowToast.getTextOfLatestToast());
        assertEquals(xp, puntiXP());

        // Clears the first toast so the next check sees only the one from the free XP page.
        ShadowToast.reset();
        PageFreeXP pagina = TestSupport.tocca(menu, R.id.bttnFreeXP, PageFreeXP.class);
        pagina.findViewById(R.id.bttnVideoReward).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(NESSUN_VIDEO, ShadowToast.getTextOfLatestToast());
        assertEquals(xp, puntiXP());
    }

    @Test
    public void bannerAppLovinSubitoOAppenaCaricatoTolto() {
        MainActivity menu = TestSupport.avviaMenu(true);
        // create alone, with no later lifecycle steps, is enough for the banner to be attached.
        ActivityController<PageGame> primo = controllerPartita(menu).create();
        RelativeLayout box = primo.get().findViewById(R.id.GridAD);
        MaxAdView caricato = banner(box);
        assertNotNull(caricato);                     // already loaded: shown at once
        // Destroying the game removes the banner from its box.
        primo.destroy();
        assertNull(banner(box));

        app.AdStartDelayed();                        // restarted: the old banner goes, the new one is not there yet
        ActivityController<PageGame> secondo = controllerPartita(menu).create();
        box = secondo.get().findViewById(R.id.GridAD);
        assertNull(banner(box));
        // Once the new banner has loaded it is attached to the open game's box.
        TestSupport.idle();
        MaxAdView nuovo = banner(box);
        assertNotNull(nuovo);
        assertNotSame(caricato, nuovo);
        // A fresh view that carries the "AD" label.
        assertTrue(testi(nuovo).contains("AD"));
        secondo.destroy();
        assertNull(banner(box));
    }

    @Test
    public void bannerAppLovinAncheNellaSecondaPartita() {
        PageGame primo = apriPartita(TestSupport.avviaMenu(true));
        assertNotNull(banner(primo.findViewById(R.id.GridAD)));

        // Back opens a new menu and leaves the first game alive, holding the banner.
        primo.onBackPressed();
        MainActivity menu = TestSupport.apri(primo, MainActivity.class);
        PageGame secondo = apriPartita(menu);
        assertNotNull(banner(secondo.findViewById(R.id.GridAD)));
        // The banner has moved to the second game's box and is gone from the first one's.
        assertNull(banner(primo.findViewById(R.id.GridAD)));
    }

    @Test
    public void bannerENativeGoogleUnaSolaIstanza() {
        app.AdStartDelayed();
        // Two containers outside any activity, used to watch where the one Google banner is
        // attached.
        RelativeLayout sopra = new RelativeLayout(app), sotto = new RelativeLayout(app);
        app.bannerGoogleAd_Show(sopra);
        View banner = sopra.getChildAt(0);
        assertTrue(testi(banner).contains("AD"));
        // Pausing and resuming keep the same banner instance.
        app.bannerGoogleAd_Pause();
        app.bannerGoogleAd_Resume();
        app.bannerGoogleAd_Show(sotto);              // the one banner moves
        assertEquals(0, sopra.getChildCount());
        assertSame(banner, sotto.getChildAt(0));
        // Hide detaches the banner from the container it is given.
        app.bannerGoogleAd_Hide(sotto);
        assertEquals(0, sotto.getChildCount());

        TemplateView nativo = new TemplateView(app);
        app.nativeGoogleAd_Show(nativo);
        // Idles so the native ad loads and fills the template's first text.
        TestSupport.idle();
        assertFalse(testi(nativo).get(0).isEmpty());

        app.bannerGoogleAd_Show(sopra);
        app.AdStartDelayed();                        // started again: the old banner is gone
        assertEquals(0, sopra.getChildCount());
        // Showing again attaches a newly made banner as the container's only child.
        app.bannerGoogleAd_Show(sopra);
        assertNotSame(banner, sopra.getChildAt(0));
        assertEquals(1, sopra.getChildCount());
    }

    @Test
    public void nativoSullaPaginaDeiPunteggiAncheNellaSecondaPartita() {
        MainActivity menu = TestSupport.avviaMenu(true);
        // Two rounds, to check the native ad also loads on the score page of a game started after
        // going back to the menu.
        for (int partita = 1; partita <= 2; partita++) {
            PageGame gioco = apriPartita(menu);
            // Each solved dossier is followed by an interstitial that must be closed before the
            // game moves on; after the fifth the game starts PageScore.
            for (int dossier = 1; dossier <= 5; dossier++) {
                risolvi(gioco);
                chiudi(annuncioAperto());
            }
            // Builds PageScore from the intent the game started, since Robolectric only records
            // that intent and does not launch it.
            ActivityController<PageScore> punteggi = Robolectric.buildActivity(PageScore.class, shadowOf(gioco).getNextStartedActivity()).setup();
            TestSupport.idle();
            TemplateView nativo = punteggi.get().findViewById(R.id.nativeTemplate);
            assertTrue(nativo.isShown());
            assertFalse(testi(nativo).get(0).isEmpty());
            punteggi.get().findViewById(R.id.bttnMenu).performClick();
            // The next round starts from the menu that the score page opens.
            menu = TestSupport.apri(punteggi.get(), MainActivity.class);
            // Ends the score page's lifecycle before the next round.
            punteggi.pause().stop().destroy();
        }
    }

    @Test
    public void promoDopoPasswordSbagliataNoEDownload() {
        TestSupport.avviaMenu(true);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get(); // second launch: the promo's minimum
        PageGame gioco = apriPartita(menu);
        Dossier primo = gioco.dossierCorrente;
        int tentativi = primo.tentativiMAX + 1;      // the last wrong one fails the dossier
        for (int t = 1; t <= tentativi; t++) {
            sbaglia(gioco);
            continua();
            // After each wrong password, Continue brings up the promo dialog, which cannot be
            // cancelled and shows a title, a description and an image.
            AlertDialog promo = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(promo.isShowing());
            assertFalse(shadowOf(promo).isCancelable());
            assertFalse(((TextView) promo.findViewById(R.id.lblTitolo)).getText().toString().isEmpty());
            assertFalse(((TextView) promo.findViewById(R.id.lblDescrizione)).getText().toString().isEmpty());
            assertNotNull(((ImageView) promo.findViewById(R.id.imgAdvert)).getDrawable());
            // Before the last attempt, No closes both the promo and the result dialog and keeps
            // the same dossier.
            if (t < tentativi) {
                promo.findViewById(R.id.bttnNo).performClick();
                TestSupport.idle();
                assertFalse(promo.isShowing());
                assertFalse(PageGame.dialog.isShowing());
                assertSame(primo, gioco.dossierCorrente);
            } else {
                // On the failing attempt, Download opens the store page through a market URI.
                promo.findViewById(R.id.bttnDownload).performClick();
                TestSupport.idle();
                Intent negozio = shadowOf(gioco).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, negozio.getAction());
                assertTrue(negozio.getDataString().startsWith("market://details?id="));
                // the game goes on to the next dossier with no interstitial
                assertSame(PageGame.partita.listaDossier.get(1), gioco.dossierCorrente);
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }

    @Test
    public void sottoIlMinimoContinuaChiudeSoltanto() {
        PageGame gioco = apriPartita(TestSupport.avviaMenu(true));   // first launch
        sbaglia(gioco);
        // Below the minimum, Continue only closes the result dialog, and no newer dialog opens.
        Dialog esito = PageGame.dialog;
        continua();
        assertFalse(esito.isShowing());
        assertSame(esito, ShadowDialog.getLatestDialog());
    }

    // ---- the program as a player drives it ----

    private PageGame apriPartita(MainActivity menu) {
        // Opens a quick game by tapping the menu button and returns the started PageGame.
        return TestSupport.tocca(menu, R.id.bttnPartitaRapida, PageGame.class);
    }

    private ActivityController<PageGame> controllerPartita(MainActivity menu) {
        // Taps the button but only builds the controller, so a test can step the game's lifecycle
        // by hand.
        menu.findViewById(R.id.bttnPartitaRapida).performClick();
        return Robolectric.buildActivity(PageGame.class, shadowOf(menu).getNextStartedActivity());
    }

    private int puntiXP() {
        // Reads XP straight from the settings with scrivi false, so nothing is written.
        return appSettings.getset_integer(app, "puntiXP", 0, false, 0);
    }

    private String messaggio() {
        // Message text of the newest alert dialog.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** The help dialog from an empty slot, then its first entry, the video XP help. */
    private void scegliVideo(PageGame gioco) {
        gioco.findViewById(R.id.bttn_password_1).performClick();
        ListView aiuti = PageGame.dialog.findViewById(R.id.lstAiuti);
        // performItemClick needs a view; the adapter's row for position 0 serves, with id 0.
        aiuti.performItemClick(aiuti.getAdapter().getView(0, null, aiuti), 0, 0);
        TestSupport.idle();
    }

    private void risolvi(PageGame gioco) {
        String password = gioco.dossierCorrente.password.passwordFinale;
        // Taps, in order, a visible button showing each password character, filling every slot,
        // then continues past the result dialog.
        for (int i = 0; i < password.length(); i++) lettera(gioco, password.charAt(i), true).performClick();
        continua();
    }

    /** A wrong first character: a fresh dossier gets a full password, a tried one a new first slot. */
    private void sbaglia(PageGame gioco) {
        String password = gioco.dossierCorrente.password.passwordFinale;
        Button primaCasella = gioco.findViewById(R.id.bttn_password_1);
        // A tried dossier keeps its last guess; tapping the filled first slot clears it so that a
        // wrong character can go in.
        if (primaCasella.getText().length() > 0) primaCasella.performClick();
        // Any button whose character differs from the first one makes the attempt wrong.
        lettera(gioco, password.charAt(0), false).performClick();
        for (int i = 1; i < password.length(); i++) {
            Button casella = gioco.findViewById(gioco.getResources().getIdentifier("bttn_password_" + (i + 1), "id", gioco.getPackageName()));
            // The remaining slots take any character and only where empty; the first slot already
            // ensures a miss.
            if (casella.getText().length() == 0) lettera(gioco, password.charAt(i), null).performClick();
        }
        TestSupport.idle();
    }

    /** A visible answer button showing that character (uguale true), another one (false), or any (null). */
    private Button lettera(PageGame gioco, char carattere, Boolean uguale) {
        // Scans the 10 by 3 grid of answer buttons, whose ids are bttn_lettera_ plus column and
        // row, column by column.
        for (int colonna = 1; colonna <= 10; colonna++)
            for (int riga = 1; riga <= 3; riga++) {
                Button b = gioco.findViewById(gioco.getResources().getIdentifier("bttn_lettera_" + colonna + riga, "id", gioco.getPackageName()));
                String testo = b.getText().toString();
                // Hidden or blank buttons are skipped; with uguale null the first usable button is
                // taken.
                if (b.getVisibility() == View.VISIBLE && b.isShown() && !testo.isEmpty()
                        && (uguale == null || testo.equalsIgnoreCase(String.valueOf(carattere)) == uguale)) return b;
            }
        // Fails the test when no usable button matches.
        throw new AssertionError("no answer button for " + carattere);
    }

    private void continua() {
        // Continue on the current result dialog, then idling so that whatever it starts gets to
        // run.
        PageGame.dialog.findViewById(R.id.bttnContinua).performClick();
        TestSupport.idle();
    }

    /** The full-screen ad on screen: the latest dialog, showing, with its "AD" and CLOSE. */
    private Dialog annuncioAperto() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The text of every view in the window is matched against "AD" to tell an ad from other
        // dialogs.
        assertTrue(testi(d.getWindow().getDecorView()).contains("AD"));
        return d;
    }

    private void chiudi(Dialog annuncio) {
        ArrayList<View> chiudi = new ArrayList<>();
        // The first view labelled CLOSE is taken as the ad's close control.
        annuncio.getWindow().getDecorView().findViewsWithText(chiudi, "CLOSE", View.FIND_VIEWS_WITH_TEXT);
        chiudi.get(0).performClick();
        TestSupport.idle();
    }

    private MaxAdView banner(ViewGroup box) {
        // Only direct children are searched.
        for (int i = 0; i < box.getChildCount(); i++)
            if (box.getChildAt(i) instanceof MaxAdView) return (MaxAdView) box.getChildAt(i);
        return null;
    }

    private List<String> testi(View v) {
        // Collects text depth first from the view and all of its descendants; views without text
        // add nothing.
        List<String> testi = new ArrayList<>();
        if (v instanceof TextView) testi.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) testi.addAll(testi(((ViewGroup) v).getChildAt(i)));
        return testi;
    }
}
