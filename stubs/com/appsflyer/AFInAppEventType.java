// Stand-in for the AppsFlyer SDK (AFInAppEventType): event names.
package com.appsflyer;

public class AFInAppEventType {
    public static final String LEVEL_ACHIEVED = "af_level_achieved";
}
