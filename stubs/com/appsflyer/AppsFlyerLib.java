// Stand-in for the AppsFlyer SDK (AppsFlyerLib): start/stop, event logging to Log, and a real RSA check of purchases.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

/**
 * Nothing reaches AppsFlyer's servers: start always reports success, events are only written to
 * Log while started, privacy and collection switches are ignored, and purchases are checked
 * locally against the given key rather than validated by the service.
 */
public class AppsFlyerLib {
    /** Tag of every line this stand-in logs (tests read them with ShadowLog). */
    public static final String TAG = "AppsFlyerStandIn";
    private static final AppsFlyerLib sIstanza = new AppsFlyerLib();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mAvviato = false;
    private AppsFlyerInAppPurchaseValidatorListener mValidatorListener;

    public static AppsFlyerLib getInstance() {
        return sIstanza;
    }

    /** A new session of the SDK: not started until start. */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        mAvviato = false;
        mValidatorListener = null;
        return this;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        mAvviato = true;
        Log.d(TAG, "start");
        mHandler.post(listener::onSuccess);
    }

    public void stop(boolean shouldStop, Context context) {
        // stop(false) marks the session started without a call to start, so later events are
        // logged.
        mAvviato = !shouldStop;
        Log.d(TAG, "stop " + shouldStop);
    }

    public void anonymizeUser(boolean anonymize) {
    }

    public void enableLocationCollection(boolean enable) {
    }

    public void setCollectOaid(boolean collect) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (mAvviato) Log.d(TAG, "logEvent " + eventName + " " + eventValues);
    }

    public void registerValidatorListener(Context context, AppsFlyerInAppPurchaseValidatorListener listener) {
        mValidatorListener = listener;
    }

    /**
     * Checks the purchase's SHA1withRSA signature against the base64 public key, then tells the
     * validator listener registered when the check's answer runs on the main looper.
     */
    public void validateAndLogInAppPurchase(Context context, String publicKey, String signature, String purchaseData,
                                            String price, String currency, Map<String, String> additionalParameters) {
        boolean valido = firmaValida(publicKey, signature, purchaseData);
        Log.d(TAG, "validateAndLogInAppPurchase " + price + " " + currency + " valid=" + valido);
        mHandler.post(() -> {
            AppsFlyerInAppPurchaseValidatorListener listener = mValidatorListener;
            if (listener == null) return;
            if (valido) listener.onValidateInApp();
            else listener.onValidateInAppFailure("Invalid purchase signature");
        });
    }

    private static boolean firmaValida(String publicKey, String signature, String purchaseData) {
        try {
            PublicKey chiave = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature verifica = Signature.getInstance("SHA1withRSA");
            verifica.initVerify(chiave);
            verifica.update(purchaseData.getBytes(StandardCharsets.UTF_8));
            return verifica.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
