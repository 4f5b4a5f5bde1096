// Stand-in for the AppsFlyer SDK (AppsFlyerInAppPurchaseValidatorListener): hears a purchase check's answer.
package com.appsflyer;

public interface AppsFlyerInAppPurchaseValidatorListener {
    void onValidateInApp();

    void onValidateInAppFailure(String error);
}
