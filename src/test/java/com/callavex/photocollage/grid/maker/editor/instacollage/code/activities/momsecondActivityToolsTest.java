/*
 * Tests the editor's toolbar once cells hold images. Cells are filled the way the adjust screen
 * returns them: the cell is tapped, momfunCUtil.cachedBitmap is set, and the editor goes through a
 * stop-and-restart cycle. Each test then drives one tool through its dialog or panel and checks
 * the canvas, the cell margins, the stickers, the saved file or the started activity. Pattern 37
 * stands for a shape layout, which refuses colour, pattern and border.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.momfunCUtil;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder.momfoldActivity;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.view.momSecondSboxView;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.view.momStickerView;
import com.flask.colorpicker.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The editor's tools; the default screen is 320 px wide, so the border takes the narrow branch. */
@RunWith(RobolectricTestRunner.class)
public class momsecondActivityToolsTest {
    /**
     * Kept as a field so that fill can take the same editor through its lifecycle.
     */
    private ActivityController<momsecondActivity> controller;

    private momsecondActivity open(int patternId) {
        controller = Robolectric.buildActivity(momsecondActivity.class, new Intent().putExtra("PatternId", patternId)).setup();
        return controller.get();
    }

    /** The user taps the cell, adjusts the picked image and taps done: the editor restarts with the result. */
    private void fill(View cell) {
        cell.performClick();
        // The bitmap stands for the image the adjust screen would capture on done. It has to be
        // set before the editor resumes.
        momfunCUtil.cachedBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // The cell chosen by the tap gets the cached bitmap during this pause-to-resume cycle.
        controller.pause().stop().restart().start().resume();
    }

    private static void touch(View view, float x, float y) {
        // A down and an up at one point, 10 ms apart, make a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void doneOnTheAdjustScreenPutsTheImageIntoTheTappedCell() {
        momsecondActivity editor = open(2);
        fill(editor.linearBox2);
        // Only the tapped cell gets the image view, and only one fill is counted.
        assertEquals(1, editor.filledCount);
        assertEquals(0, editor.linearBox1.getChildCount());
        assertTrue(editor.linearBox2.getChildAt(0) instanceof momSecondSboxView);
        // The editor clears the cached bitmap after using it, so it cannot fill a second cell.
        assertNull(momfunCUtil.cachedBitmap);

        momsecondActivity shapes = open(37);
        fill(shapes.frameBox1);
        assertEquals(1, shapes.filledCount);
        // In a shape cell the image is added as the last child, above the cell's own children.
        assertTrue(shapes.frameBox1.getChildAt(shapes.frameBox1.getChildCount() - 1) instanceof momSecondSboxView);
    }

    @Test
    public void toolsRefuseWhileACellIsEmptyAndColourPatternBorderRefuseShapes() {
        momsecondActivity editor = open(2);
        fill(editor.linearBox1);
        // With box 2 still empty, each of these five tools shows the same refusal toast.
        for (int tool : new int[]{R.id.color_btn, R.id.patter_btn, R.id.border_btn, R.id.save_btn, R.id.emoji}) {
            editor.findViewById(tool).performClick();
            assertEquals("Please fill all Images", ShadowToast.getTextOfLatestToast());
        }
        momsecondActivity shapes = open(37);
        fill(shapes.frameBox1);
        shapes.findViewById(R.id.color_btn).performClick();
        assertEquals("You Can't Apply Color For Shapes", ShadowToast.getTextOfLatestToast());
        shapes.findViewById(R.id.patter_btn).performClick();
        assertEquals("You Can't Apply Patterns For Shapes", ShadowToast.getTextOfLatestToast());
        shapes.findViewById(R.id.border_btn).performClick();
        assertEquals("You Can't Apply Border For Shapes", ShadowToast.getTextOfLatestToast());
        // The refusals open no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void colourPickedInThePickerBecomesTheBackground() {
        momsecondActivity editor = open(1);
        fill(editor.linearBox1);
        // Before any border change the cell stands 5 px in from the canvas, so the colour shows.
        LinearLayout.LayoutParams cell = (LinearLayout.LayoutParams) editor.linearBox1.getLayoutParams();
        // The 5 px margin leaves a strip of canvas around the cell, so the background colour can
        // be seen.
        assertEquals(5, cell.leftMargin);
        assertEquals(5, cell.bottomMargin);
        editor.findViewById(R.id.color_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView swatches = (ColorPickerView) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0);
        // A touch at 40% of the picker's width and 1 px down picks a colour. The next line
        // requires it not to be white.
        touch(swatches, swatches.getWidth() * 0.4f, 1);
        int picked = swatches.getSelectedColor();
        assertTrue(picked != Color.WHITE);
        // The colour is applied only when the dialog's positive button is pressed, not when it is
        // touched.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picked, ((ColorDrawable) editor.findViewById(R.id.screen).getBackground()).getColor());
    }

    @Test
    public void patternButtonSetsItsBackground() {
        momsecondActivity editor = open(1);
        fill(editor.linearBox1);
        editor.findViewById(R.id.patter_btn).performClick();
        Dialog patterns = ShadowDialog.getLatestDialog();
        patterns.findViewById(R.id.p7_but).performClick();
        // Button p7_but sets mompettern7 as the canvas background and closes the dialog.
        assertEquals(R.drawable.mompettern7, shadowOf(editor.findViewById(R.id.screen).getBackground()).getCreatedFromResId());
        assertFalse(patterns.isShowing());
    }

    @Test
    public void borderSliderSetsTheCellMarginsOnANarrowScreen() {
        momsecondActivity editor = open(2);
        fill(editor.linearBox1);
        fill(editor.linearBox2);
        editor.findViewById(R.id.border_btn).performClick();
        Dialog border = ShadowDialog.getLatestDialog();
        assertTrue(border.isShowing());
        SeekBar slider = border.findViewById(R.id.seekBar1);
        // The margin follows the slider's progress value: 12 gives 12 px margins on this narrow
        // screen.
        slider.setProgress(12);
        // Called directly because setProgress does not end a drag. The editor applies the value
        // and closes the dialog only on stop.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        LinearLayout.LayoutParams second = (LinearLayout.LayoutParams) editor.linearBox2.getLayoutParams();
        // Box 2's top and right margins take the value. The dialog closes once the border is
        // applied.
        assertEquals(12, second.topMargin);
        assertEquals(12, second.rightMargin);
        assertFalse(border.isShowing());
    }

    @Test
    public void tappedEmojiAddsAStickerThatItsDeleteControlRemoves() {
        momsecondActivity editor = open(1);
        fill(editor.linearBox1);
        editor.findViewById(R.id.emoji).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.Linemoji).getVisibility());
        ViewGroup screen = editor.findViewById(R.id.screen);
        int before = screen.getChildCount();
        // Tapping emoji viv57 adds a sticker after the canvas's existing children, at index
        // before.
        editor.findViewById(R.id.viv57).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        momStickerView sticker = (momStickerView) screen.getChildAt(before);

        // Drawn once, the square emoji is 96 px wide in the middle; delete is its top-left corner.
        sticker.draw(new Canvas(Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888)));
        // After the draw, the 96 px emoji sits in the middle of the sticker. Tapping the corner at
        // ((width - 96) / 2, (height - 96) / 2) hits the delete control, which must remove the
        // sticker.
        touch(sticker, (sticker.getWidth() - 96) / 2f, (sticker.getHeight() - 96) / 2f);
        assertEquals(before, screen.getChildCount());
    }

    @Test
    public void saveWritesThePngIntoAFreshFolderAndScansIt() throws InterruptedException {
        File folder = new File("/sdcard/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
        File[] old = folder.listFiles();
        // The folder is emptied and removed first so that exactly one saved file can be counted
        // afterwards.
        if (old != null) for (File f : old) f.delete();
        folder.delete();

        momsecondActivity editor = open(1);
        fill(editor.linearBox1);
        editor.findViewById(R.id.save_btn).performClick();
        // Saving finishes off the main thread, so this polls for up to 100 x 50 ms for the success
        // toast.
        for (int i = 0; i < 100 && !ShadowToast.showedToast(editor.getString(R.string.save_success)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The name is 8 digits, an underscore, 6 digits and .png, and its absolute path must have
        // been passed to the media scanner.
        assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}\\.png"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        saved[0].delete();
        folder.delete();
    }

    @Test
    public void shareOpensTheSavedImages() {
        momsecondActivity editor = open(1);
        editor.findViewById(R.id.share_btn).performClick();
        // Share works even with no cells filled and opens momfoldActivity.
        assertEquals(momfoldActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
