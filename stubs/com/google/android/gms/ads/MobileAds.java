// Stand-in for Google Mobile Ads: starts nothing; holds the test-only "no fill" switch that every stand-in ad request reads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static boolean nessunAnnuncio = false;

    public static void initialize(Context context) {
        Log.d("MobileAds", "stand-in initialised");
    }

    /** Test-only, no such member in the SDK: true makes every later ad request answer "no fill"; a test that sets it sets it back. */
    public static void setNoFillForTests(boolean noFill) {
        nessunAnnuncio = noFill;
    }

    // Decided when the request is made: an empty unit id is an invalid request, the switch gives no fill.
    static LoadAdError erroreRichiesta(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) return new LoadAdError(1, "Invalid request: empty ad unit id.", "com.google.android.gms.ads");
        if (nessunAnnuncio) return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        return null;
    }
}
