/*
 * Keeps one FirebaseRemoteConfig behind a lazy singleton. The constructor registers defaults,
 * fetchData pulls and activates remote values, and each getter reads the value currently active
 * for its key.
 */
package com.talbeto.hackbot;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote Config of the whole app: the values below are its defaults, active until a fetch brings
 * others.
 */
public class GRem {
    private static GRem istanza;
    private final FirebaseRemoteConfig mRemoteConfig;

    private GRem() {
        Map<String, Object> predefiniti = new HashMap<>();
        // Numeric defaults are Long because the getters read them with getLong and then cast them
        // to int.
        predefiniti.put("video_xp_reward", 50L);
        predefiniti.put("num_video_reward", 3L);
        predefiniti.put("url_facebook", "https://www.facebook.com/");
        predefiniti.put("url_instagram", "https://www.instagram.com/");
        predefiniti.put("url_twitter", "https://twitter.com/");
        predefiniti.put("url_youtube", "https://www.youtube.com/");
        // The autopromote default is a JSON array in the shape that AutoPromote parses into its
        // Promo list.
        predefiniti.put("autopromote", "[{\"trigger\":\"T2\",\"lingua\":\"en\",\"minimoAvvii\":2,"
                + "\"titolo\":\"More puzzles\",\"messaggio\":\"Try our other game, free on the store.\","
                + "\"store\":\"com.example.promo\",\"immagine\":\"promo_t2\"}]");
        mRemoteConfig = FirebaseRemoteConfig.getInstance();
        mRemoteConfig.setDefaultsAsync(predefiniti);
    }

    public static synchronized GRem getInstance() {
        if (istanza == null) istanza = new GRem();
        return istanza;
    }

    public void fetchData() {
        // The fetch runs in the background and nothing waits for it; getters called before it
        // completes return defaults or values activated earlier.
        mRemoteConfig.fetchAndActivate();
    }

    public int getVideoXPReward() { return (int) mRemoteConfig.getLong("video_xp_reward"); }
    public int getNumVideoReward() { return (int) mRemoteConfig.getLong("num_video_reward"); }
    /**
     * Builds the key from the site name, so getUrl("youtube") reads url_youtube.
     */
    public String getUrl(String sito) { return mRemoteConfig.getString("url_" + sito); }
    public String getAutoPromote() { return mRemoteConfig.getString("autopromote"); }
}
