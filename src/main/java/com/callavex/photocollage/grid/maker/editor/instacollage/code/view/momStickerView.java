/*
 * Keeps one drawable and a Matrix that maps the drawable's intrinsic bounds onto the view.
 * Drawing, hit tests and the corner array all go through that matrix. The first onDraw after
 * setImageResource sets the matrix to place the image, touch moves then post translations, scales
 * and rotations onto it, and mapCorners refreshes the screen corners used for the frame and the
 * control hit tests. The listener hears a delete tap and, at a drag start, onEdit followed by
 * onTop.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A sticker over the collage. One finger drags it; the control at its bottom-right corner scales
 * and turns it, the one at its top-left corner deletes it. In edit mode it shows its frame and the
 * two controls. Touches outside the sticker go on to the views below.
 */
public class momStickerView extends View {

    public interface OperationListener {
        void onEdit(momStickerView view);

        /**
         * Gets no view argument, so the listener must already know which sticker the tap belongs
         * to.
         */
        void onDeleteClick();

        void onTop(momStickerView view);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_TURN = 2;

    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint turnPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    // The corners on screen: top-left, top-right, bottom-right, bottom-left as x, y pairs.
    private final float[] corners = new float[8];
    private Drawable drawable;
    private boolean placed;
    private boolean inEdit = true;
    private OperationListener operationListener;
    /**
     * Set on ACTION_DOWN, read on every move, and back to MODE_NONE at up or cancel.
     */
    private int mode = MODE_NONE;
    /**
     * The touch point of the previous event. onTouchEvent stores it at the end of every event, and
     * each move is measured from it.
     */
    private float lastX, lastY;

    public momStickerView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
        turnPaint.setColor(Color.BLUE);
    }

    public void setImageResource(int resId) {
        drawable = ContextCompat.getDrawable(getContext(), resId);
        // A drawable without a size reports -1. The floor of 1 keeps the bounds non-empty and the
        // placement scale finite.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, width, height);
        // The next onDraw then resets the matrix, dropping any earlier drag or turn, and centres
        // the new image afresh.
        placed = false;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable == null) {
            return;
        }
        // Placement waits for a laid-out view. Example: a 48x24 drawable at density 2 gets scale
        // 192 / 48 = 4, drawn as 192x96 in the middle.
        if (!placed && getWidth() > 0) {
            // First draw: 96dp on the longer side, in the middle of the view.
            float scale = 96 * density / Math.max(drawable.getBounds().width(), drawable.getBounds().height());
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - drawable.getBounds().width() * scale) / 2,
                    (getHeight() - drawable.getBounds().height() * scale) / 2);
            placed = true;
        }
        canvas.save();
        // The matrix applies only until restore, so the frame drawn afterwards uses the mapped
        // corners in view pixels.
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
        if (inEdit) {
            mapCorners();
            for (int i = 0; i < 8; i += 2) {
                // The modulo joins the last corner back to the first and closes the frame.
                canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], framePaint);
            }
            // Red over the top-left corner for delete, blue over the bottom-right for turn, each
            // with a 12dp radius.
            canvas.drawCircle(corners[0], corners[1], 12 * density, deletePaint);
            canvas.drawCircle(corners[4], corners[5], 12 * density, turnPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawable == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners only refresh in onDraw while in edit mode, so they are brought up to
                // date here before the hit tests.
                mapCorners();
                // Delete is tested first, so it wins when a very small sticker brings the two
                // controls close together.
                if (inEdit && near(x, y, 0)) {
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    // Consumes the down but leaves mode at MODE_NONE, so moves that follow change
                    // nothing.
                    return true;
                }
                if (inEdit && near(x, y, 4)) {
                    mode = MODE_TURN;
                } else if (contains(x, y)) {
                    mode = MODE_DRAG;
                    if (operationListener != null) {
                        operationListener.onEdit(this);
                        operationListener.onTop(this);
                    }
                } else {
                    // A view that returns false on the down gets no more events from that gesture,
                    // so they go on to the views below.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == MODE_TURN) {
                    // Scales and turns about the centre, so the corner follows the finger.
                    float cx = (corners[0] + corners[4]) / 2;
                    // The midpoint of the diagonal from top-left to bottom-right is the centre
                    // under any scale or turn.
                    float cy = (corners[1] + corners[5]) / 2;
                    float before = (float) Math.hypot(lastX - cx, lastY - cy);
                    float after = (float) Math.hypot(x - cx, y - cy);
                    // Example: a finger that moves from 50 to 75 pixels from the centre scales by
                    // 1.5. The guard avoids dividing by zero when the finger sits on the centre.
                    if (before > 0 && after > 0) {
                        matrix.postScale(after / before, after / before, cx, cy);
                    }
                    // Rotates by the change in the finger's angle about the centre, converted to
                    // the degrees that Matrix takes.
                    matrix.postRotate((float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx)), cx, cy);
                }
                // Keeps the corners current, so the next move finds the new centre.
                mapCorners();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                break;
            default:
                break;
        }
        // Stored after every action, the down included, so the first move is measured from the
        // point where the finger went down.
        lastX = x;
        lastY = y;
        return true;
    }

    private void mapCorners() {
        float w = drawable.getBounds().width();
        float h = drawable.getBounds().height();
        float[] src = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(corners, src);
    }

    private boolean near(float x, float y, int corner) {
        // The hit radius of 16dp is larger than the drawn 12dp circle, which leaves some slack for
        // the finger.
        return Math.hypot(x - corners[corner], y - corners[corner + 1]) <= 16 * density;
    }

    private boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix with a zero scale cannot be inverted, and then no point counts as inside.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // The point is mapped back into the drawable's own coordinates. There the test is a plain
        // rectangle check that includes the left and top edges and excludes the right and bottom.
        return drawable.getBounds().contains((int) point[0], (int) point[1]);
    }
}
