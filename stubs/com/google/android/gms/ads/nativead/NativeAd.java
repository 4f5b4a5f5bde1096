// Stand-in for Google Mobile Ads: a loaded native ad carrying its headline.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String titolo;

    public NativeAd(String headline) {
        titolo = headline;
    }

    public String getHeadline() {
        return titolo;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
