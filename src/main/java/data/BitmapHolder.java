/*
 * A single static bitmap that keeps its value until the next assignment.
 */
package data;

import android.graphics.Bitmap;

/*
 * hands a bitmap from one screen to the next
 */
public class BitmapHolder {
    public static Bitmap bitmap;
}
