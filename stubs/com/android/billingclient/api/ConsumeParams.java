// Stand-in for Google Play Billing (ConsumeParams): the purchase token to consume.
package com.android.billingclient.api;

public class ConsumeParams {
    private final String mToken;

    private ConsumeParams(String token) {
        mToken = token;
    }

    public String getPurchaseToken() {
        return mToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String mToken;

        public Builder setPurchaseToken(String token) {
            mToken = token;
            return this;
        }

        /**
         * A missing token gives null here, unlike the library, whose build() throws.
         */
        public ConsumeParams build() {
            return new ConsumeParams(mToken);
        }
    }
}
