/*
 * Checks the free XP page reached from the menu. A social button pays 25 XP once, shows a toast
 * and opens its page. On later visits it stays disabled, struck through and without its icon,
 * while the other social buttons remain enabled.
 */
package com.talbeto.hackbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The free XP screen's social buttons, from the menu's free XP button. */
@RunWith(RobolectricTestRunner.class)
public class FreeXPTest {

    /**
     * Under Robolectric the menu click only records the intent, so the page is built from that
     * intent and set up here.
     */
    private ActivityController<PageFreeXP> apriFreeXP() {
        MainActivity menu = TestSupport.avviaMenu(true);
        menu.findViewById(R.id.bttnFreeXP).performClick();
        return Robolectric.buildActivity(PageFreeXP.class, shadowOf(menu).getNextStartedActivity()).setup();
    }

    @Test
    public void paginaSocialPagaUnaVoltaERestaDisabilitata() {
        Context app = RuntimeEnvironment.getApplication();
        // Starting from 120 XP lets the label and the sum after the +25 (145) be checked.
        appSettings.getset_integer(app, "puntiXP", 0, true, 120);
        ActivityController<PageFreeXP> controller = apriFreeXP();
        PageFreeXP pagina = controller.get();
        Button twitter = pagina.findViewById(R.id.bttnTwitter);
        assertEquals("120", ((TextView) pagina.findViewById(R.id.lblXPValore)).getText().toString());
        assertTrue(twitter.getText().toString().endsWith("TWITTER +25XP"));
        assertTrue(twitter.isEnabled());

        twitter.performClick();
        assertEquals(145, appSettings.getset_integer(app, "puntiXP", 0, false, 0));
        assertEquals("145", ((TextView) pagina.findViewById(R.id.lblXPValore)).getText().toString());
        assertEquals(app.getString(R.string.Messaggio_Promo_DroidePotenziato), ShadowToast.getTextOfLatestToast());
        // The click also fires an ACTION_VIEW intent for Parametri.url_twitter().
        Intent pagine = shadowOf(pagina).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pagine.getAction());
        assertEquals(Parametri.url_twitter(), pagine.getDataString());
        // Once the page is paused, the used button is disabled.
        controller.pause();
        assertFalse(twitter.isEnabled());

        // A fresh visit reads the stored state: the paid button is struck through and its icon is
        // hidden, but the XP total is unchanged.
        PageFreeXP nuovaVisita = apriFreeXP().get();
        Button twitter2 = nuovaVisita.findViewById(R.id.bttnTwitter);
        assertFalse(twitter2.isEnabled());
        assertTrue((twitter2.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.INVISIBLE, nuovaVisita.findViewById(R.id.imgTwitter).getVisibility());
        assertTrue(nuovaVisita.findViewById(R.id.bttnFacebook).isEnabled());
        assertEquals("145", ((TextView) nuovaVisita.findViewById(R.id.lblXPValore)).getText().toString());
    }
}
