/*
 * Wraps the AppsFlyer SDK: the constructor initialises it with the app key and then starts or
 * stops it according to the consent mode passed in. A successful start is reported asynchronously
 * to the shared request listener, which sets apflIsStarted and applies the post-consent SDK
 * settings. That flag then gates both stopping and purchase validation. Purchases are either
 * validated and logged through AppsFlyer, which then asks the store wrapper to acknowledge or
 * consume them, or handed straight to the store wrapper when verification is turned off. Level
 * achievements are logged as standard in-app events.
 */
package com.talbeto.hackbot;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AFlyer {
    private static final String TAG = "com.talbeto.hackbot.lyts";
    //app specifics
    private static final String APFL_APP_KEY = "YOUR_APPSFLYER_DEV_KEY";
    private static final boolean APFL_MODE_HASHING = false;
    // modo 1 - attribuzione anche senza consenso, tracking solo con consenso; modo 2 - attribuzione e tracking solo con consenso
    private static final int APFL_MODE_ATTRIBUTION_GDPR = 2;
    /**
     * When true, purchases go through AppsFlyer validation before acknowledgement; when false,
     * verifyAndLogPurchase passes them straight to the store wrapper.
     */
    private static final boolean APFL_MODE_PURCHASE_VERIFY = true;

    //engine
    private final Context context;
    private final AppsFlyerRequestListener apflRequestListener;
    /**
     * Set only by the request listener's onSuccess and cleared only by a stop, so it reflects a
     * confirmed start rather than a start request.
     */
    private boolean apflIsStarted = false;

    public AFlyer(Context context, int privacyconsensodati_mode) {
        this.context=context;

        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }
        };

        apflRequestListener = new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                // Runs once the SDK confirms a start, so the settings below are applied on each
                // successful start and not at construction.
                apflIsStarted = true;
                appSettings.getset_integer(context, "privacyConsensoDatiFirstTime", 0, true, 1); //da ora in poi ho consenso al tracking
                AppsFlyerLib.getInstance().anonymizeUser(false); //non anonimizzo l'utente
                AppsFlyerLib.getInstance().enableLocationCollection(false);	//deactivate collection of location data
                AppsFlyerLib.getInstance().setCollectOaid(true);
            }

            @Override
            public void onError(int i, String s) {
            }
        };

        // init comes before the first start, so the consent check runs only after this call.
        AppsFlyerLib.getInstance().init(APFL_APP_KEY, conversionListener, context);

        startandstopAppsFlyer(privacyconsensodati_mode);
    }


    /**
     * Mode 0 (consent: si) calls start on every call; 1 (no) or any other value stops the SDK
     * only if a start had succeeded.
     */
    public void startandstopAppsFlyer(int privacyconsensodati_mode) {
        appSettings.getset_integer(context, "privacyConsensoDatiFirstTime", 0, false, 0);
        //Start/Stop APFL

        if (privacyconsensodati_mode == 0) {
            AppsFlyerLib.getInstance().start(context, APFL_APP_KEY, apflRequestListener);
        }
        else       //stop APPFLY
            if (apflIsStarted) {
                AppsFlyerLib.getInstance().stop(true, context);
                apflIsStarted = false;
            }
    }

    
    public boolean verifyAndLogPurchase(String publicKey, GPlayStore gPlay, Purchase purchase, List<SkuDetails> details, HashMap<String, String> eventValue) {
        if (APFL_MODE_PURCHASE_VERIFY) {
            // With the engine not started, the purchase is neither validated nor acknowledged, and
            // returning true tells the caller it was not processed.
            if (apflIsStarted) {
                float totalAmount = 0.0f;
                for (SkuDetails sku : details)  {
                    // Prices come in micros, so each is divided by one million: two SKUs at 990000
                    // and 1990000 micros give about 2.98. The currency is taken from the first
                    // entry only, so details must hold at least one item.
                    totalAmount += (float) (sku.getPriceAmountMicros()) / 1000000;
                }

                String strAmount = String.valueOf(totalAmount);
                String currencyISO = details.get(0).getPriceCurrencyCode();

                AppsFlyerLib.getInstance().validateAndLogInAppPurchase(context,
                    publicKey, purchase.getSignature(), purchase.getOriginalJson(), strAmount, currencyISO, eventValue
                );

                // Acknowledgement or consumption happens only when AppsFlyer reports a successful
                // validation; a failed validation leaves the purchase unacknowledged.
                AppsFlyerLib.getInstance().registerValidatorListener(context, new AppsFlyerInAppPurchaseValidatorListener() {
                    public void onValidateInApp() {
                        gPlay.requestAknowledgeOrConsume(purchase.getSkus(),purchase.getPurchaseToken());
                    }
                    public void onValidateInAppFailure(String error) {
                    }
                });
            }
            else {
                Log.d(TAG, "APFL richiesta purchase non processabile (engine spento)");
                return true;
            }
        }
        else {
            gPlay.requestAknowledgeOrConsume(purchase.getSkus(),purchase.getPurchaseToken());
        }

        return false;
	}


    public void logEvent_levelAchievement (int levelachieved) {
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put(AFInAppEventParameterName.LEVEL, levelachieved); // Achieved level#

        AppsFlyerLib.getInstance().logEvent(context,AFInAppEventType.LEVEL_ACHIEVED, eventValue);
    }

}
