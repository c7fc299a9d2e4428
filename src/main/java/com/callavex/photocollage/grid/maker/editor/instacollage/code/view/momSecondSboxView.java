/*
 * Shows one bitmap that one finger drags and two fingers pinch-scale and rotate, tinted by a
 * brightness and contrast color filter. onTouch passes each event to the touch manager and updates
 * the position, scale and angle fields. onDraw rebuilds the filter and the transform from those
 * fields on every pass. There is no opacity setting and no gesture switch, so every touch is
 * handled and always consumed.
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

public class momSecondSboxView extends View implements View.OnTouchListener {

    /**
     * Radians; converted to degrees only when the transform is built.
     */
    private float momfunangle = 0;

    /**
     * Set by the first onDraw, after layout gives the view a size, so the image is centered once;
     * later drags move it from there.
     */
    private boolean isInitialized = false;
    private Vector2D position = new Vector2D();

    private float momfunscale = 1.0f;

    private momfunTManager momfuntouchManager = new momfunTManager(2);

    private Matrix momfuntransform = new Matrix();

    Paint momfunpaint = new Paint();

    /**
     * Read in onDraw; both default to 0, which gives a factor of 1 and no offset, so the image is
     * drawn unchanged.
     */
    int momfunbrightness;
    int momfuncontrast;



    private Bitmap mombitmap;

    private final int momfunwidth;
    private final int height;
    ColorMatrix momfunnewMatrix;
    ColorMatrixColorFilter momfunfiltr;

    public momSecondSboxView(Context context, Bitmap bitmap) {

        super(context);
        mombitmap = bitmap;
        momfunwidth = bitmap.getWidth();
        height = bitmap.getHeight();
        setOnTouchListener(this);
        momfunnewMatrix = new ColorMatrix();
        momfunfiltr = new ColorMatrixColorFilter(momfunnewMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        if (!isInitialized) {


            int viewWidth = getWidth();
            int viewHeight = getHeight();

            position.set(viewWidth / 2, viewHeight / 2);

            isInitialized = true;
        }
        momfunnewMatrix.set(new float[]{1, 0, 0, 0, momfunbrightness, 0, 1, 0, 0, momfunbrightness, 0, 0, 1, 0, momfunbrightness, 0, 0, 0, 1, 0});

        // contrast scales around mid-grey, brightness is added as an offset
        float contrast = ((float) momfuncontrast + 100) / 100;
        // E.g. momfuncontrast -50 gives a factor of 0.5 and an offset of 64 plus brightness, so 0
        // maps to 64 and 255 to about 191, pulling colors toward mid-grey.
        float brightness = -128f * contrast + 128f + momfunbrightness;
        momfunnewMatrix.set(new float[]{contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0});
        momfunfiltr = new ColorMatrixColorFilter(momfunnewMatrix);


        // Draw movable imagebackground
        momfuntransform.reset();
        // Centering the bitmap on the origin first makes rotation and scale pivot on the image
        // center before it is placed at position.
        momfuntransform.postTranslate(-momfunwidth / 2f, -height / 2f);
        momfuntransform.postRotate(getDegreesFromRadians(momfunangle));
        momfuntransform.postScale(momfunscale, momfunscale);
        momfuntransform.postTranslate(position.getX(), position.getY());
        momfunpaint.setColorFilter(momfunfiltr);
        canvas.drawBitmap(mombitmap, momfuntransform, momfunpaint);
    }

    private static float getDegreesFromRadians(float angle) {
        return (float) (angle * 180.0 / Math.PI);
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            momfuntouchManager.update(event);
            // With one pointer the move delta is added to the position, which drags the image.
            if (momfuntouchManager.getPressCount() == 1) {
                position.add(momfuntouchManager.moveDelta());
            } else if (momfuntouchManager.getPressCount() == 2) {
                momfuntouchManager.getPoint(0);
                momfuntouchManager.getPreviousPoint(0);
                momfuntouchManager.getPoint(1);
                momfuntouchManager.getPreviousPoint(1);

                // These are the vectors between the two pointers on this event and on the previous
                // one; their length ratio drives the scale and their angle drives the rotation.
                Vector2D currentVector = momfuntouchManager.getVector();
                Vector2D previousVector = momfuntouchManager.getPreviousVector();
                float currentLength = currentVector.getLength();
                float previousLength = previousVector.getLength();

                // E.g. a span going from 80 to 120 scales the image by 1.5; an equal span leaves
                // the scale alone.
                if ((currentLength - previousLength) != 0) {
                    momfunscale *= currentLength / previousLength;
                }

                // The angle accumulates each event, so a gesture's total rotation is the sum of
                // the small per-event angles.
                momfunangle -= Vector2D.getSignedAngleBetween(currentVector,
                        previousVector);
            }
            invalidate();
        } catch (Throwable e) {


        }

        // Returning true keeps the later events of the gesture coming to this listener.
        return true;
    }

}
