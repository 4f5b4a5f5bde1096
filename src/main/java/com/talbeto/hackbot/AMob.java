/*
 * Wraps the Google Mobile Ads SDK for the app's screens. Each public method builds a fresh request
 * through nuovaRichiesta, loads one ad format for its unit id and reports the outcome through one
 * of the three listener interfaces at the end. The constructor initializes the SDK and starts the
 * first rewarded load, so a rewarded ad can be ready before any screen asks for it. The rewarded
 * ad, the banner view and the native ad are the only state kept between calls. The host forwards
 * onPause, onResume and onDestroy to pause, resume and release the banner and the native ad.
 */
package com.talbeto.hackbot;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Google ads: the starter (app open) and the interstitial are loaded when asked and shown at once;
 * the rewarded one is kept preloaded; one banner view and one native ad are kept until onDestroy.
 */
public class AMob {
    /**
     * Log tag chosen by the caller and used for every load and show failure message.
     */
    private final String TAG;
    private final Context context;

    /**
     * Ad unit ids, one per format, fixed at construction; starterKey is the id used for the app
     * open load.
     */
    private final String bannerKey;
    private final String interstitialKey;
    private final String rewardedKey;
    private final String nativeKey;
    private final String starterKey;

    /**
     * Created on the first bannerGoogleAd_Show and reused until onDestroy, so one view serves
     * every layout that asks for a banner.
     */
    private AdView mBannerAdView = null;
    /**
     * Set by the preload callback and cleared as soon as a show takes it; null means no rewarded
     * ad is ready, because it is still loading, its load failed or it was already used.
     */
    private RewardedAd mRewardedAd = null;
    /**
     * Latest native ad handed to a template, kept so it can be destroyed when a newer one arrives
     * or in onDestroy.
     */
    private NativeAd mNativeAd = null;

    // testMode and rewardedInterstitial are accepted as the caller passes them; nothing uses them.
    public AMob(Context context, String tag, boolean testMode, String banner, String interstitial, String rewarded,
                String rewardedInterstitial, String nativeAd, String starter) {
        this.context = context;
        this.TAG = tag;
        this.bannerKey = banner;
        this.interstitialKey = interstitial;
        this.rewardedKey = rewarded;
        this.nativeKey = nativeAd;
        this.starterKey = starter;

        MobileAds.initialize(context);
        // Preloading here lets rewardedGoogleAd_IsPreloaded turn true before any screen has asked
        // for a rewarded ad.
        rewardedGoogleAd_Preload();
    }

    /**
     * Every load uses a new default request with no extras or targeting.
     */
    private AdRequest nuovaRichiesta() {
        return new AdRequest.Builder().build();
    }

    //S T A R T E R
    public void starterGoogleAd_Show(final Activity activity, final AdMobStarterListener listener) {
        // Without an activity nothing is loaded, and the listener gets failedToShow at once, the
        // same signal as a load failure.
        if (activity == null) {
            listener.failedToShow();
            return;
        }
        // Nothing is cached: each call loads a new app open ad and shows it from the load
        // callback, so the wait before it appears is the whole load time.
        AppOpenAd.load(context, starterKey, nuovaRichiesta(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // closedStarter is the only success signal; the caller goes on once the
                        // user closes the ad.
                        listener.closedStarter();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e(TAG, "Starter onAdFailedToShow " + adError.getMessage());
                        listener.failedToShow();
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, "Starter onAdFailedToLoad " + loadAdError.getMessage());
                // A starter load failure is reported as failedToShow because AdMobStarterListener
                // has no failedToLoad.
                listener.failedToShow();
            }
        });
    }

    //I N T E R S T I T I A L
    public void interstitialGoogleAd_Show(final Activity activity, final AdMobInterstitialListener listener) {
        // Same load-then-show flow as the starter, but load failures go to failedToLoad and show
        // failures to failedToShow, so the caller can tell them apart.
        InterstitialAd.load(context, interstitialKey, nuovaRichiesta(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.closedInterstitial();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e(TAG, "Interstitial onAdFailedToShow " + adError.getMessage());
                        listener.failedToShow();
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, "Interstitial onAdFailedToLoad " + loadAdError.getMessage());
                listener.failedToLoad();
            }
        });
    }

    //R E W A R D E D
    private void rewardedGoogleAd_Preload() {
        RewardedAd.load(context, rewardedKey, nuovaRichiesta(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // The ad waits here until the next rewardedGoogleAd_Show; the field stays null
                // until this callback runs.
                mRewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, "Rewarded onAdFailedToLoad " + loadAdError.getMessage());
                // No retry starts here; after a failed load, the next load only begins when
                // rewardedGoogleAd_Show finds no ad ready.
                mRewardedAd = null;
            }
        });
    }

    /**
     * True only while a loaded ad waits to be shown; a load still running or a failed one reads
     * false.
     */
    public boolean rewardedGoogleAd_IsPreloaded() {
        return mRewardedAd != null;
    }

    /**
     * The reward is paid once the ad is closed, and only if the user earned it. A new one is
     * preloaded after each show, and after a request that found none ready.
     */
    public void rewardedGoogleAd_Show(final Activity activity, final AdMobRewardedListener listener) {
        // The ad is taken out of the field before it is shown, so a second call while it is on
        // screen finds null and reports failedToShow instead of showing the same ad twice.
        final RewardedAd ad = mRewardedAd;
        mRewardedAd = null;
        if (ad == null) {
            listener.failedToShow();
            // A miss starts a new load so that a later call can succeed.
            rewardedGoogleAd_Preload();
            return;
        }
        // One-element array so the reward callback, which runs before dismissal, can set a flag
        // that the dismiss callback reads; a plain final boolean could not be changed from the
        // inner class.
        final boolean[] premioGuadagnato = {false};
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // If the user closes the ad without earning the reward, the listener gets neither
                // earnedReward nor failedToShow.
                if (premioGuadagnato[0]) listener.earnedReward();
                rewardedGoogleAd_Preload();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e(TAG, "Rewarded onAdFailedToShow " + adError.getMessage());
                listener.failedToShow();
                // A failed show also starts a new load, so the field does not stay empty.
                rewardedGoogleAd_Preload();
            }
        });
        ad.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                premioGuadagnato[0] = true;
            }
        });
    }

    //B A N N E R
    public void bannerGoogleAd_Show(RelativeLayout vLay) {
        // The view is created and loaded only on the first call; later calls only move it to the
        // new layout.
        if (mBannerAdView == null) {
            mBannerAdView = new AdView(context);
            mBannerAdView.setAdSize(AdSize.BANNER);
            mBannerAdView.setAdUnitId(bannerKey);
            mBannerAdView.loadAd(nuovaRichiesta());
        }
        // The one banner view moves to the layout asking for it.
        if (mBannerAdView.getParent() != null) ((ViewGroup) mBannerAdView.getParent()).removeView(mBannerAdView);
        vLay.addView(mBannerAdView);
    }

    /**
     * Only detaches the view from vLay; the banner stays created and loaded for the next
     * bannerGoogleAd_Show.
     */
    public void bannerGoogleAd_Hide(RelativeLayout vLay) {
        if (mBannerAdView != null) vLay.removeView(mBannerAdView);
    }

    /**
     * Pause and resume reach only the banner; the native ad and the full-screen ads are not
     * affected.
     */
    public void onPause() {
        if (mBannerAdView != null) mBannerAdView.pause();
    }

    public void onResume() {
        if (mBannerAdView != null) mBannerAdView.resume();
    }

    //N A T I V E
    public void nativeGoogleAd_Show(final TemplateView template) {
        // Each call starts a new load; the template keeps what it showed until an ad arrives.
        AdLoader adLoader = new AdLoader.Builder(context, nativeKey)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The previous native ad is destroyed before it is replaced, so at most
                        // one is held at a time.
                        if (mNativeAd != null) mNativeAd.destroy();
                        mNativeAd = nativeAd;
                        template.setNativeAd(nativeAd);
                    }
                })
                .build();
        adLoader.loadAd(nuovaRichiesta());
    }

    //DISTRUGGO BANNER E NATIVE
    public void onDestroy() {
        // The banner is detached from its parent before it is destroyed, and the field is reset so
        // a later bannerGoogleAd_Show builds a new view.
        if (mBannerAdView != null) {
            if (mBannerAdView.getParent() != null) ((ViewGroup) mBannerAdView.getParent()).removeView(mBannerAdView);
            mBannerAdView.destroy();
            mBannerAdView = null;
        }
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
    }


    /**
     * closedStarter comes when the ad is dismissed; failedToShow comes when there is no activity,
     * when loading fails or when showing fails.
     */
    public interface AdMobStarterListener {
        void closedStarter();
        void failedToShow();
    }

    /**
     * closedInterstitial comes when the ad is dismissed; failedToLoad and failedToShow report the
     * two separate points where it can fail.
     */
    public interface AdMobInterstitialListener {
        void closedInterstitial();
        void failedToShow();
        void failedToLoad();
    }

    /**
     * earnedReward comes only after dismissal and only if the reward was earned; failedToShow
     * comes when no ad was ready or showing failed.
     */
    public interface AdMobRewardedListener {
        void earnedReward();
        void failedToShow();
    }
}
