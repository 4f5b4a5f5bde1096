// Stand-in for Google Play Billing (BillingClient): connects and answers unpaid unless a test's own call set a sale.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Sale state is static and shared by every client in the process: a sale set by
 * impostaVenditaPerTest is handed out by one matching launchBillingFlow only, and only tokens sold
 * that way can be consumed.
 */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    // What the store sells: nothing unless a test set it. Tokens sold and not yet consumed.
    private static SkuDetails sProdotto;
    private static Purchase sAcquisto;
    private static final HashSet<String> sTokenVenduti = new HashSet<>();

    /**
     * Test-only: the store offers prodotto and its purchase flow delivers acquisto (once).
     * Both null: back to unpaid, nothing sold.
     */
    public static void impostaVenditaPerTest(SkuDetails prodotto, Purchase acquisto) {
        sProdotto = prodotto;
        sAcquisto = acquisto;
        if (prodotto == null && acquisto == null) sTokenVenduti.clear();
    }

    private final PurchasesUpdatedListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }

    /**
     * Setup always reports OK and no later call checks that it ran, whereas the real client
     * answers SERVICE_DISCONNECTED when not ready.
     */
    public void startConnection(BillingClientStateListener listener) {
        mHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> lista = new ArrayList<>();
        if (sProdotto != null && params.getSkusList().contains(sProdotto.getSku())) lista.add(sProdotto);
        mHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), lista));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase acquisto = sAcquisto;
        if (acquisto != null && acquisto.getSkus().contains(params.getSkuDetails().getSku())) {
            sAcquisto = null;
            sTokenVenduti.add(acquisto.getPurchaseToken());
            List<Purchase> lista = new ArrayList<>();
            lista.add(acquisto);
            mHandler.post(() -> mListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), lista));
        } else {
            mHandler.post(() -> mListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        int codice = sTokenVenduti.remove(token) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        mHandler.post(() -> listener.onConsumeResponse(new BillingResult(codice), token));
    }
}
