/*
 * Wraps a Util for toasts, the empty-layout ad and hiding the loading dialog, and lists the files
 * of the save folder. getImagePaths collects every entry, and filterImagePaths keeps those with an
 * image extension. release hides any loading dialog that the wrapped Util still shows.
 */
package tools;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;
import com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Helpers of the saved-images screen: messages, the empty layout's ad and the saved image files.
 */
public class ToolHelper {
    private final Context context;
    private final Util util;

    public ToolHelper(Context context) {
        this.context = context;
        this.util = new Util(context);
    }

    public void showMessage(String message) {
        util.toast(message);
    }

    /** Shows the unified ad in the empty layout's slot. */
    public void showEmptyLayout(Activity activity, RelativeLayout slot, String placement) {
        util.refreshUnifiedAd(activity, slot, placement);
    }

    /** The folder the editor saves the collages to. */
    public File getSavedFolder() {
        // Built from the app name string resource under a fixed root.
        return new File("/sdcard/" + context.getString(R.string.app_name));
    }

    /** The path of every file in the folder; none if it does not exist. */
    public ArrayList<String> getImagePaths(File folder) {
        ArrayList<String> paths = new ArrayList<>();
        // listFiles gives null for a missing folder or one that is not a directory, and then the
        // list stays empty.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    /** Keeps the paths of image files. */
    public ArrayList<String> filterImagePaths(ArrayList<String> paths) {
        ArrayList<String> images = new ArrayList<>();
        for (String path : paths) {
            // Lowercasing with a fixed English locale keeps the test the same on every device, and
            // matches covers the whole path. "a/B.JPG" passes, "x.jpeg.txt" does not, and the path
            // is kept in its original case.
            if (path.toLowerCase(Locale.ENGLISH).matches(".*\\.(png|jpe?g|webp|bmp|gif)")) {
                images.add(path);
            }
        }
        return images;
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return Util.isListNullOrEmpty(list);
    }

    public void release() {
        util.hideLoading();
    }
}
