// Stand-in for Firebase Analytics (a service not rebuilt): logs each event to the Android log while collection is enabled.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Events only reach the Android log, unlike Firebase, which uploads them; the context goes unused.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics istanza;
    private boolean raccoltaAttiva = true;

    public static final class Event {
        public static final String LEVEL_UP = "level_up";
    }

    public static final class Param {
        public static final String LEVEL = "level";
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (istanza == null) istanza = new FirebaseAnalytics();
        return istanza;
    }

    public void setAnalyticsCollectionEnabled(boolean attiva) {
        raccoltaAttiva = attiva;
        Log.i("FA", "analytics collection " + (attiva ? "enabled" : "disabled"));
    }

    public void logEvent(String nome, Bundle parametri) {
        if (raccoltaAttiva) Log.i("FA", "event " + nome + " " + parametri);
    }
}
