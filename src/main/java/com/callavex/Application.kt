/*
 * Sets up the process-wide ad and Remote Config state when the app starts. onCreate starts Mobile
 * Ads, creates the AppOpenManager and applies a request configuration with test device IDs. It
 * then starts a Remote Config fetch and runs AppInitializer and Firebase Analytics. When the fetch
 * completes, onConfigFetched creates the shared AdSettingsManager once in the companion. On
 * success, it launches getAdSettings, which asks that manager for ad settings on the IO
 * dispatcher.
 */
package com.callavex

import ads.AdProviderManager
import adsettings.AdSettingsManager
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import base.AppInitializer
import base.BaseApplication
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.callavex.appopenad.AppOpenManager
import com.callavex.photocollage.grid.maker.editor.instacollage.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AdSettings
import androidx.multidex.MultiDex
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class Application : BaseApplication(){
    lateinit var appOpenManager: AppOpenManager
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed right after the base context is attached, before onCreate or any
        // other application code runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this) {
        }

        // The AppOpenManager constructor already asks for the first ad and registers lifecycle
        // callbacks on this application, so it must be created here in onCreate.
        appOpenManager = AppOpenManager(this)
        // Thiết lập cấu hình RequestConfiguration
        val testDeviceIds = listOf("B3EEABB8EE11C2BE770B684D95219ECB", "7D7FE23673C27F603B593D21B151DED4")
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDeviceIds)
            .build()

        MobileAds.setRequestConfiguration(configuration)
        // Khởi tạo Remote Config...
        initConfig()
        AppInitializer.initialize(this)
        analytics = FirebaseAnalytics.getInstance(this)
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var remoteConfig: FirebaseRemoteConfig
        private lateinit var analytics: FirebaseAnalytics
        /**
         * Stays null until the first Remote Config fetch completes, whether or not that fetch
         * succeeded.
         */
        private var adSettingsManager: AdSettingsManager? = null

        fun getManager(): AdSettingsManager? {
            return adSettingsManager
        }

        /**
         * Xử lý khi Remote Config lấy dữ liệu xong
         */
        private fun onConfigFetched(app: Application, task: Task<Boolean>

        ) {
            if (adSettingsManager == null){
                adSettingsManager = AdSettingsManager.getInstance(app)
            }

            // Only the null check is applied to the Boolean result, so false (nothing newly
            // activated) still triggers a settings request.
            if (task.isSuccessful && task.result != null) {
                // MainScope starts the coroutine on the main thread, and getAdSettings moves its
                // own work to Dispatchers.IO.
                MainScope().launch {

                    app.getAdSettings()
                }
            }
        }


    }

    private suspend fun getAdSettings() {

        withContext(Dispatchers.IO) {
            var settings: AdSettings? = null

            try {
                val params: MutableMap<String, String> =
                    HashMap()
                params["appName"] = "photocollagemaker"
                // The call is skipped when the manager is still null. Any exception is printed,
                // and settings stays null, so the provider check below is never reached.
                settings = getManager()?.fetchAdSettings(params)


            } catch (e: Exception) {
                e.printStackTrace()
            }


            if (settings != null && AdProviderManager.isProviderAvailable(settings.getProvider())) {
                try {
                    settings?.getAdName()
                    throw NullPointerException()

                } catch (e: Exception) {
                    e.printStackTrace()

                    Log.d("AD_PROVIDER", "getAdSettings: " + AdProviderManager.getAdProvider())
                }
            }

        }


    }


    private fun initConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Values read before the fetch completes come from these XML defaults.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task -> onConfigFetched(this, task) }
    }



}
