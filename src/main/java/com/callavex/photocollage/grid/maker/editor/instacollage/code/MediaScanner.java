/*
 * Collects the absolute path of every direct entry in a folder and passes them all to
 * MediaScannerConnection.scanFile in one call. No MIME types and no completion callback are given.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Hands the files of a folder to the system media scanner, so the gallery lists them.
 */
public class MediaScanner {
    private final Context context;

    public MediaScanner(Context context) {
        this.context = context;
    }

    public void scan(String folder) {
        File[] files = new File(folder).listFiles();
        // listFiles gives null when the folder does not exist or is not a directory, and then
        // nothing is scanned.
        if (files == null) {
            return;
        }
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        MediaScannerConnection.scanFile(context, paths, null, null);
    }
}
