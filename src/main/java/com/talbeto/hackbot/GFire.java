/*
 * Holds one FirebaseAnalytics instance; the constructor applies the consent mode right away, and
 * startandstopFirebase can switch it later.
 */
package com.talbeto.hackbot;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Wraps Firebase Analytics; collection runs only while the consent mode is 0.
 */
public class GFire {
    private final FirebaseAnalytics mFirebaseAnalytics;

    public GFire(Context context, int privacyconsensodati_mode) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        startandstopFirebase(privacyconsensodati_mode);
    }

    public void startandstopFirebase(int privacyconsensodati_mode) {
        // Any value other than 0, such as the 1 stored for a refusal, turns collection off.
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(privacyconsensodati_mode == 0);
    }

    public void logEvent_levelAchievement(int levelachieved) {
        Bundle parametri = new Bundle();
        parametri.putInt(FirebaseAnalytics.Param.LEVEL, levelachieved);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_UP, parametri);
    }
}
