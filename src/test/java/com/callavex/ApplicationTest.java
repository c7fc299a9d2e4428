/*
 * Checks that starting the Application creates its app-open manager at once. It also checks that
 * the settings manager held in the Kotlin companion still exists after the config fetch fails,
 * once the main looper has run the queued work.
 */
package com.callavex;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void startCreatesAppOpenManagerAndSettingsManagerAfterFailedFetch() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        assertNotNull(app.appOpenManager);
        // The fetch fails (no config server); the manager is still created.
        shadowOf(Looper.getMainLooper()).idle();
        // This only passes after the idle above, because the manager is created in work posted to
        // the main looper.
        assertNotNull(Application.Companion.getManager());
    }
}
