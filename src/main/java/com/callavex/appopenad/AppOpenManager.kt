/*
 * Holds at most one loaded app-open ad and tries to show it each time the whole app comes to the
 * foreground. As a process lifecycle observer, onStart calls showAdIfAvailable. As an activity
 * lifecycle callback, it tracks the activity the ad is shown on. After the ad is dismissed or
 * fails to show, the reference is cleared, the listener is notified and a new load starts.
 * isShowingAd lives in the companion, so every instance shares it.
 */
package com.callavex.appopenad

import ads.AdProviderManager
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.callavex.photocollage.grid.maker.editor.instacollage.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads and shows app open ads.
 */
class AppOpenManager(myApplication: com.callavex.Application) : DefaultLifecycleObserver,
Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null
    private val application: com.callavex.Application
    /**
     * Trace: init calls loadAd while this is false, so a request goes out, and then it is set to
     * true. The next loadAd call, such as the first onStart finding no ad yet, returns without a
     * request and clears the flag.
     */
    private var isFirstLoad = false



    /**
     * Set on each start or resume. It is cleared when any activity is destroyed, not only the
     * tracked one.
     */
    private var currentActivity: Activity? = null

    companion object{
        private var isShowingAd = false
    }
    init {
        // application must be assigned before loadAd, which uses it for the load context and ad
        // unit string.
        this.application = myApplication
        loadAd()
        isFirstLoad = true
        myApplication.registerActivityLifecycleCallbacks(this)
        // ProcessLifecycleOwner reports onStart for the app as a whole, not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }



    private fun hasAppOpenAd(): Boolean {
        return appOpenAd != null
    }


    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    interface OnAdClosedListener {
        /** Method that is called when an ad is dismissed or fails to show.  */
        fun onAdClosed()
    }

    fun loadAd() {
        if (hasAppOpenAd()){
            return
        }

        if (isFirstLoad) {
            isFirstLoad = false
            return
        }
        // Only success is handled. A failed load leaves appOpenAd null, so a later loadAd call
        // tries again.
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                this@AppOpenManager.appOpenAd = appOpenAd
            }
        }
        val request: AdRequest = AdProviderManager.createAdRequest()
        val tagID: Int
        // Provider 1 selects start_app_id_adx, and any other value selects start_app_id.
        tagID = if (AdProviderManager.getAdProvider() == 1) {
            R.string.start_app_id_adx
        } else {
            R.string.start_app_id
        }
        AppOpenAd.load(application, application.getString(tagID), request, loadCallback)
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable(onAdClosedListener: OnAdClosedListener?) {
        // In this path the listener is called at once, so the caller continues without waiting for
        // an ad.
        if (isShowingAd || !hasAppOpenAd()) {
            onAdClosedListener?.onAdClosed()
            loadAd()
            return
        }
        val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {

                // The same ad object is not reused after it has been shown, so the reference is
                // dropped before reloading.
                appOpenAd = null
                isShowingAd = false
                onAdClosedListener?.onAdClosed()
                loadAd()
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                // Failure is handled like dismissal, so callers see one onAdClosed either way.
                appOpenAd = null
                isShowingAd = false
                onAdClosedListener?.onAdClosed()
                loadAd()
            }

            override fun onAdShowedFullScreenContent() {

                // The flag is set only once the ad is actually on screen. showAdIfAvailable calls
                // made meanwhile return through the early path.
                isShowingAd = true
            }
        }

        appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
        // With no live activity, nothing is shown and the listener is not called. The ad stays
        // loaded for the next onStart.
        if (currentActivity != null && !currentActivity!!.isDestroyed && !currentActivity!!.isFinishing) {
            appOpenAd?.show(currentActivity!!)
        }
    }

    /** ActivityLifecycleCallback methods.  */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onStart(owner: LifecycleOwner) {

        super.onStart(owner)

        // Every return to the foreground tries to show an ad, with a listener that does nothing.
        showAdIfAvailable(DefaultAdClosedListener())

    }
    class DefaultAdClosedListener: OnAdClosedListener {

        override fun onAdClosed() {

        }
    }

    override fun onStop(owner: LifecycleOwner) {

        super.onStop(owner)
    }
    override fun onDestroy(owner: LifecycleOwner) {

        super.onDestroy(owner)
    }

}
