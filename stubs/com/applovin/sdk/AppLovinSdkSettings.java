// Stand-in for AppLovin MAX: the SDK settings; test devices change nothing here, every device gets the placeholder ads.
package com.applovin.sdk;

import java.util.List;

public class AppLovinSdkSettings {
    public void setTestDeviceAdvertisingIds(List<String> advertisingIds) {
    }
}
