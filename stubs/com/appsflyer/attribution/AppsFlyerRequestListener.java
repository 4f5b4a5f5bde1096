// Stand-in for the AppsFlyer SDK (AppsFlyerRequestListener): hears whether start succeeded.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String message);
}
