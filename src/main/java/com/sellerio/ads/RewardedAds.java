/*
 * Routes parcels sent from Unity to an ad backend and turns backend events back into Unity
 * callbacks. onUnityParcel dispatches by method name, and init picks the AppLovin or IronSource
 * provider; that provider later sets isInit and calls the static send and click hooks from its
 * listeners. Each show request becomes a ShowVideo holding callback ids. It stays in lastVideo or
 * lastInterstitial until one result is sent, which also frees the slot for the next show. Loads
 * asked for before isInit are only recorded in flags. All state is static and shared between the
 * calling thread, provider callbacks and timer threads.
 */
package com.sellerio.ads;

import android.util.Log;

import androidx.annotation.Keep;

import com.sellerio.utilities.SdkCallbacks;
import com.sellerio.utilities.SdkParcel;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardedAds {
    private static final String TAG = "UCoreSdk/RewardedAds";

    /**
     * Set by init and null until then, so calls that reach it earlier throw inside their try
     * blocks and are logged or answered false.
     */
    static IRewardedAdsProvider provider;

    private static final String Method_Init = "init";
    private static final String Method_LoadRewarded = "loadRewarded";
    private static final String Method_LoadInterstitial = "loadInterstitial";
    private static final String Method_ShowVideo = "showVideo";
    private static final String Method_ShowInterstitial = "showInterstitial";
    private static final String Method_EnableDebug = "enableDebug";

    private static final String Provider_AppLovin = "applovin";

    static boolean isDebugMode=false;
    /**
     * Set by the provider, not here: AppLovin sets it when its SDK reports ready, IronSource right
     * after its init calls.
     */
    static boolean isInit=false;
    /**
     * True from the moment a load is requested until the provider reports it loaded or failed, or
     * a show result frees the slot; while true, the matching load method returns at once.
     */
    static boolean isRewardedLoadingInProgress =false;
    static boolean isInterstitialLoadingInProgress =false;
    /**
     * Record loads asked for before isInit; the AppLovin provider reads them once its SDK is ready
     * and runs the load then.
     */
    static boolean isRewardedLoadRequested =false;
    static boolean isInterstitialLoadRequested =false;

    /**
     * The single pending rewarded and interstitial show requests; a second show while one is set
     * is refused.
     */
    private static ShowVideo lastVideo;
    private static ShowVideo lastInterstitial;

    /**
     * Answers the pending rewarded request, if any; being static synchronized, it shares the class
     * lock with the delayed timer task.
     */
    static synchronized void sendVideoResult(boolean hasResult) {
        if(lastVideo!=null)lastVideo.sendResult(hasResult);
    }

    /**
     * Frees the slot only if it still holds this very request, so answering a refused duplicate
     * leaves the active one alone. Clearing the loading flag here lets the next loadRewarded
     * proceed.
     */
    private static void removeVideo(ShowVideo showVideo) {
        if(lastVideo==showVideo){
            lastVideo=null;
            isRewardedLoadingInProgress=false;
        }
    }
    /**
     * Sends the result after a delay instead of now, leaving time for a different result to arrive
     * first and win.
     */
    static void sendResultLater(boolean hasResult) {
        if(lastVideo!=null)lastVideo.sendDelayed(hasResult);
    }

    static synchronized void sendInterstitialResult(boolean hasResult) {
        if(lastInterstitial!=null)lastInterstitial.sendResult(hasResult);
    }
    private static void removeInterstitial(ShowVideo showVideo) {
        if(lastInterstitial==showVideo){
            lastInterstitial=null;
            isInterstitialLoadingInProgress=false;
        }
    }
    static void sendInterstitialResultLater(boolean hasResult) {
        if(lastInterstitial!=null)lastInterstitial.sendDelayed(hasResult);
    }

    /**
     * Errors, including a null provider before init, are logged and not passed to the caller.
     */
    public static void onResume(){
        try {
            provider.onResume();
        } catch (Throwable e) {
            Log.e(TAG, "onResume failed", e);
        }
    }

    public static void onPause(){
        try {
            provider.onPause();
        } catch (Throwable e) {
            Log.e(TAG, "onPause failed", e);
        }
    }

    /**
     * Returns null when the parcel has no arguments. Missing ids read as 0, which ShowVideo treats
     * as no callback to send.
     */
    private static ShowVideo createShowVideo(SdkParcel parcel) {
        ShowVideo showVideo=null;
        if(parcel.arguments!=null){
            int callbackId=parcel.arguments.optInt("callback");
            int onVideoClickId=parcel.arguments.optInt("videoClick");
            showVideo=new ShowVideo();
            showVideo.callbackId =callbackId;
            showVideo.onVideoClickId =onVideoClickId;
        }
        return showVideo;
    }

    /**
     * One show request: the Unity callback ids for its result and for a click, plus an optional
     * timer for a delayed result. Each id fires at most once, because it is zeroed before use.
     */
    private static class ShowVideo{
        int  callbackId=0;
        int  onVideoClickId=0;
        Timer timer=null;
        boolean isInterstitial =false;
        /**
         * Zeroing callbackId first makes later calls no-ops, so the first result wins. For
         * example, a close schedules false in 4000 ms, a reward 1 s later sends true, and the
         * cancel below stops the pending timer.
         */
        void sendResult(boolean hasResult) {
            if(callbackId!=0){
                int id= callbackId;
                callbackId=0;
                try {
                    if(isInterstitial){
                        removeInterstitial(this);
                    }else{
                        removeVideo(this);
                    }
                    // The result reaches Unity as a JSON object with a single success flag.
                    JSONObject jo=new JSONObject();
                    jo.put("success", hasResult);
                    SdkCallbacks.sendCallback(id, jo);
                } catch (JSONException e) {
                    Log.e(TAG, "Send callback failed", e);
                    if(isInterstitial){
                        sendInterstitialResult(false);
                    }else{
                        sendVideoResult(false);
                    }
                }
            }
            cancel();
        }
        /**
         * The click callback fires at most once per request and does not end the request.
         */
        void sendOnVideoClick(){
            if(onVideoClickId!=0){
                int id= onVideoClickId;
                onVideoClickId=0;
                try {
                    JSONObject jo=new JSONObject();
                    jo.put("success", true);
                    SdkCallbacks.sendCallback(id, jo);
                } catch (JSONException e) {
                    Log.e(TAG, "Send callback failed", e);
                }
            }
        }

        void cancel() {
            if(timer!=null){
                timer.cancel();
                timer=null;
            }
        }

        /**
         * This replaces any earlier timer. The task runs on the Timer's own thread, not on the
         * caller's thread, so it holds the same lock as sendVideoResult and sendInterstitialResult.
         */
        void sendDelayed(boolean hasResult) {
            cancel();
            timer=new Timer();
            // The delay is 4000 ms; the sendResult inside also cancels this timer once it has run.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (RewardedAds.class) {
                        sendResult(hasResult);
                    }
                }
            }, 4000);
        }
    }

    /**
     * Clicks go to the pending request; with none pending they are dropped.
     */
    static void onRewardedClick() {
        if(lastVideo!=null)  lastVideo.sendOnVideoClick();
    }
    static void onInterstitialClick() {
        if(lastInterstitial!=null)  lastInterstitial.sendOnVideoClick();
    }

    /**
     * Any provider value other than applovin, including a missing one, selects IronSource. Calling
     * init again replaces the provider.
     */
    private static void init(SdkParcel parcel) {
        String providerStr=null;
        if(parcel.arguments!=null){
            providerStr=parcel.arguments.optString("provider");
        }
        if(Provider_AppLovin.equals(providerStr)){
            provider = new RewardedAds_AppLovin();
        }else provider = new RewardedAds_IronSource();
        provider.init(parcel);
    }

    /**
     * A new request is answered false at once while lastVideo is set. Otherwise it becomes
     * lastVideo before the provider call, so callbacks fired by the show can find it.
     */
    private static void showVideo(SdkParcel parcel) {
        if(isDebugMode) Log.d(TAG, "Show video");
        ShowVideo showVideo=createShowVideo(parcel);
        if(showVideo!=null){
            showVideo.isInterstitial = false;

            if(lastVideo==null){
                lastVideo=showVideo;
                try {
                    provider.unsafeShowRewarded();
                } catch (Throwable e) {
                    Log.e(TAG, "Show video failed", e);
                    // A thrown show answers the request false, which also clears lastVideo for the
                    // next show.
                    sendVideoResult(false);
                }
            }else {
                Log.e(TAG, "Another video is playing");
                showVideo.sendResult(false);
            }
        }else {
            Log.e(TAG, "Can't show video. Empty parcel. "+parcel);
        }
    }
    /**
     * Same flow as showVideo, using lastInterstitial and the interstitial result path.
     */
    private static void showInterstitial(SdkParcel parcel) {
        if(isDebugMode) Log.d(TAG, "Show interstitial");
        ShowVideo showVideo=createShowVideo(parcel);
        if(showVideo!=null){
            showVideo.isInterstitial = true;

            if(lastInterstitial==null){
                lastInterstitial=showVideo;
                try {
                    provider.unsafeShowInterstitial();
                } catch (Throwable e) {
                    Log.e(TAG, "Show interstitial failed", e);
                    sendInterstitialResult(false);
                }
            }else {
                Log.e(TAG, "Another interstitial is playing");
                showVideo.sendResult(false);
            }
        }else {
            Log.e(TAG, "Can't show interstitial. Empty parcel. "+parcel);
        }
    }
    /**
     * Before isInit the request is only flagged. After that, a load already in progress makes this
     * a no-op until the provider's loaded or failed callback clears the flag.
     */
    static void loadInterstitial() {
        if(!isInit){
            isInterstitialLoadRequested =true;
            return;
        }
        if(isInterstitialLoadingInProgress)return;
        if(isDebugMode) Log.d(TAG, "Load interstitial");
        try {
            // The flag is raised before the call and dropped again if the call throws, so a
            // request that fails this way does not block later loads.
            isInterstitialLoadingInProgress =true;
            provider.unsafeLoadInterstitial();
        } catch (Throwable e) {
            Log.e(TAG, "Can't load interstitial", e);
            isInterstitialLoadingInProgress =false;
        }
    }
    static void loadRewarded() {
        if(!isInit){
            isRewardedLoadRequested =true;
            return;
        }
        if(isRewardedLoadingInProgress)return;
        if(isDebugMode) Log.d(TAG, "Load rewarded");
        try {
            isRewardedLoadingInProgress =true;
            provider.unsafeLoadRewarded();
        } catch (Throwable e) {
            Log.e(TAG, "Can't load rewarded", e);
            isRewardedLoadingInProgress =false;
        }
    }
    /**
     * One-way: nothing here turns debug mode off.
     */
    private static void enableDebug() {
        isDebugMode=true;
    }

    /**
     * False before init or when the provider throws; otherwise the provider's own answer.
     */
    @Keep
    public static boolean isVideoAvailable() {
        if(!isInit) return false;
        if(isDebugMode) Log.d(TAG, "Check isVideoAvailable");
        boolean isAvailable=false;
        try {
            isAvailable=provider.unsafeIsRewardedAvailable();
        } catch (Throwable e) {
            Log.e(TAG, "Can't check availability", e);
        }
        return isAvailable;
    }
    @Keep
    public static boolean isInterstitialAvailable() {
        if(!isInit) return false;
        if(isDebugMode) Log.d(TAG, "Check isInterstitialAvailable");
        boolean isAvailable=false;
        try {
            isAvailable=provider.unsafeIsInterstitialAvailable();
        } catch (Throwable e) {
            Log.e(TAG, "Can't check interstitial availability", e);
        }
        return isAvailable;
    }

    /**
     * Unknown or missing method names do nothing. The show methods read their callback ids from
     * the same parcel.
     */
    @Keep
    public static void onUnityParcel(String str) throws JSONException {
        SdkParcel parcel = SdkParcel.readParcel(str);
        if (parcel != null && parcel.methodName != null) {
            if(Method_ShowVideo.equals(parcel.methodName)){
                showVideo(parcel);
            }else if(Method_Init.equals(parcel.methodName)){
                RewardedAds.init(parcel);
            }else if(Method_EnableDebug.equals(parcel.methodName)){
                RewardedAds.enableDebug();
            }else if(Method_LoadInterstitial.equals(parcel.methodName)){
                RewardedAds.loadInterstitial();
            }else if(Method_LoadRewarded.equals(parcel.methodName)){
                RewardedAds.loadRewarded();
            }else if(Method_ShowInterstitial.equals(parcel.methodName)){
                RewardedAds.showInterstitial(parcel);
            }
        }
    }
}
