/*
 * Drives the app's start-up under Robolectric. Each test opens MainActivity, either directly or
 * through TestSupport.avviaMenu, and answers or skips the consent dialog. It then runs the main
 * looper with TestSupport.idle and checks the stored integer settings, the log lines captured by
 * ShadowLog, and the shadows of alarms and notifications. Settings are read back with the write
 * flag off, so a key that was never stored returns the default. Each consent answer is followed by
 * an idle before anything is asserted, so that queued work has run.
 */
package com.talbeto.hackbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.applovin.sdk.AppLovinPrivacySettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

/**
 * The start of the app: the host builds MyApplication from the manifest, the menu asks for
 * consent once, and the analytics follow the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AvvioTest {
    /**
     * The Robolectric application for the current test. The first test asserts that it is a
     * MyApplication, which the casts below depend on.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Joins every captured message for one tag with newlines. endsWith then checks the latest line
     * and contains checks any line; an empty result means the tag never logged.
     */
    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    /**
     * Reads a stored integer without writing it. The default is -1, so a result of -1 means the
     * key was never stored, as with privacyConsensoDatiFirstTime after a refusal.
     */
    private int impostazione(String chiave) {
        return appSettings.getset_integer(app, chiave, -1, false, 0);
    }

    @Test
    public void primoAvvio_menuEConsensoAccettato() {
        assertTrue(app instanceof MyApplication);
        // setup() takes the activity through create, start and resume, so the menu buttons and the
        // consent dialog already exist when they are checked.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[]{R.id.bttnPartitaRapida, R.id.bttnPartitaClassificata, R.id.bttnClassifica, R.id.bttnFreeXP, R.id.bttnPotenziamenti})
            assertTrue(menu.findViewById(id).isShown());
        // On a first start the consent dialog is the latest AlertDialog, and no rewarded ad is
        // preloaded before it is answered.
        AlertDialog consenso = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consenso.isShowing());
        assertFalse(((MyApplication) app).rewardedGoogleAd_IsPreloaded());

        // Accepting stores 0 in both the data and ads flags, while refusing stores 1 in both. It
        // marks consent as collected, turns on analytics collection and gives AppLovin consent.
        consenso.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(0, impostazione("privacyConsensoDati"));
        assertEquals(0, impostazione("privacyConsensoAds"));
        assertEquals(1, impostazione("privacyConsensoRaccolto"));
        assertEquals(1, impostazione("privacyConsensoDatiFirstTime")); // AppsFlyer reported its start
        assertTrue(log("FA").endsWith("analytics collection enabled"));
        assertTrue(AppLovinPrivacySettings.hasUserConsent(app));
        // The ad is preloaded after the answer whatever it was; the refusal test asserts the same.
        assertTrue(((MyApplication) app).rewardedGoogleAd_IsPreloaded());
        // After the first menu the start counter is 1; the next test sees 2 after a second menu.
        assertEquals(1, impostazione("numeroAvviiDataBot"));
    }

    @Test
    public void primoAvvio_consensoRifiutato() {
        // avviaMenu(false) opens the menu and refuses consent. Because no start is reported, the
        // FirstTime key stays unset at -1.
        TestSupport.avviaMenu(false);
        assertEquals(1, impostazione("privacyConsensoDati"));
        assertEquals(1, impostazione("privacyConsensoAds"));
        assertEquals(1, impostazione("privacyConsensoRaccolto"));
        assertEquals(-1, impostazione("privacyConsensoDatiFirstTime"));
        assertTrue(log("FA").endsWith("analytics collection disabled"));
        // AppLovin gets no consent, but the rewarded ad is still preloaded.
        assertFalse(AppLovinPrivacySettings.hasUserConsent(app));
        assertTrue(((MyApplication) app).rewardedGoogleAd_IsPreloaded());
    }

    @Test
    public void avvioSuccessivo_senzaDialogo_eConsensoCambiatoDopo() {
        TestSupport.avviaMenu(false);
        // Clears the dialog the first menu showed, so the null check below only sees a dialog the
        // second menu would open.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The second start raises the counter to 2 without asking for consent again.
        assertEquals(2, impostazione("numeroAvviiDataBot"));

        ((MyApplication) app).startandstopAppsFlyer(0);
        ((MyApplication) app).startandstopFirebase(0);
        // Calling both start methods with 0 later turns collection on without the dialog. Idling
        // lets the start be reported, which sets FirstTime to 1.
        TestSupport.idle();
        assertEquals(1, impostazione("privacyConsensoDatiFirstTime"));
        assertTrue(log("FA").endsWith("analytics collection enabled"));
    }

    @Test
    public void riavvioDopoIlConsenso_flurryEAdPartonoSubito() {
        // Checked before anything starts, so the session line asserted below must come from this
        // test's restart.
        assertTrue(log("FlurryAgent").isEmpty());
        TestSupport.avviaMenu(true);
        // A second MyApplication built by hand acts as a process restart that reads the consent
        // already stored. It shares the real app's base context, so it sees the same settings.
        MyApplication riavviata = new MyApplication();
        riavviata.attachBaseContext(((MyApplication) app).getBaseContext());
        riavviata.onCreate();
        TestSupport.idle();
        // The session starts with the id_flurry string, and the ad is preloaded without any
        // dialog.
        assertTrue(log("FlurryAgent").contains("session started for " + app.getString(R.string.id_flurry)));
        assertTrue(riavviata.rewardedGoogleAd_IsPreloaded());
    }

    @Test
    public void passaggioDiLivello_arrivaAdAppsFlyerEFirebase() {
        TestSupport.avviaMenu(true);
        // 60 earned and 30 used XP. Adding 5 twice must raise the level from 1 to 2 only on the
        // second call, leaving 70 XP in total.
        appSettings.getset_integer(app, "puntiXP", 0, true, 60);
        appSettings.getset_integer(app, "puntiXP_Usati", 0, true, 30);
        CaricaModuli.aggiornaPuntiXP(5, app);
        // After the first +5 (65 XP) the level is still 1 and no level_up event has been logged.
        assertEquals(1, appSettings.getset_integer(app, "livello", 1, false, 0));
        assertFalse(log("FA").contains("level_up"));

        CaricaModuli.aggiornaPuntiXP(5, app);
        assertEquals(70, impostazione("puntiXP"));
        assertEquals(2, impostazione("livello"));
        assertTrue(log("FA").contains("event level_up Bundle[{level=2}]"));
        assertTrue(log("AppsFlyerStandIn").contains("af_level_achieved"));
    }

    @Test
    public void passaggioDiLivello_nessunoRegistraSenzaConsenso() {
        TestSupport.avviaMenu(false);
        // 100 XP is enough to reach level 2 with consent refused, but neither log records the
        // level event.
        CaricaModuli.aggiornaPuntiXP(100, app);
        assertEquals(2, impostazione("livello"));
        assertFalse(log("FA").contains("level_up"));
        assertFalse(log("AppsFlyerStandIn").contains("af_level_achieved"));
    }

    @Test
    @Config(qualifiers = "it")
    public void linguaSalvata_daIlContestoDellApp() {
        // The stored IDCultura fr wins over the device locale, which @Config sets to Italian: both
        // the menu's resources and CulturaManager report fr.
        appSettings.getset_stringa(app, "IDCultura", "", true, "fr");
        MainActivity menu = TestSupport.avviaMenu(true);
        assertEquals("fr", menu.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", CulturaManager.getCurrentLanguageCode(menu));
        // Overwriting IDCultura makes CulturaManager report the device's it again.
        appSettings.getset_stringa(app, "IDCultura", "", true, "");
        assertEquals("it", CulturaManager.getCurrentLanguageCode(app));
    }

    @Test
    public void menu_programmaUnSoloPromemoriaTraUnGiorno_chePubblicaLaNotifica() {
        AlarmManager allarmi = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The first menu asks for POST_NOTIFICATIONS; the second asks for nothing.
        MainActivity primo = TestSupport.avviaMenu(true);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(primo).getLastRequestedPermission().requestedPermissions[0]);
        MainActivity secondo = TestSupport.avviaMenu(true);
        assertNull(shadowOf(secondo).getLastRequestedPermission());

        // The second menu replaced the first one's alarm.
        assertEquals(1, shadowOf(allarmi).getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm allarme = shadowOf(allarmi).getScheduledAlarms().get(0);
        // The trigger must fall one day from now, within a minute, to allow for the time the test
        // takes to run.
        assertTrue(Math.abs(allarme.getTriggerAtMs() - System.currentTimeMillis() - AlarmManager.INTERVAL_DAY) < 60_000);

        // Firing the alarm by hand and idling lets it post a notification. Its title, text and tap
        // intent back to MainActivity are then checked.
        shadowOf(allarmi).fireAlarm(allarme);
        TestSupport.idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        Notification notifica = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), notifica.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.promemoria_testo), notifica.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(notifica.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(notifica.contentIntent).isActivity());
    }
}
