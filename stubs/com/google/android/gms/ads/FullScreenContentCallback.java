// Stand-in for Google Mobile Ads: what a full-screen ad reports once shown (dismissed, or failed to show).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
