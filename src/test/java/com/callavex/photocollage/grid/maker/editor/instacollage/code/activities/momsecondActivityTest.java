/*
 * Tests how the collage editor builds its layout from the PatternId extra. It then follows one
 * cell through the whole image pick: the tap, the crop activity's request to the system, a real 1
 * x 1 PNG returned as a file Uri, and the hand-back of the crop result. Decoding is asynchronous,
 * so the last step polls the main looper until the adjust screen is started, and then checks the
 * image it received through momfunCUtil.img_cut.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.momfunCUtil;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class momsecondActivityTest {
    // A 1 x 1 PNG.
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    /**
     * Builds and sets up the editor with only the PatternId extra.
     */
    private static momsecondActivity editor(int patternId) {
        Intent intent = new Intent().putExtra("PatternId", patternId);
        return Robolectric.buildActivity(momsecondActivity.class, intent).setup().get();
    }

    @Test
    public void patternIdBuildsItsCellsInTheCanvas() {
        momsecondActivity two = editor(2);
        // Pattern 2 gives two panels, bound to the two_one and two_two views. The canvas holds one
        // child, the pattern's layout.
        assertEquals(2, two.panelCount);
        assertSame(two.findViewById(R.id.two_one), two.linearBox1);
        assertSame(two.findViewById(R.id.two_two), two.linearBox2);
        assertEquals(1, ((ViewGroup) two.findViewById(R.id.screen)).getChildCount());

        momsecondActivity fortySix = editor(46);
        // Pattern 46 gives four panels, and the fourth frame box is bound to fourtysix_four.
        assertEquals(4, fortySix.panelCount);
        assertSame(fortySix.findViewById(R.id.fourtysix_four), fortySix.frameBox4);
    }

    @Test
    public void tappedCellPicksAnImageThatOpensTheAdjustScreen() throws Exception {
        // Cleared first so that the width check at the end proves a newly decoded image.
        momfunCUtil.img_cut = null;
        momsecondActivity editor = editor(2);
        editor.linearBox2.performClick();
        // The tapped cell's number is kept in the static imageSlot. Tapping box 2 stores 2.
        assertEquals(2, momsecondActivity.imageSlot);
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        // The crop activity is started for a result with request code 203.
        assertEquals(203, picker.requestCode);
        assertEquals(CropImageActivity.class.getName(), picker.intent.getComponent().getClassName());

        // The picker asks the system for an image; the user picks one.
        File png = File.createTempFile("picked", ".png");
        // The file holds a real image that the decoder can read.
        Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, picker.intent).setup().get();
        // The crop activity's own request to the system is answered with the temp file's Uri, as
        // if the user had picked it.
        Intent system = shadowOf(crop).getNextStartedActivityForResult().intent;
        shadowOf(crop).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The crop activity's result code and intent are passed back to the editor as the answer
        // to request 203.
        shadowOf(editor).receiveResult(picker.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // Glide decodes on its own threads; wait, bounded, for the adjust screen to be started.
        boolean adjust = false;
        for (int i = 0; i < 100 && !adjust; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every intent started so far, because the adjust screen can come after other
            // starts. `|=` keeps a match once it is found.
            for (Intent next; (next = shadowOf(editor).getNextStartedActivity()) != null; ) {
                adjust |= next.getComponent() != null
                        && next.getComponent().getClassName().equals(momfunBgChangeActivity.class.getName());
            }
        }
        assertTrue(adjust);
        // The image handed to the adjust screen is the 1 x 1 picked file.
        assertEquals(1, momfunCUtil.img_cut.getWidth());
    }
}
