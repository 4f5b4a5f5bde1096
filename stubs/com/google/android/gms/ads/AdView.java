// Stand-in for Google Mobile Ads: a banner view that shows a plain "AD" placeholder once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId = "";

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        removeAllViews();
        TextView testo = new TextView(getContext());
        testo.setText("AD");
        testo.setGravity(Gravity.CENTER);
        testo.setBackgroundColor(Color.LTGRAY);
        addView(testo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Log.d("AdView", "banner loaded for '" + adUnitId + "'");
    }

    // The stand-in refreshes nothing, so there is nothing to pause or resume.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
