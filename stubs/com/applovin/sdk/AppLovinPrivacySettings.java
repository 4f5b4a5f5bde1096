// Stand-in for AppLovin MAX: the privacy flags the app tells the SDK, kept in the SDK's own preferences file.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    private static final String FILE = "com.applovin.sdk.privacy";

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean("has_user_consent", hasUserConsent).apply();
    }

    public static boolean hasUserConsent(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean("has_user_consent", false);
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean("is_age_restricted_user", isAgeRestrictedUser).apply();
    }
}
