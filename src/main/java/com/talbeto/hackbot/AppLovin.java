/*
 * Manages AppLovin MAX ads for one banner unit and one interstitial unit. The constructor starts
 * SDK initialisation, and the banner view is created and loaded only in its completion callback.
 * Until then, and after a failed load or display, show requests are stored and served by the
 * banner's next successful load. A banner show moves the cached view into the given container,
 * hide removes it, and onDestroy releases it. Each interstitial request creates, loads and shows a
 * fresh ad, reporting close or failure to the caller's listener.
 */
package com.talbeto.hackbot;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.Arrays;
import java.util.List;

public class AppLovin {
    private final String TAG;

    private final String bannerKey;
    private final String interstitialKey;

    //banner specifics
    private MaxAdView mBannerAppLovinAdView = null;
    /**
     * Pending banner show request; it is set together with container when no cached view exists,
     * and cleared once onAdLoaded serves it.
     */
    private boolean bannerShowRequestGot = false;
    /**
     * Container for the pending request; a later show call while still uncached overwrites it, so
     * only the latest request is served.
     */
    private RelativeLayout container = null;

    //interstital
    private MaxInterstitialAd interstitialAd = null;



    public AppLovin(Context context, String tag, String bannerKey, String interstitialKey) {
        this.TAG=tag;
        this.bannerKey=bannerKey;
        this.interstitialKey=interstitialKey;

        AppLovinSdk.getInstance(context).setMediationProvider("max");

        AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                //create banner caching
                bannerAd_Create(context);
            }
        } );


        List<String> hashedUserIds = Arrays.asList("00000000-0000-4000-8000-000000000001","00000000-0000-4000-8000-000000000002");
        AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds( hashedUserIds );
        // Consent is granted when getset_integer returns 0 for privacyConsensoAds; any other value
        // records no consent.
        AppLovinPrivacySettings.setHasUserConsent( appSettings.getset_integer(context, "privacyConsensoAds", 0, false, 0)==0 ,context );
        AppLovinPrivacySettings.setIsAgeRestrictedUser( false, context );

    }




    // CREAZIONE BANNER
    private void bannerAd_Create(final Context context) {
        mBannerAppLovinAdView = new MaxAdView(bannerKey, context); // instantiate the banner view
        // Final copy for the listener: onAdLoaded puts this same view back into the field after a
        // failure callback has set it to null.
        final MaxAdView bannerCreato = mBannerAppLovinAdView;

        MaxAdViewAdListener adListener = new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                // A banner dropped after a failed load or display is cached again by its next load.
                mBannerAppLovinAdView = bannerCreato;
                // Served once, then cleared so later loads do not add the view again. Served as a
                // show call, which first takes the view out of a container it may still be in.
                if (bannerShowRequestGot && container != null) {
                    bannerAppLovinAd_Show(container);
                    bannerShowRequestGot = false; // reset request
                }
            }
            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // Until the view's next load (onAdLoaded caches it again), show calls only store a
                // pending request.
                mBannerAppLovinAdView = null;

                Log.e(TAG, "AppLovin Banner onAdLoadFailed " + error.toString());
            }
            @Override
            public void onAdDisplayed(final MaxAd ad) {}
            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                mBannerAppLovinAdView = null;
                Log.e(TAG, "AppLovin Banner onAdDisplayFailed " + error.toString());
            }
            @Override
            public void onAdHidden(final MaxAd ad) {
            }
            @Override
            public void onAdClicked(final MaxAd ad) {}
            @Override
            public void onAdExpanded(final MaxAd ad) {

            }
            @Override
            public void onAdCollapsed(final MaxAd ad) {}
        };

        mBannerAppLovinAdView.setListener(adListener);

        mBannerAppLovinAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mBannerAppLovinAdView.setBackgroundColor(Color.TRANSPARENT);

        // Loading starts now, but the view is attached to a container only by a show call, either
        // immediately or from onAdLoaded.
        mBannerAppLovinAdView.loadAd();
    }

    //SHOW BANNER caching
    public void bannerAppLovinAd_Show(RelativeLayout containerView) {
        if (mBannerAppLovinAdView != null) {
            try {
                // Clears whatever the container holds before adding the banner, so the banner ends
                // up as its only child.
                containerView.removeAllViews();
                // A game left with Back still holds the banner: it moves to the new container.
                if (mBannerAppLovinAdView.getParent() != null) ((ViewGroup) mBannerAppLovinAdView.getParent()).removeView(mBannerAppLovinAdView);
                containerView.addView(mBannerAppLovinAdView);
            }
            catch(Exception ignored) {}
        }
        else {
            //mostra appena e' da lui caricata
            Log.w(TAG, "AppLovin Banner show request but is not cached, will be shown as soon as loaded");
            bannerShowRequestGot = true;
            container = containerView;
        }
    }


    //HIDE
    public void bannerAppLovinAd_Hide(RelativeLayout containerView) {
        if (mBannerAppLovinAdView != null) {
            // Removes the banner only from this container; the cached view is kept for the next
            // show.
            containerView.removeView(mBannerAppLovinAdView);
        }
    }


    //I N T E R S T I T I A L
    public void interstitialAppLovin_Show(final Activity activity, final AMob.AdMobInterstitialListener listener) {
        // A new listener is made per call and bound to this call's caller listener; it reads the
        // interstitialAd field, so it acts on whichever ad that field holds.
        MaxAdViewAdListener adListener = new MaxAdViewAdListener() {
            @Override
            public void onAdDisplayed(MaxAd ad) {}

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Shows as soon as loading finishes, so each show request is a load followed by a
                // show, with no caching between calls.
                interstitialAd.showAd();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Dropping the reference after close means every later show call loads a new ad.
                interstitialAd = null;
                if (listener!=null)
                    listener.closedInterstitial();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.e(TAG, "AppLovin Interstitial onAdLoadFailed " + error.toString());
                interstitialAd = null;
                if (listener!=null)
                    listener.failedToShow();
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                Log.e(TAG, "AppLovin Interstitial onAdDisplayFailed " + error.toString());
                interstitialAd = null;
                if (listener!=null)
                    listener.failedToShow();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        };

        // Replaces any ad held from an earlier call before loading.
        interstitialAd = new MaxInterstitialAd( interstitialKey, activity );
        interstitialAd.setListener(adListener);
        interstitialAd.loadAd();
    }




    //DISTRUGGO L'EVENTUALE BANNER
    public void onDestroy (){
        if (mBannerAppLovinAdView != null) {
            // Nulling the field makes later show calls only store a pending request, and makes
            // hide calls do nothing.
            mBannerAppLovinAdView.destroy();
            mBannerAppLovinAdView = null;
        }
    }
}
