/*
 * Covers the home screen: tapping a pattern tile, the storage-permission flow handled by Dexter,
 * the fling that turns the page flipper, and the exit dialog shown on back. Permissions are
 * granted or denied on the shadow application before the tap. tapPattern then drains every started
 * activity, answers Dexter's own activity, and keeps only the editor intent.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class momFirstActivityTest {
    /**
     * Both storage permissions are granted, denied and reported together.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private momFirstActivity home() {
        return Robolectric.buildActivity(momFirstActivity.class).setup().get();
    }

    /** Taps the pattern, lets Dexter's own activity answer (refusing when asked), returns the editor intent if any. */
    private Intent tapPattern(momFirstActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Each call removes one started intent, so the loop stops once the queue is empty. It
        // returns early as soon as the editor appears.
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            // Intents with no component are given the name "" so they match neither branch and are
            // skipped.
            String started = next.getComponent() == null ? "" : next.getComponent().getClassName();
            if (started.equals(DexterActivity.class.getName())) {
                // Request code 42 is arbitrary. -1 for both entries is
                // PackageManager.PERMISSION_DENIED, which answers Dexter's request with a refusal.
                Robolectric.buildActivity(DexterActivity.class, next).setup().get()
                        .onRequestPermissionsResult(42, STORAGE, new int[]{-1, -1});
                shadowOf(Looper.getMainLooper()).idle();
            } else if (started.equals(momsecondActivity.class.getName())) {
                return next;
            }
        }
        // Returns null when the queue ran dry without the editor being started.
        return null;
    }

    @Test
    public void tapWithPermissionsOpensEditorWithThatPattern() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Intent editor = tapPattern(home(), R.id.Image34);
        // Tile Image34 has to reach the editor as PatternId 34. The default 0 would mean the extra
        // was missing.
        assertEquals(34, editor.getIntExtra("PatternId", 0));
    }

    @Test
    public void tapWithPermissionsRefusedOpensNoEditorButAsks() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        assertNull(tapPattern(home(), R.id.Image34));
        // The refusal ends in an AlertDialog on screen instead of the editor.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void flingFlipsPageAndMovesLitDot() {
        momFirstActivity home = home();
        ViewFlipper flipper = home.findViewById(R.id.flipper);
        long t = SystemClock.uptimeMillis();
        MotionEvent from = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0);
        MotionEvent to = MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400, 500, 0);
        // The gesture moves 300 px right on a level line at 3000 px/s. It is called on the
        // detector directly instead of going through touch dispatch.
        home.new MyGestureDetector().onFling(from, to, 3000, 0);
        // One horizontal fling moves the flipper from child 0 to child 1, and the lit dot moves
        // from the first indicator to the second.
        assertEquals(1, flipper.getDisplayedChild());
        ImageView second = home.findViewById(R.id.secondimage);
        ImageView first = home.findViewById(R.id.firstimage);
        assertSame(home.greenDot, ((BitmapDrawable) second.getDrawable()).getBitmap());
        assertSame(home.whiteDot, ((BitmapDrawable) first.getDrawable()).getBitmap());
        // A mostly vertical drag flips nothing.
        home.new MyGestureDetector().onFling(from, MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400, 900, 0), 3000, 0);
        // This drag moves 300 px across but 400 px down, so the page stays at 1.
        assertEquals(1, flipper.getDisplayedChild());
    }

    @Test
    public void backShowsExitDialogAndYesFinishes() {
        momFirstActivity home = home();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_no).performClick();
        // "No" only closes the dialog. The activity keeps running until "yes" is tapped on a fresh
        // dialog.
        assertTrue(!exit.isShowing() && !home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(home.isFinishing());
    }
}
