/*
 * Lifecycle observer that asks the application to show its starter ad each time the observed owner
 * reaches onStart.
 */
package com.talbeto.hackbot;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class AppLifecycleListener implements DefaultLifecycleObserver {
    private final MyApplication myapplication; //punto di partenza selettore pubblicita' starter

    public AppLifecycleListener(MyApplication application) {
        this.myapplication = application;
    }


    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);

        // Both outcomes are ignored, since the callbacks do nothing whether the ad closes or fails
        // to show.
        myapplication.starterGoogleAd_Show(new AMob.AdMobStarterListener() {
            @Override
            public void closedStarter() {
            }

            @Override
            public void failedToShow() {
            }
        });
    }
}
