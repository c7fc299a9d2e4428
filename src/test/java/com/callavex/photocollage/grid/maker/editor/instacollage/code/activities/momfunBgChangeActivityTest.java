/*
 * Tests the screen that adjusts an image before it goes into the editor. The picked bitmap enters
 * through the static momfunCUtil.img_cut, and the captured result leaves through
 * momfunCUtil.cachedBitmap. The helpers below intercept the image view's drawBitmap call to read
 * the matrix and paint it used. They map the bitmap's centre and a unit vector through that matrix
 * to measure drag, pinch and twist. The last test shadows EffectContext and GLUtils so effect
 * frames can run without GL, and records which thread each upload and draw happened on.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.effect.EffectContext;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.momfunCUtil;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.view.momSboxView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class momfunBgChangeActivityTest {

    /**
     * 40 x 30, so its centre is (20, 15), the point that placement maps.
     */
    private final Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    /**
     * Copies are kept, because the canvas call's matrix and paint objects may be reused after the
     * call returns.
     */
    private Matrix drawnMatrix;
    private Paint drawnPaint;

    /** Opens the screen the way the editor does: the picked image goes in through img_cut. */
    private momfunBgChangeActivity open() {
        // Statics carry state between tests, so each open sets the input and clears the output
        // first. That way a null or a size check reflects this test only.
        momfunCUtil.img_cut = picked;
        momfunCUtil.cachedBitmap = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), momfunBgChangeActivity.class);
        return Robolectric.buildActivity(momfunBgChangeActivity.class, intent).setup().get();
    }

    private static momSboxView imageView(momfunBgChangeActivity activity) {
        // The image view is expected as the first child of viewrl. The cast fails if the layout
        // ever puts something else there.
        return (momSboxView) ((RelativeLayout) activity.findViewById(R.id.viewrl)).getChildAt(0);
    }

    /** Draws the view and keeps the matrix and paint its bitmap was drawn with. */
    private void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
                // Any bitmap other than the picked one being drawn fails the test here, not later.
                assertSame(picked, bitmap);
                drawnMatrix = new Matrix(matrix);
                drawnPaint = new Paint(paint);
            }
        });
    }

    /** Where the bitmap's centre and its unit x vector land, as {x, y, dx, dy}. */
    private float[] placement(View view) {
        draw(view);
        // Mapping a point applies the translation. Mapping a vector below ignores it, so the
        // vector gives only scale and turn. For example, (1, 0) mapping to (0, 2) means twice the
        // size, turned a quarter clockwise on the y-down screen.
        float[] centre = {20, 15};
        float[] unit = {1, 0};
        drawnMatrix.mapPoints(centre);
        drawnMatrix.mapVectors(unit);
        return new float[]{centre[0], centre[1], unit[0], unit[1]};
    }

    private static void touch(View view, int action, float... xy) {
        // Coordinates come in x, y pairs, so six floats make three pointers with ids 0, 1 and 2.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are both 0. Only the pointer positions and the action are meant
        // to matter to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void doneCapturesTheImageAreaIntoCachedBitmapAndFinishes() {
        momfunBgChangeActivity activity = open();
        View mainrl = activity.findViewById(R.id.mainrl);
        // The captured area has to be the image view's grandparent, mainrl, so the checks below
        // compare against its size.
        assertSame(mainrl, imageView(activity).getParent().getParent());

        activity.findViewById(R.id.imgChBacks).performClick();

        // The result must match mainrl's size, not the 40 x 30 source.
        assertEquals(mainrl.getWidth(), momfunCUtil.cachedBitmap.getWidth());
        assertEquals(mainrl.getHeight(), momfunCUtil.cachedBitmap.getHeight());
        // Later tools must be able to draw on the captured bitmap, so it has to be mutable.
        assertTrue(momfunCUtil.cachedBitmap.isMutable());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutDoneLeavesCachedBitmapUnset() {
        momfunBgChangeActivity activity = open();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(momfunCUtil.cachedBitmap);
    }

    @Test
    public void slidersReachTheImageView() {
        momfunBgChangeActivity activity = open();
        ((SeekBar) activity.findViewById(R.id.seekBar1)).setProgress(100);
        ((SeekBar) activity.findViewById(R.id.seekBar_contrast)).setProgress(50);
        ((SeekBar) activity.findViewById(R.id.seekBar_Brightness)).setProgress(20);

        draw(imageView(activity));

        // Opacity progress 100 comes through as paint alpha 100 unchanged.
        assertEquals(100, drawnPaint.getAlpha());
        ColorMatrix colors = new ColorMatrix();
        ((ColorMatrixColorFilter) drawnPaint.getColorFilter()).getColorMatrix(colors);
        // contrast 1.5 around mid-grey: offset -128 * 1.5 + 128 + 20
        assertEquals(1.5f, colors.getArray()[0], 1e-4f);
        // -128 * 1.5 = -192, then -192 + 128 = -64, then -64 + 20 = -44 is the red offset in the
        // fifth column of the colour matrix.
        assertEquals(-44f, colors.getArray()[4], 1e-4f);
    }

    @Test
    public void toolbarIconsToggleAtMostOnePanel() {
        momfunBgChangeActivity activity = open();
        View opacity = activity.findViewById(R.id.relSeekBar);
        View contrast = activity.findViewById(R.id.rel_seek_cont);
        activity.findViewById(R.id.img_top_op).performClick();
        assertEquals(View.VISIBLE, opacity.getVisibility());
        activity.findViewById(R.id.img_top_cn).performClick();
        // Opening the contrast panel hides the opacity panel, so at most one panel shows at a
        // time.
        assertEquals(View.GONE, opacity.getVisibility());
        assertEquals(View.VISIBLE, contrast.getVisibility());
        activity.findViewById(R.id.img_top_cn).performClick();
        // Tapping the open panel's icon again closes it.
        assertEquals(View.GONE, contrast.getVisibility());
        activity.findViewById(R.id.imgChEff).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linEff).getVisibility());
    }

    @Test
    public void oneFingerDragsTwoPinchAndTwist() {
        View view = imageView(open());
        float[] start = placement(view);
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 30, 50);
        float[] dragged = placement(view);
        // A one-finger move from (10, 10) to (30, 50) moves the mapped centre by exactly (20, 40).
        assertEquals(start[0] + 20, dragged[0], 1e-3f);
        assertEquals(start[1] + 40, dragged[1], 1e-3f);

        // The span goes from (40, 0) to (0, 80): twice as long and turned a quarter clockwise.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 50, 70, 50);
        // Pointer 0 stays at (30, 50) while pointer 1 goes from (70, 50) to (30, 130).
        touch(view, MotionEvent.ACTION_MOVE, 30, 50, 30, 130);
        float[] pinched = placement(view);
        // The centre keeps its dragged position, so the scale and turn pivot on the image centre.
        // The unit vector becomes (0, 2).
        assertArrayEquals(new float[]{dragged[0], dragged[1], 0, 2}, pinched, 1e-3f);
    }

    @Test
    public void effectButtonLocksTheImageAndDoneCapturesTheEffectView() {
        momfunBgChangeActivity activity = open();
        View view = imageView(activity);
        float[] start = placement(view);

        // After an effect is chosen the image is locked, and the same drag that moved it before
        // leaves its placement unchanged.
        activity.findViewById(R.id.btnEff19).performClick();
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 30, 50);
        assertArrayEquals(start, placement(view), 1e-3f);

        activity.findViewById(R.id.imgChBacks).performClick();
        View effectImage = activity.findViewById(R.id.imgAfterSave);
        // With an effect chosen, done captures imgAfterSave, so the result takes that view's
        // width.
        assertEquals(effectImage.getWidth(), momfunCUtil.cachedBitmap.getWidth());
        assertTrue(activity.isFinishing());
    }

    /** The host has no GL: its effect context is made without one. */
    @Implements(EffectContext.class)
    public static class ShadowEffectContext {
        @Implementation
        protected static EffectContext createWithCurrentGlContext() {
            // Builds the EffectContext through its no-argument constructor by reflection,
            // bypassing the factory that needs a current GL context.
            return ReflectionHelpers.callConstructor(EffectContext.class);
        }
    }

    /** Notes the thread of every texture upload. */
    @Implements(GLUtils.class)
    public static class ShadowGLUtils {
        /**
         * Uploads are added on the GL thread and read on the test thread, which is why a
         * copy-on-write list is used. The list is static, so it keeps entries from earlier runs in
         * the same class loader.
         */
        static final List<Thread> uploads = new CopyOnWriteArrayList<>();

        @Implementation
        protected static void texImage2D(int target, int level, Bitmap bitmap, int border) {
            uploads.add(Thread.currentThread());
        }
    }

    /** Runs a step on the effect view's own GL thread and waits for it. */
    private static void onGlThread(GLSurfaceView view, Runnable step) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // queueEvent runs the step on the GLSurfaceView's own render thread, not on the calling
        // thread.
        view.queueEvent(() -> {
            try {
                step.run();
            } finally {
                // The count-down sits in finally so that a step that throws still releases the
                // waiting test. The wait then ends without using up its timeout.
                done.countDown();
            }
        });
        // A step that does not finish within 10 seconds fails the test instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    @Config(shadows = {ShadowEffectContext.class, ShadowGLUtils.class})
    public void effectsRunOnTheGlThreadDrawViewsOnTheMainThreadAndKeepTwoTextures() throws InterruptedException {
        momfunBgChangeActivity activity = open();
        GLSurfaceView effects = activity.findViewById(R.id.effectsview);
        List<Thread> viewDraws = new CopyOnWriteArrayList<>();
        View probe = new View(activity) {
            @Override
            protected void onDraw(Canvas canvas) {
                viewDraws.add(Thread.currentThread());
            }
        };
        // Without this flag a plain View skips onDraw and the probe would record nothing.
        probe.setWillNotDraw(false);
        ((ViewGroup) activity.findViewById(R.id.mainrl)).addView(probe, 10, 10);
        shadowOf(Looper.getMainLooper()).idle();
        // Every GL10 call goes to this proxy and returns null, so the frame runs without a real
        // GL.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, (p, m, a) -> null);
        Runnable frame = () -> activity.onDrawFrame(gl);

        // The first frame runs before any idle, and the second runs after main-looper work posted
        // by the first has run. This exercises the hand-off between the two threads.
        onGlThread(effects, frame);
        shadowOf(Looper.getMainLooper()).idle();
        onGlThread(effects, frame);
        activity.findViewById(R.id.btnEff19).performClick();
        onGlThread(effects, frame);
        // Texture ids are copied after a frame with an effect chosen, so they can be compared with
        // the ids after one more frame.
        int[] textures = ((int[]) ReflectionHelpers.getField(activity, "mTextures")).clone();
        onGlThread(effects, frame);

        // Matching ids mean later frames reuse the same two textures instead of creating new ones.
        assertArrayEquals(textures, ReflectionHelpers.getField(activity, "mTextures"));
        assertFalse(viewDraws.isEmpty());
        // Every view draw, the probe's included, has to come from the test's main thread.
        for (Thread drawer : viewDraws) assertSame(Thread.currentThread(), drawer);
        assertFalse(ShadowGLUtils.uploads.isEmpty());
        // Texture uploads happened, and none of them ran on the main thread.
        assertFalse(ShadowGLUtils.uploads.contains(Thread.currentThread()));
    }
}
