package com.talbeto.hackbot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the tests share: the program started as a player starts it.
 */
public class TestSupport {
    /** Robolectric plays no media it does not know: every sound gets an hour, so a looping track never
     *  floods the looper while a test runs the clock. */
    public static void registraSuoni() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    /** Opens the menu; on a first start answers the consent dialog (accept or refuse). */
    public static MainActivity avviaMenu(boolean accetta) {
        registraSuoni();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A first launch asks for the notification permission; the system's screen for it is not opened here.
        Intent richiesta = shadowOf(menu).peekNextStartedActivity();
        if (richiesta != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(richiesta.getAction()))
            shadowOf(menu).getNextStartedActivity();
        AlertDialog consenso = ShadowAlertDialog.getLatestAlertDialog();
        if (consenso != null && consenso.isShowing())
            consenso.getButton(accetta ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        return menu;
    }

    /** Taps the view, then opens the screen it started, as the system would. */
    public static <T extends Activity> T tocca(Activity da, int idPulsante, Class<T> schermata) {
        da.findViewById(idPulsante).performClick();
        return apri(da, schermata);
    }

    public static <T extends Activity> T apri(Activity da, Class<T> schermata) {
        Intent intent = shadowOf(da).getNextStartedActivity();
        assertEquals(schermata.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(schermata, intent).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
