// Stand-in for Google Mobile Ads: no SDK class; the load and the plain full-screen "AD" dialog shared by the stand-in interstitial, rewarded and app-open ads.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class StandInFullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    // Like the SDK, the answer comes later on the main looper: the ad, or the load error.
    protected static <T> void carica(String adUnitId, final AdLoadCallback<T> callback, final T annuncio) {
        final LoadAdError errore = MobileAds.erroreRichiesta(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (errore == null) callback.onAdLoaded(annuncio);
                else callback.onAdFailedToLoad(errore);
            }
        });
    }

    // Opens the ad over the activity; however the dialog closes, prima runs (the reward) and then dismissed is reported.
    protected void apri(Activity activity, final Runnable prima) {
        final FullScreenContentCallback cb = fullScreenContentCallback;
        if (activity == null || activity.isFinishing()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(4, "The ad can not be shown when app is not in foreground.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        final Dialog dialogo = dialogoAnnuncio(activity, Color.DKGRAY, Color.WHITE);
        dialogo.setOnDismissListener(d -> {
            if (prima != null) prima.run();
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
        dialogo.show();
    }

    // The plain full-screen "AD" dialog with its CLOSE button; the AppLovin stand-in uses it too, in its own colours.
    public static Dialog dialogoAnnuncio(Activity activity, int sfondo, int coloreTesto) {
        final Dialog dialogo = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout contenitore = new LinearLayout(activity);
        contenitore.setOrientation(LinearLayout.VERTICAL);
        contenitore.setGravity(Gravity.CENTER);
        contenitore.setBackgroundColor(sfondo);
        TextView testo = new TextView(activity);
        testo.setText("AD");
        testo.setTextSize(96);
        testo.setGravity(Gravity.CENTER);
        testo.setTextColor(coloreTesto);
        contenitore.addView(testo);
        Button chiudi = new Button(activity);
        chiudi.setText("CLOSE");
        chiudi.setOnClickListener(v -> dialogo.dismiss());
        contenitore.addView(chiudi);
        dialogo.setContentView(contenitore);
        return dialogo;
    }
}
