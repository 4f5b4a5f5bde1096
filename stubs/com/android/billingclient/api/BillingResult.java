// Stand-in for Google Play Billing (BillingResult): the response code of a billing call.
package com.android.billingclient.api;

public class BillingResult {
    private final int mCodice;

    BillingResult(int codice) {
        mCodice = codice;
    }

    public int getResponseCode() {
        return mCodice;
    }
}
