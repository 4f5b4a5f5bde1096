// Stand-in for Firebase Remote Config: there is no server here, so the defaults the app sets stay the active values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig istanza;
    private final Map<String, Object> valori = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (istanza == null) istanza = new FirebaseRemoteConfig();
        return istanza;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> predefiniti) {
        valori.putAll(predefiniti);
        return new Task<>();
    }

    /** Nothing is fetched: the active values are the defaults, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return new Task<>();
    }

    public long getLong(String chiave) {
        Object v = valori.get(chiave);
        return v == null ? 0L : Long.parseLong(String.valueOf(v));
    }

    public String getString(String chiave) {
        Object v = valori.get(chiave);
        return v == null ? "" : String.valueOf(v);
    }
}
