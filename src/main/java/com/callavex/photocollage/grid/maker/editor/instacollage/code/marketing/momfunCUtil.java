/*
 * The three fields are static, so a bitmap stored here outlives the screen that set it until it is
 * overwritten.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.marketing;

import android.graphics.Bitmap;

/**
 * Bitmaps handed between the editor and the adjust screen: the picked image goes out as img_cut,
 * the adjusted one comes back as cachedBitmap.
 */
public class momfunCUtil {
    public static Bitmap img_cut;
    public static Bitmap bitErase;
    public static Bitmap cachedBitmap;
}
