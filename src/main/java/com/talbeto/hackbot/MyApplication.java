/*
 * Application class that, at process start, reads the stored privacy settings, starts Flurry only
 * when privacyConsensoDati is 0, and builds the AFlyer and GFire wrappers. It starts the ad
 * wrappers only if consent was already recorded, then requests remote config and AutoPromote
 * values. Activities reach analytics and ads through its public methods, each forwarding to the
 * matching wrapper field and skipping the call, or giving a fixed answer, while that field is
 * null. AdStartDelayed can rebuild the ad wrappers, destroying any previous ones first. The
 * language kept by CulturaManager is applied to the base context and again on configuration
 * changes.
 */
package com.talbeto.hackbot;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.google.android.ads.nativetemplates.TemplateView;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.List;

public class MyApplication extends Application {
    /**
     * Activity the starter ad is shown over; it stays null until some activity calls
     * setCurrentActivity, and null is then passed on as it is.
     */
    private AppCompatActivity  currentActivity;
    /**
     * mFlyer and mFire are built in onCreate, the two ad wrappers only in AdStartDelayed; every
     * forwarding method below checks its field for null first.
     */
    private AFlyer mFlyer= null;
    private GFire mFire= null;
    private AMob mAdmob= null;
    private AppLovin mAdlovin= null;


    @Override
    public void onCreate() {
        // Logs the entry and runs the DexBridge before-create hook, then hands the real setup to
        // the static method below.
        Logger.d("SafeDK|SafeDK: App> Lcom/talbeto/hackbot/MyApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        safedk_MyApplication_onCreate(this);
    }

    /**
     * Calls superOnCreate first, so Application.onCreate has completed before the lifecycle
     * observer or any SDK is set up.
     */
    public static void safedk_MyApplication_onCreate(MyApplication app) {
        app.superOnCreate();
        // ProcessLifecycleOwner reports the whole app moving between foreground and background,
        // not a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener(app));

        // Only the value 0 starts Flurry below; the same value is also passed to AFlyer and GFire.
        int privacyConsensoDati=  appSettings.getset_integer(app.getApplicationContext(), "privacyConsensoDati", 1, false, 0);

        if(privacyConsensoDati==0){
            // Flurry captures uncaught exceptions, counts background sessions, logs verbosely and
            // records all performance metrics; the key comes from R.string.id_flurry.
            FlurryAgent.Builder fb= new FlurryAgent.Builder()
                    .withDataSaleOptOut(false)
                    .withCaptureUncaughtExceptions(true)
                    .withIncludeBackgroundSessionsInMetrics(true)
                    .withLogLevel(Log.VERBOSE)
                    .withPerformanceMetrics(FlurryPerformance.ALL);
            fb.build(app, app.getString(R.string.id_flurry)); }
        //Inizializzazioni
        app.mFlyer= new AFlyer(app, privacyConsensoDati);
        app.mFire= new GFire(app, privacyConsensoDati);
        //Ads: se leggo dalle shared il privacy gia' autorizzato allora li avvio
        int privacyConsensoRaccolto=  appSettings.getset_integer(app.getApplicationContext(), "privacyConsensoRaccolto", 0, false, 0);
        // Ads start here only when consent was already recorded (value above 0); otherwise they
        // wait for a later AdStartDelayed call, and ad requests until then take their null
        // branches.
        if(privacyConsensoRaccolto>0) app.AdStartDelayed();
        //Inizializza il gestore Remote Config
        GRem mGestoreRemConf = GRem.getInstance();
        // Remote config and AutoPromote values are requested from their singletons on every
        // process start.
        mGestoreRemConf.fetchData();
        AutoPromote myAutoPromote = AutoPromote.getInstance();
        myAutoPromote.fetchValues();
    }

    //******************** Eventi Globali ***************
    public void startandstopAppsFlyer(int vStat){
        if(mFlyer!=null) mFlyer.startandstopAppsFlyer(vStat); }
    public boolean verifyAndLogPurchaseAppsFlyer(String vCodUnivoco, GPlayStore vIGPS,
                                                 final Purchase item, final List<SkuDetails> vlistaSkuDetails,
                                                 HashMap<String, String> mIDPrimario){
        // With no AFlyer, true is returned, so the purchase counts as verified.
        if(mFlyer!=null) return mFlyer.verifyAndLogPurchase(vCodUnivoco, vIGPS, item, vlistaSkuDetails, mIDPrimario);
        else return true; }
    public void startandstopFirebase(int vStat){
        if(mFire!=null) mFire.startandstopFirebase(vStat); }
    public void logEvent_levelAchievement(int vLevel){
        // A level achievement goes to both analytics wrappers, each one only if it exists.
        if(mFlyer!=null) mFlyer.logEvent_levelAchievement(vLevel);
        if(mFire!=null) mFire.logEvent_levelAchievement(vLevel);
    }
    public void logManuallyPurchaseFacebook(SkuDetails vSkuDetail){
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is replaced by the one CulturaManager returns before anything uses it,
        // so resources resolve in the stored language.
        super.attachBaseContext(CulturaManager.retrieveStoredLanguage(base));
        MultiDex.install(this);
        android.support.multidex.MultiDex.install(this); }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the stored language again after a configuration change; the returned context is
        // not used here.
        CulturaManager.retrieveStoredLanguage(this);
    }

    //Inizializzazioni delle funzionalita' di AD
    public void AdStartDelayed(){
        if(mAdmob!=null) mAdmob.onDestroy(); //cancello per evitare doppio avvio
        // The AMob unit ids for video, rewarded and native ads are read from string resources.
        mAdmob= new AMob(this, "com.talbeto.hackbot.amob", false, "",
                getString(R.string.video_ad_unit_id),
                getString(R.string.video_premio_ad_unit_id),
                "", getString(R.string.native_ad_unit_id),"ca-app-pub-0000000000000000/0000000000");
        if(mAdlovin!=null) mAdlovin.onDestroy(); //cancello per evitare doppio avvio
        mAdlovin= new AppLovin(this, "com.talbeto.hackbot.alov",  getString(R.string.banner_adlov_unit_id_produzione),
                getString(R.string.video_adlov_unit_id_produzione));
    }

    //*********************** Eventi AD ******************************
    //finestra di AD alla partenza
    public void starterGoogleAd_Show(AMob.AdMobStarterListener vlistener){
        // Without AMob, the listener is told at once that the starter ad closed, so the caller's
        // flow goes on without an ad.
        if(mAdmob!=null) mAdmob.starterGoogleAd_Show(currentActivity, vlistener);
        else vlistener.closedStarter();
            }
    //top-banner
    public void bannerGoogleAd_Show(RelativeLayout vLay){
        if(mAdmob!=null) mAdmob.bannerGoogleAd_Show(vLay); }
    public void bannerGoogleAd_Hide(RelativeLayout vLay){
        if(mAdmob!=null) mAdmob.bannerGoogleAd_Hide(vLay); }
    public void bannerGoogleAd_Pause(){
        if(mAdmob!=null) mAdmob.onPause(); }
    public void bannerGoogleAd_Resume(){
        if(mAdmob!=null) mAdmob.onResume(); }

    //banner AppLovin e finestre di AD interstiziali
    public void bannerAppLovinAd_Show(RelativeLayout vLay){
        if(mAdlovin!=null) mAdlovin.bannerAppLovinAd_Show(vLay); }
    public void bannerAppLovinAd_Hide(RelativeLayout vLay){
        if(mAdlovin!=null) mAdlovin.bannerAppLovinAd_Hide(vLay); }
    public void interstitialGoogleAd_Show(Activity vActivity, AMob.AdMobInterstitialListener listener){
        // Same fallback as the starter ad: with no wrapper, closedInterstitial is called
        // immediately.
        if(mAdmob!=null) mAdmob.interstitialGoogleAd_Show(vActivity, listener);
        else listener.closedInterstitial();
    }
    public void interstitialAppLovin_Show(Activity vActivity, AMob.AdMobInterstitialListener vlistener){
        // This path takes the AMob interstitial listener type and passes it to the mAdlovin
        // wrapper.
        if(mAdlovin!=null) mAdlovin.interstitialAppLovin_Show(vActivity, vlistener);
        else vlistener.closedInterstitial();
    }

    //finestra di AD premio
    public void rewardedGoogleAd_Show(Activity vActivity, AMob.AdMobRewardedListener listener){
        if(mAdmob!=null) mAdmob.rewardedGoogleAd_Show(vActivity, listener);
        }
    //native AD
    public void nativeGoogleAd_Show(TemplateView template){
        if(mAdmob!=null) mAdmob.nativeGoogleAd_Show(template);
        }
    public void nativeGoogleAd_onDestroy(){
        // Calls onDestroy on the whole AMob wrapper; mAdmob itself stays set.
        if(mAdmob!=null) mAdmob.onDestroy();}
    //info generali
    public boolean rewardedGoogleAd_IsPreloaded(){
        // False whenever ads were never started.
        if(mAdmob!=null) return mAdmob.rewardedGoogleAd_IsPreloaded();
        else return false;
    }
    public void setCurrentActivity(AppCompatActivity activity) {
        this.currentActivity = activity;
    }

    /**
     * Lets the static setup method reach Application.onCreate, which only an instance method can
     * call through super.
     */
    private void superOnCreate() {
        super.onCreate();
    }
}
