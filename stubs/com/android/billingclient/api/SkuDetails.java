// Stand-in for Google Play Billing (SkuDetails): a product's details read from its JSON, as the real one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject mDati;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        mDati = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return mDati.optString("productId");
    }

    public long getPriceAmountMicros() {
        return mDati.optLong("price_amount_micros");
    }

    public String getPriceCurrencyCode() {
        return mDati.optString("price_currency_code");
    }
}
