/*
 * Robolectric tests of momfoldActivity, which lists the saved images, previews, shares and deletes
 * them, and asks for its permissions through Dexter. The class also holds the static folder and
 * touch helpers that MotoFolderActivityTest imports. start writes the images, optionally grants
 * the permissions, and builds the screen. It then builds the DexterActivity the screen launched by
 * hand, so that the permission answer flows back into the screen. Before each test, external
 * storage is marked mounted and FOLDER is recreated empty.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class momfoldActivityTest {
    /** The folder the editor saves to. */
    public static final File FOLDER = new File("/sdcard/Photo Collage");
    /**
     * The refusal in start answers with three -1 values, one per entry here, so the two must
     * change together.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Before
    public void setUp() {
        // The storage state is set before anything touches FOLDER.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        clearFolder();
        FOLDER.mkdirs();
    }

    @After
    public void clearFolder() {
        emptyFolder();
    }

    /**
     * Deletes only the files directly in the folder and then the folder itself. File.delete fails
     * on a directory that is not empty, so a subfolder would keep it in place. listFiles gives
     * null when the folder is missing, and then only the final delete runs.
     */
    public static void emptyFolder() {
        File[] files = FOLDER.listFiles();
        if (files != null) for (File f : files) f.delete();
        FOLDER.delete();
    }

    public static void writeImages(int images) throws IOException {
        for (int i = 0; i < images; i++) {
            // Names run from 0.png to (images-1).png. Each file holds just three bytes, since
            // listing needs only the file.
            try (FileOutputStream out = new FileOutputStream(new File(FOLDER, i + ".png"))) {
                out.write(new byte[]{1, 2, 3});
            }
        }
    }

    /** Writes the images, starts the screen and lets Dexter answer. */
    static momfoldActivity start(int images, boolean grant) throws IOException {
        writeImages(images);
        // Granted before the build so Dexter finds the permissions already held.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        momfoldActivity activity = Robolectric.buildActivity(momfoldActivity.class).setup().get();
        // Robolectric does not launch the activities that are started. The Dexter intent is taken
        // from the shadow and its activity is built here, so the request actually happens.
        Intent dexter = shadowOf(activity).getNextStartedActivity();
        DexterActivity asking = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        if (!grant) {
            // The user refuses every permission (the system will not ask again).
            ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
            // Three denials, one for each permission in PERMISSIONS.
            asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{-1, -1, -1});
            // Discards whatever DexterActivity started in reply.
            shadowOf(asking).clearNextStartedActivities();
        }
        // Lets Dexter's callback reach the screen before a test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A tap on the grid item at the position, through the grid's touch listener. */
    public static void tap(RecyclerView grid, int position) {
        // The first idle lets the grid lay out. findViewByPosition returns null for an item that
        // has no view yet.
        shadowOf(Looper.getMainLooper()).idle();
        View child = grid.getLayoutManager().findViewByPosition(position);
        // A point 5 px inside the child's top-left corner lands on that item.
        float x = child.getLeft() + 5, y = child.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        // A DOWN at time t and an UP 10 ms later at the same point read as a tap to the grid's
        // touch listener.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The delete icon opens a confirmation AlertDialog, and its positive button confirms. The
     * final idle lets the list and the folder update.
     */
    public static void confirmDelete(Dialog zoom) {
        zoom.findViewById(R.id.img_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTapsSharesAndDeletes() throws IOException {
        momfoldActivity activity = start(2, true);
        assertEquals(2, activity.rv_saved_images.getAdapter().getItemCount());

        tap(activity.rv_saved_images, 0);
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        zoom.findViewById(R.id.img_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent's EXTRA_STREAM is the
        // shared file's URI.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority is the package name plus ".provider", so the file is shared as a content
        // URI through the app's provider.
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());

        confirmDelete(zoom);
        assertEquals(1, activity.rv_saved_images.getAdapter().getItemCount());
        // One delete leaves one file on disk as well as one item in the adapter.
        assertEquals(1, FOLDER.listFiles().length);

        // Deleting the last image switches to the empty view.
        tap(activity.rv_saved_images, 0);
        confirmDelete(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, activity.ll_nofav.getVisibility());
    }

    @Test
    public void emptyFolderShowsEmptyView() throws IOException {
        // The folder exists but holds nothing.
        momfoldActivity activity = start(0, true);
        assertEquals(View.VISIBLE, activity.ll_nofav.getVisibility());
        assertEquals(View.GONE, activity.rv_saved_images.getVisibility());
    }

    @Test
    public void refusedPermissionOpensSettingsOnGrant() throws IOException {
        // A permanent refusal makes the screen show a prompt that leads to the system settings.
        momfoldActivity activity = start(1, false);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The "package:" URI points the settings screen at this app's own details.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertEquals(View.GONE, activity.rv_saved_images.getVisibility());
    }
}
