package com.callavex.photocollage.grid.maker.editor.instacollage.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.callavex.Application;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.activities.momFirstActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void opensHomeScreenOnceTheDelayHasPassed() {
        // Android creates the manifest's providers at process start; here the host's part is asked.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.callavex.photocollage.grid.maker.editor.instacollage.androidx-startup");
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        // Before any activity exists, the process lifecycle stays at CREATED. Creating the splash
        // is what raises it to STARTED.
        assertEquals(Lifecycle.State.CREATED, process.getCurrentState());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(process.getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        // At 4900 ms nothing has been started yet. Another 100 ms brings the clock to 5000 ms,
        // which starts home and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(momFirstActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pausedSplashWaitsAndOpensHomeScreenOnResume() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // While paused, even 10 seconds of looper time must not start home.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // The start happens inside resume itself, with no extra idling.
        controller.resume();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(momFirstActivity.class.getName(), next.getComponent().getClassName());
    }

    /** An app-open ad that is held and shows at once; the test dismisses it. */
    private static class HeldAd extends AppOpenAd {
        /**
         * Set by the manager before it calls show. show uses it right away, so the order of those
         * two calls matters.
         */
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Calls straight back into the manager's callback, as a real ad would once it
            // appeared.
            callback.onAdShowedFullScreenContent();
        }
    }

    @Test
    public void dismissedAppOpenAdOpensHomeScreenOnce() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        HeldAd ad = new HeldAd();
        // Puts the ad into the manager's private appOpenAd field, so the manager treats it as a
        // loaded ad.
        ReflectionHelpers.setField(((Application) RuntimeEnvironment.getApplication()).appOpenManager, "appOpenAd", ad);
        // Runs the splash delay out while the ad is waiting to be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The ad covers the splash and is then dismissed.
        controller.pause().resume();
        ad.callback.onAdDismissedFullScreenContent();
        ShadowActivity splash = shadowOf(controller.get());
        assertEquals(momFirstActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
        // A second dismissal path must not start home again, so the queue is empty after the first
        // start.
        assertNull(splash.getNextStartedActivity());
    }
}
