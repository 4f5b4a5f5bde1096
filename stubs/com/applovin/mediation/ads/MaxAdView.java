// Stand-in for AppLovin MAX: a banner view; loadAd shows a plain "AD" placeholder and reports loaded, or load failed for an empty unit id (posted).
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Nothing is fetched as the real SDK does: a load fills this frame with a gray placeholder text
 * view, and clicks, expand and collapse are never reported.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean distrutto = false;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (distrutto || listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError() {
                    public String toString() { return "MaxError{code=-5001, message=No ad unit id}"; }
                });
                return;
            }
            TextView testo = new TextView(getContext());
            testo.setText("AD");
            testo.setGravity(Gravity.CENTER);
            testo.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(testo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded(new MaxAd() {});
        });
    }

    public void destroy() {
        distrutto = true;
        removeAllViews();
    }
}
