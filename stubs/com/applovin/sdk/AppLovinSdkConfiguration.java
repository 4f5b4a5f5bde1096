// Stand-in for AppLovin MAX: the configuration handed to onSdkInitialized; the app reads nothing from it.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
