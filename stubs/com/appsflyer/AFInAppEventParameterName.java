// Stand-in for the AppsFlyer SDK (AFInAppEventParameterName): event parameter names.
package com.appsflyer;

public class AFInAppEventParameterName {
    public static final String LEVEL = "af_level";
    public static final String CONTENT_ID = "af_content_id";
}
