/*
 * Shows one bitmap that one finger drags and two fingers pinch-scale and rotate, drawn through a
 * brightness and contrast color filter and with an alpha taken from an opacity value. onTouch
 * passes each event to the touch manager and updates the position, scale and angle fields. onDraw
 * rebuilds the color filter and the transform from those fields on every pass. The setters store a
 * value and call invalidate so the next onDraw uses it, and setflag turns gesture handling on or
 * off.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.callavex.photocollage.grid.maker.editor.instacollage.code.vect.Vector2D;

public class momSboxView extends View implements View.OnTouchListener {

    /**
     * Rotation in radians; onTouch subtracts the signed angle between the finger vectors, and
     * onDraw converts it to degrees.
     */
    private float momangle = 0;

    /**
     * Stays false until the first onDraw, which centers momposition in the view, since the view's
     * size is only known after layout.
     */
    private boolean isInitialized = false;
    private Vector2D momposition = new Vector2D();

    private float momscale = 1.0f;

    private momfunTManager momtouchManager = new momfunTManager(2);

    private Matrix momtransform = new Matrix();

    Paint mompaint = new Paint();

    /**
     * Passed to Paint.setAlpha, so 255 draws the image opaque and 0 makes it invisible.
     */
    int momopacity = 255;
    int mombrightness;
    int momcontrast;


    private Bitmap mombitmap;

    private final int momwidth;
    private final int momheight;
    ColorMatrix momnewMatrix;
    ColorMatrixColorFilter momfiltr;
    /**
     * When false, onTouch skips gesture handling but still returns true, so the event is consumed.
     */
    boolean flag = true;

    public momSboxView(Context context, Bitmap bitmap) {

        super(context);
        mombitmap = bitmap;
        momwidth = bitmap.getWidth();
        momheight = bitmap.getHeight();
        setOnTouchListener(this);
        momnewMatrix = new ColorMatrix();
        momfiltr = new ColorMatrixColorFilter(momnewMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        if (!isInitialized) {


            int viewWidth = getWidth();
            int viewHeight = getHeight();

            // Integer halves, e.g. a 1081 by 720 view puts the image center at (540, 360).
            momposition.set(viewWidth / 2, viewHeight / 2);

            isInitialized = true;
        }
        momnewMatrix.set(new float[]{1, 0, 0, 0, mombrightness, 0, 1, 0, 0, mombrightness, 0, 0, 1, 0, mombrightness, 0, 0, 0, 1, 0});

        // contrast scales around mid-grey, brightness is added as an offset
        float contrast = ((float) momcontrast + 100) / 100;
        // Worked example: momcontrast 50 gives a factor of 1.5 and an offset of -64 plus
        // brightness. With brightness 0, mid-grey 128 stays 128, 200 becomes 236 and 50 becomes
        // 11.
        float brightness = -128f * contrast + 128f + mombrightness;
        momnewMatrix.set(new float[]{contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0});
        momfiltr = new ColorMatrixColorFilter(momnewMatrix);


        mompaint.setAlpha(momopacity);
        // Draw movable imagebackground
        momtransform.reset();
        // Order matters: moving the bitmap center to the origin first makes rotation and scale
        // pivot on the image center, and the last translate places that center at momposition.
        momtransform.postTranslate(-momwidth / 2f, -momheight / 2f);
        momtransform.postRotate(getDegreesFromRadians(momangle));
        momtransform.postScale(momscale, momscale);
        momtransform.postTranslate(momposition.getX(), momposition.getY());
        mompaint.setColorFilter(momfiltr);
        canvas.drawBitmap(mombitmap, momtransform, mompaint);
    }

    private static float getDegreesFromRadians(float angle) {
        // E.g. pi/2 radians becomes 90 degrees, the unit Matrix.postRotate expects.
        return (float) (angle * 180.0 / Math.PI);
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (flag) {
            try {
                momtouchManager.update(event);
                // With one pointer the move delta is added to the center position, which drags the
                // image.
                if (momtouchManager.getPressCount() == 1) {
                    momposition.add(momtouchManager.moveDelta());
                } else if (momtouchManager.getPressCount() == 2) {
                    Vector2D currentVector = momtouchManager.getVector();
                    Vector2D previousVector = momtouchManager.getPreviousVector();
                    float currentLength = currentVector.getLength();
                    float previousLength = previousVector.getLength();

                    // Scale multiplies by the ratio of finger spans, e.g. a span going from 100 to
                    // 150 enlarges the image by 1.5; an unchanged span leaves it as it is.
                    if ((currentLength - previousLength) != 0) {
                        momscale *= currentLength / previousLength;
                    }

                    momangle -= Vector2D.getSignedAngleBetween(currentVector,
                            previousVector);
                }
                invalidate();
            } catch (Throwable e) {



            }
        }

        // Returning true keeps this listener receiving the rest of the gesture.
        return true;
    }

    /**
     * The progress becomes the offset that onDraw adds to every color channel.
     */
    public void setBrightProgress(int progress) {


        mombrightness = progress;
        invalidate();

    }
    /**
     * A progress p gives a contrast factor of (p + 100) / 100, so 0 leaves the colors unscaled.
     */
    public void setContrastProgress(int progress) {

        momcontrast = progress;
        invalidate();

    }
    public void setOpacity(int progress) {

        momopacity = progress;
        invalidate();

    }
    public void setflag(boolean flag) {

        this.flag = flag;
        invalidate();

    }

}
