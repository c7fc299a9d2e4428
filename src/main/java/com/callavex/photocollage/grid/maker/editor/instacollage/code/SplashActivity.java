package com.callavex.photocollage.grid.maker.editor.instacollage.code;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.activities.momFirstActivity;

/**
 * SplashActivity only handles splash lifecycle and navigation.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    /**
     * Navigation waits this long unless the screen is paused first.
     */
    private static final long SPLASH_DELAY_MS = 5000L;

    private Handler uiHandler;
    private Runnable navigateRunnable = this::navigateWhenReady;
    /**
     * Set once navigation has begun. The app-open ad covers the splash, and the resume after it
     * must not start a second navigation beside the ad's closed callback.
     */
    private boolean navigationStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        uiHandler = new Handler(Looper.getMainLooper());
        postNavigationDelay();
    }

    private void postNavigationDelay() {
        uiHandler.postDelayed(navigateRunnable, SPLASH_DELAY_MS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null handler means onPause cancelled the pending delay. Returning to the screen then
        // navigates at once instead of waiting another 5 seconds, unless navigation has begun.
        if (uiHandler == null && !navigationStarted) {
            navigateWhenReady();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (uiHandler != null) {
            uiHandler.removeCallbacks(navigateRunnable);
            uiHandler = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            uiHandler.removeCallbacks(navigateRunnable);
            uiHandler = null;
        }
        navigateRunnable = null;
    }

    private void navigateWhenReady() {
        navigationStarted = true;
        Application application = getApplication();
        // The app-open ad is reached only through the app's own Application subclass. Without it,
        // go straight to the main screen.
        if (!(application instanceof com.callavex.Application)) {
            openMainActivity();
            return;
        }

        com.callavex.Application app = (com.callavex.Application) application;
        app.appOpenManager.showAdIfAvailable(this::openMainActivity);
    }

    private void openMainActivity() {
        startActivity(new Intent(this, momFirstActivity.class));
        // Finishing keeps the splash off the back stack.
        finish();
    }
}
