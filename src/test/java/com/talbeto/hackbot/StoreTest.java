/*
 * Opens the store screen from the menu, with consent accepted or refused, and checks what a tap on
 * the first pack leads to. With nothing for sale it shows a toast and credits no XP. With a
 * purchase on offer, a refused consent credits 500 XP at once, while a given consent credits
 * nothing until requestAknowledgeOrConsume is called with the sold token. The @Before method
 * clears the sale set on BillingClient, and vendiPacchetto sets one for the tests that need it.
 */
package com.talbeto.hackbot;

import static com.talbeto.hackbot.TestSupport.idle;
import static org.junit.Assert.assertEquals;

import android.util.Base64;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Collections;
import java.util.List;

/**
 * The store screen opened from the menu, against the billing stand-in; purchases begin behind the
 * AppsFlyer check: the app's licence key is a placeholder, so with consent the check refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * Must match the productId in both JSON strings built by vendiPacchetto, and the list passed
     * to requestAknowledgeOrConsume.
     */
    private static final String SKU = "hackbot_xp_500";
    /**
     * The purchaseToken written into the purchase JSON; only this token is later credited.
     */
    private static final String TOKEN = "token-test-1";

    @Before
    public void negozioNonPagato() {
        // Passing null details and a null purchase leaves nothing for sale, so every test starts
        // from an unpaid store unless it calls vendiPacchetto.
        BillingClient.impostaVenditaPerTest(null, null);
    }

    /**
     * accetta answers the consent dialog, and tocca asserts that the button started
     * PagePotenziamenti before building it from that intent.
     */
    private static PagePotenziamenti apriStore(boolean accetta) {
        MainActivity menu = TestSupport.avviaMenu(accetta);
        PagePotenziamenti store = TestSupport.tocca(menu, R.id.bttnPotenziamenti, PagePotenziamenti.class);
        idle();
        return store;
    }

    /** The store sells the first pack once: a purchase signed with a key made here, not the app's. */
    private static void vendiPacchetto() throws Exception {
        // Each call makes a fresh 1024-bit RSA key pair.
        KeyPairGenerator generatore = KeyPairGenerator.getInstance("RSA");
        generatore.initialize(1024);
        KeyPair chiavi = generatore.generateKeyPair();
        String json = "{\"orderId\":\"GPA.0000-0000\",\"packageName\":\"com.talbeto.hackbot\",\"productId\":\"" + SKU
                + "\",\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"" + TOKEN + "\"}";
        // The signature covers exactly the UTF-8 bytes of json, so the string handed to Purchase
        // must be that same unchanged string.
        Signature firma = Signature.getInstance("SHA1withRSA");
        firma.initSign(chiavi.getPrivate());
        firma.update(json.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 signature on a single line.
        BillingClient.impostaVenditaPerTest(
                new SkuDetails("{\"productId\":\"" + SKU + "\",\"type\":\"inapp\",\"price\":\"€0.99\","
                        + "\"price_amount_micros\":990000,\"price_currency_code\":\"EUR\",\"title\":\"500 XP\"}"),
                new Purchase(json, Base64.encodeToString(firma.sign(), Base64.NO_WRAP)));
    }

    private static int puntiXP() {
        return appSettings.getset_integer(RuntimeEnvironment.getApplication(), "puntiXP", 0, false, 0);
    }

    private static String puntiMostrati(PagePotenziamenti store) {
        return ((TextView) store.findViewById(R.id.lblXPValore)).getText().toString();
    }

    @Test
    public void unpaidStore_tapGivesMessageAndNoXP() {
        PagePotenziamenti store = apriStore(true);
        assertEquals("0", puntiMostrati(store));

        // With nothing for sale, the tap shows the not-available toast and stored XP stays 0.
        store.findViewById(R.id.bttnPacchetto1).performClick();
        idle();

        assertEquals(store.getString(R.string.PagePotenziamenti_NonDisponibile), ShadowToast.getTextOfLatestToast());
        assertEquals(0, puntiXP());
    }

    @Test
    public void consentRefused_storeConsumesPurchaseItselfAndCreditsXP() throws Exception {
        vendiPacchetto();
        PagePotenziamenti store = apriStore(false);

        // Refused consent credits 500 XP and updates the label without any later call, and no
        // toast is shown.
        store.findViewById(R.id.bttnPacchetto1).performClick();
        idle();

        assertEquals(500, puntiXP());
        assertEquals("500", puntiMostrati(store));
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void consentGiven_checkRefusesPlaceholderKey_thenOnlyASoldTokenIsConsumedOnce() throws Exception {
        vendiPacchetto();
        PagePotenziamenti store = apriStore(true);

        store.findViewById(R.id.bttnPacchetto1).performClick();
        idle();
        // With consent given, the tap alone credits nothing.
        assertEquals(0, puntiXP());

        // What AFlyer calls once a purchase is validated: the sold token is consumed and credited once.
        List<String> skus = Collections.singletonList(SKU);
        // The first call with the sold token credits 500 XP and refreshes the label.
        store.mGPlayStore.requestAknowledgeOrConsume(skus, TOKEN);
        idle();
        assertEquals(500, puntiXP());
        assertEquals("500", puntiMostrati(store));

        // A second call with the same token and a call with a token never sold both leave the XP
        // at 500.
        store.mGPlayStore.requestAknowledgeOrConsume(skus, TOKEN);
        store.mGPlayStore.requestAknowledgeOrConsume(skus, "token-never-sold");
        idle();
        assertEquals(500, puntiXP());
    }
}
