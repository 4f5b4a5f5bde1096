package com.talbeto.hackbot;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.appsflyer.AFInAppEventParameterName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Play billing wrapper of the store screen: connects, reads the XP packs' details, sells them and
 * credits their XP once a purchase is consumed.
 */
public class GPlayStore implements PurchasesUpdatedListener {
    private static final String TAG = "com.talbeto.hackbot.gplay";

    /** The XP packs on sale: product id and the XP it credits, in the order of the store's buttons. */
    public static final LinkedHashMap<String, Integer> PACCHETTI_XP = new LinkedHashMap<>();
    static {
        PACCHETTI_XP.put("hackbot_xp_500", 500);
        PACCHETTI_XP.put("hackbot_xp_1500", 1500);
        PACCHETTI_XP.put("hackbot_xp_5000", 5000);
    }

    /** Told when XP was credited, so the screen shows the new total. */
    public interface GPlayStoreListener {
        void puntiXPAccreditati();
    }

    private final Activity mActivity;
    private final GPlayStoreListener mListener;
    private final BillingClient mBillingClient;
    private final HashMap<String, SkuDetails> mDettagli = new HashMap<>();

    public GPlayStore(Activity activity, GPlayStoreListener listener) {
        mActivity = activity;
        mListener = listener;
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) leggiDettagli();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void leggiDettagli() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(new ArrayList<>(PACCHETTI_XP.keySet()))
                .setType(BillingClient.SkuType.INAPP).build();
        mBillingClient.querySkuDetailsAsync(params, (billingResult, lista) -> {
            if (lista != null) for (SkuDetails dettaglio : lista) mDettagli.put(dettaglio.getSku(), dettaglio);
        });
    }

    /**
     * Starts the purchase of a pack; false when the store does not offer it.
     */
    public boolean acquista(String sku) {
        SkuDetails dettaglio = mDettagli.get(sku);
        if (dettaglio == null) return false;
        mBillingClient.launchBillingFlow(mActivity, BillingFlowParams.newBuilder().setSkuDetails(dettaglio).build());
        return true;
    }

    /**
     * Each purchase goes to the AppsFlyer check; when that did not take it (true), it is consumed here.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> acquisti) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || acquisti == null) {
            Log.d(TAG, "acquisto non completato: " + billingResult.getResponseCode());
            return;
        }
        for (Purchase acquisto : acquisti) {
            List<SkuDetails> dettagli = new ArrayList<>();
            HashMap<String, String> valoriEvento = new HashMap<>();
            for (String sku : acquisto.getSkus()) {
                if (mDettagli.containsKey(sku)) dettagli.add(mDettagli.get(sku));
                valoriEvento.put(AFInAppEventParameterName.CONTENT_ID, sku);
            }
            boolean daConsumare = ((MyApplication) mActivity.getApplication()).verifyAndLogPurchaseAppsFlyer(
                    mActivity.getString(R.string.google_play_license_key), this, acquisto, dettagli, valoriEvento);
            if (daConsumare) requestAknowledgeOrConsume(acquisto.getSkus(), acquisto.getPurchaseToken());
        }
    }

    /**
     * Consumes the purchase; once the store confirms, credits each pack's XP.
     */
    public void requestAknowledgeOrConsume(List<String> skus, String token) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        mBillingClient.consumeAsync(params, (billingResult, tokenConsumato) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Log.d(TAG, "consumo rifiutato: " + billingResult.getResponseCode());
                return;
            }
            for (String sku : skus) {
                Integer punti = PACCHETTI_XP.get(sku);
                if (punti != null) CaricaModuli.aggiornaPuntiXP(punti, mActivity);
            }
            if (mListener != null) mListener.puntiXPAccreditati();
        });
    }

    public void chiudi() {
        mBillingClient.endConnection();
    }
}
