/*
 * Robolectric tests of FilterActivityColl, the filter screen that works on the image in
 * BitmapHolder.bitmap. start reports OpenGL ES 2, stores a 40 by 30 image in the holder, and
 * builds the screen. idle advances the main looper by 100 ms, so delayed tasks run as well.
 * Helpers tap items in the filter, texture and light lists and read the texture being shown. The
 * tests cover list sizes, the slider panel and back key, the locked and unlocked textures, and the
 * value each slider sets.
 */
package com.obnerix.valentinedayphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;

import data.BitmapHolder;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import utils.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityCollTest {
    private FilterActivityColl activity;

    @Before
    public void start() {
        // The host reports OpenGL ES 2 as a phone does; GPUImage refuses to start without it.
        ConfigurationInfo gl = new ConfigurationInfo();
        // The upper 16 bits hold the major version and the lower 16 the minor, so 0x20000 is 2.0.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // Set before the build, because setup() creates the screen and it needs an image to
        // filter.
        BitmapHolder.bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        activity = Robolectric.buildActivity(FilterActivityColl.class).setup().get();
        idle();
    }

    private void idle() {
        // idleFor also runs tasks posted with delays of up to 100 ms, which a plain idle would
        // leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private void tap(int listId, int position) {
        idle();
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so a far
        // item must be scrolled into view first.
        list(listId).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private Bitmap shownTexture() {
        Drawable shown = ((ImageView) activity.findViewById(R.id.iv_setTexture)).getDrawable();
        // Null stands for "no texture shown", whether nothing is set or the drawable is not a
        // bitmap.
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
    }

    @Test
    public void listsFiltersTexturesAndLights() {
        assertEquals(11, list(R.id.hl_filters).getAdapter().getItemCount());
        assertEquals(4, list(R.id.hl_texture).getAdapter().getItemCount());
        assertEquals(3, list(R.id.hl_light).getAdapter().getItemCount());
    }

    @Test
    public void sliderFilterOpensPanelThatBackClosesFirst() {
        // Filter 3 is one that has a slider.
        tap(R.id.hl_filters, 3);
        View slider = activity.findViewById(R.id.ll_filterseek_layout);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // The first back press only hides the slider panel; the second one finishes the screen.
        activity.onBackPressed();
        assertEquals(View.GONE, slider.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockedTextureOpensDialogAndStaysLocked() {
        // Filter 2 opens the texture list.
        tap(R.id.hl_filters, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_texture).getVisibility());
        tap(R.id.hl_texture, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The watch option needs a video, and none is loaded here, so a toast reports that none is
        // available.
        dialog.findViewById(R.id.ll_watch).performClick();
        assertEquals(activity.getString(R.string.no_video_available), ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same tap reports no internet instead, so the network check
        // comes before the video check.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(R.id.hl_texture, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_watch).performClick();
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        // Neither attempt unlocked texture 1 or put a texture on screen.
        assertFalse(new AppHelper(activity).isUnlocked(1));
        assertNull(shownTexture());
    }

    @Test
    public void unlockedTextureAppliesAndResetClearsIt() throws InterruptedException {
        // The texture is unlocked in the stored state before the screen is asked for it.
        new AppHelper(activity).unlock(1);
        tap(R.id.hl_filters, 2);
        tap(R.id.hl_texture, 1);
        // The texture arrives asynchronously. Each round sleeps 50 ms for the work to progress and
        // then runs what it posted, giving up after 100 rounds, about 5 s.
        for (int i = 0; i < 100 && shownTexture() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(shownTexture());

        // Reset removes the texture and hides the texture list.
        activity.findViewById(R.id.ll_resetfilter).performClick();
        assertNull(shownTexture());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_texture).getVisibility());
    }

    @Test
    public void eachSliderDrivesItsOwnFilter() {
        // {filter, the filter its slider sets, that filter's level field, its value at progress 80}
        Object[][] sliders = {{7, GPUImageHueFilter.class, "hue", 288f},
                {8, GPUImageSharpenFilter.class, "sharpness", 2.4f},
                {9, GPUImageVignetteFilter.class, "vignetteStart", -1.05f},
                {10, GPUImageSepiaToneFilter.class, "intensity", 1.24f}};
        // A zero-size exact spec, used below to give the GL surface no size.
        int none = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        for (Object[] slider : sliders) {
            // A second tap within a second is dropped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Scrolling first gives positions 7 to 10 a view holder to click.
            list(R.id.hl_filters).scrollToPosition((int) slider[0]);
            tap(R.id.hl_filters, (int) slider[0]);
            SeekBar.OnSeekBarChangeListener listener = shadowOf(activity.seekBar).getOnSeekBarChangeListener();
            // Progress 80 is reported as coming from the user, as a drag would.
            listener.onProgressChanged(activity.seekBar, 80, true);
            // The host draws no GL frame, so capture() would wait for ever; a surface of no size
            // makes it fail at once, which applyFilter allows for.
            activity.gpuImageView.getChildAt(0).measure(none, none);
            // Releasing the slider is what applies the filter to currentFilter.
            listener.onStopTrackingTouch(activity.seekBar);
            // currentFilter is a filter group, and its first member is the filter the slider
            // drives.
            GPUImageFilter applied = ((GPUImageFilterGroup) activity.currentFilter).getFilters().get(0);
            assertEquals(slider[1], applied.getClass());
            // The level is read through reflection, by field name, and compared within 1e-4.
            assertEquals((float) slider[3], (float) ReflectionHelpers.getField(applied, (String) slider[2]), 1e-4f);
        }
    }
}
