// Stand-in for AppLovin MAX: the SDK instance; initialising it reports onSdkInitialized on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static AppLovinSdk istanza;
    private final AppLovinSdkSettings impostazioni = new AppLovinSdkSettings();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (istanza == null) istanza = new AppLovinSdk();
        return istanza;
    }

    // Only "max" is used; the stand-in mediates nothing.
    public void setMediationProvider(String mediationProvider) {
    }

    public AppLovinSdkSettings getSettings() {
        return impostazioni;
    }

    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration() {}));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
