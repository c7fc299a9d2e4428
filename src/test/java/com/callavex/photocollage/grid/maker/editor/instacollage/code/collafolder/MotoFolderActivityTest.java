/*
 * Robolectric tests of MotoFolderActivity, a screen that shows the images saved in FOLDER as a
 * grid, previews and deletes them, or hands one back to its caller. The folder helpers and the
 * touch and delete helpers come from momfoldActivityTest, so both tests work on the same
 * directory. setUp fills the folder and grants the media and camera permissions, and each test
 * opens the screen through start. The tests cover a refused permission, listing with deletion, and
 * the pick mode chosen by the "from" extra. clearFolder empties the directory after every test.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.collafolder;

import static com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder.momfoldActivityTest.FOLDER;
import static com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder.momfoldActivityTest.confirmDelete;
import static com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder.momfoldActivityTest.emptyFolder;
import static com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder.momfoldActivityTest.tap;
import static com.callavex.photocollage.grid.maker.editor.instacollage.code.momfolder.momfoldActivityTest.writeImages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MotoFolderActivityTest {
    @Before
    public void setUp() throws IOException {
        // Empties the folder first, so files left by an earlier test cannot change the counts
        // checked below.
        emptyFolder();
        FOLDER.mkdirs();
        // Writes 0.png and 1.png. Together with notes.txt the folder then holds three files, which
        // is why the delete test expects two files left on disk.
        writeImages(2);
        // Not an image: the grid leaves it out.
        new File(FOLDER, "notes.txt").createNewFile();
        // Granted by default so the grid loads at once; the refusal test withdraws both
        // permissions again before it starts the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    @After
    public void clearFolder() {
        emptyFolder();
    }

    @Test
    public void refusedPermissionShowsGoToSettingsDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // The system's permission groups, which the dialog names.
        for (String group : new String[]{"android.permission-group.READ_MEDIA_VISUAL", Manifest.permission_group.CAMERA}) {
            PermissionGroupInfo info = new PermissionGroupInfo();
            info.name = group;
            // The label and icon only give the dialog app resources to load; no test checks their
            // values.
            info.labelRes = R.string.grant;
            info.icon = R.drawable.no_image;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(info);
        }
        MotoFolderActivity activity = start(null);
        // The shadow records the request the activity made, so the answer below carries the same
        // request code and permission list.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Each -1 is PackageManager.PERMISSION_DENIED, one per permission asked.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        // Runs the posted work, which includes showing the dialog, before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_saved_images).getVisibility());
    }

    /**
     * A null intent gives Robolectric's default launch intent. setup() drives the activity to
     * resumed, and the idle lets posted loading finish before a test reads the grid.
     */
    private MotoFolderActivity start(Intent intent) {
        MotoFolderActivity activity = Robolectric.buildActivity(MotoFolderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsImagesPreviewsAndDeletes() {
        MotoFolderActivity activity = start(null);
        RecyclerView grid = activity.findViewById(R.id.rv_saved_images);
        // The count is 2, not 3, because the text file is not listed.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Without the "from" extra a tap opens the preview dialog rather than returning a path.
        tap(grid, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        confirmDelete(ShadowDialog.getLatestDialog());
        assertEquals(1, grid.getAdapter().getItemCount());
        // One png and notes.txt remain, so the delete removed the file from disk and not only from
        // the adapter.
        assertEquals(2, FOLDER.listFiles().length);
    }

    @Test
    public void pickModeReturnsTappedPath() {
        // "from" set to "Post" puts the screen in pick mode, where a tap returns the file instead
        // of previewing it.
        MotoFolderActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MotoFolderActivity.class)
                .putExtra("from", "Post"));
        tap(activity.findViewById(R.id.rv_saved_images), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File picked = new File(shadowOf(activity).getResultIntent().getStringExtra("filePath"));
        assertEquals(FOLDER, picked.getParentFile());
        // Whichever image sits at position 0, it ends in .png, because the text file is never
        // offered.
        assertTrue(picked.getName().endsWith(".png"));
        // The screen closes itself once it has set the result.
        assertTrue(activity.isFinishing());
    }
}
