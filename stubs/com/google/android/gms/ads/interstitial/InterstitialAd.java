// Stand-in for Google Mobile Ads: an interstitial that loads for a unit id and shows as the plain "AD" dialog.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

public class InterstitialAd extends StandInFullScreenAd {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        carica(adUnitId, loadCallback, new InterstitialAd());
    }

    public void show(Activity activity) {
        apri(activity, null);
    }
}
