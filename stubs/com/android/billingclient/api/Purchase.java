// Stand-in for Google Play Billing (Purchase): a purchase read from its JSON, as the real one.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    private final String mJson;
    private final String mFirma;
    private final JSONObject mDati;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        mJson = jsonPurchaseInfo;
        mFirma = signature;
        mDati = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return mJson;
    }

    public String getSignature() {
        return mFirma;
    }

    public String getPurchaseToken() {
        return mDati.optString("token", mDati.optString("purchaseToken"));
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = mDati.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) skus.add(ids.optString(i));
        } else if (mDati.has("productId")) {
            skus.add(mDati.optString("productId"));
        }
        return skus;
    }
}
