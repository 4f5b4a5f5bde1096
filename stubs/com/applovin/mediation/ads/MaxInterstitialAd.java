// Stand-in for AppLovin MAX: an interstitial; loads for a non-empty unit id (posted), showAd opens a plain full-screen "AD" dialog whose closing reports onAdHidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.StandInFullScreenAd;

/**
 * Nothing is fetched as the real SDK does; showAd opens the dialog even if no load succeeded, and
 * clicks or display failures are never reported.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private final MaxAd annuncio = new MaxAd() {};

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty())
                listener.onAdLoadFailed(adUnitId, new MaxError() {
                    public String toString() { return "MaxError{code=-5001, message=No ad unit id}"; }
                });
            else listener.onAdLoaded(annuncio);
        });
    }

    public void showAd() {
        final Dialog dialogo = StandInFullScreenAd.dialogoAnnuncio(activity, Color.BLACK, Color.YELLOW);
        dialogo.setOnDismissListener(d -> listener.onAdHidden(annuncio));
        dialogo.show();
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdDisplayed(annuncio));
    }
}
