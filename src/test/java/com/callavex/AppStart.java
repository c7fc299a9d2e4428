/*
 * Starts the whole app under the Robolectric runner and prints what it finds. It gets the
 * manifest's Application, creates every declared content provider, then builds and sets up the
 * launcher activity from the package's launch intent. It moves the main looper clock forward so
 * the splash's delayed step runs. It then builds the activity the splash started and walks its
 * view tree for button labels. The only check is printed output; nothing is asserted.
 */
package com.callavex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start, run under Robolectric as Android would: the Application from the manifest, its
 * providers, then the launcher activity; once the splash delay has passed, the screen it opens is created
 * and its buttons are printed. Not a test: run it with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // GET_META_DATA is requested along with the providers so that each ProviderInfo carries
        // its meta-data into create. A provider class that cannot be loaded throws
        // ClassNotFoundException and ends the run.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the launch activity through create, start and resume with the launch intent
        // as its own intent.
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        System.out.println("Application: " + app.getClass().getName() + ", launcher: " + splash.getClass().getName());
        System.out.println("Process lifecycle: " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Five seconds of looper time is enough for the splash's delayed start to run. The same
        // 5000 ms delay is checked in SplashActivityTest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The next line needs the splash to have started an activity by now, because the intent's
        // component is read without a null check.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        StringBuilder buttons = new StringBuilder();
        collectButtons(screen.getWindow().getDecorView(), buttons);
        System.out.println("Showing: " + screen.getClass().getSimpleName());
        System.out.println("Buttons:" + buttons);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work here: the activity class is loaded from the component's class
        // name.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Walks the tree depth first in child order and appends " " plus the label of each Button. Two
     * buttons labelled A and B print as "Buttons: A B". A Button's own children are not visited.
     */
    private static void collectButtons(View view, StringBuilder out) {
        if (view instanceof Button) {
            out.append(' ').append(((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
