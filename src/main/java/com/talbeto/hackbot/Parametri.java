/*
 * Each accessor asks the GRem singleton again on every call, so the XP figures and links follow
 * GRem's current values; the four link methods differ only in the key passed to getUrl.
 */
package com.talbeto.hackbot;

/**
 * Game figures and links, read from Remote Config through GRem.
 */
public class Parametri {
    public static int VIDEO_XP_REWARD() { return GRem.getInstance().getVideoXPReward(); }
    public static int NUM_VIDEO_REWARD() { return GRem.getInstance().getNumVideoReward(); }
    public static String url_facebook() { return GRem.getInstance().getUrl("facebook"); }
    public static String url_instagram() { return GRem.getInstance().getUrl("instagram"); }
    public static String url_twitter() { return GRem.getInstance().getUrl("twitter"); }
    public static String url_youtube() { return GRem.getInstance().getUrl("youtube"); }
}
