package com.callavex.photocollage.grid.maker.editor.instacollage.code.view;

import android.view.MotionEvent;

import com.callavex.photocollage.grid.maker.editor.instacollage.code.vect.Vector2D;

/**
 * Follows up to maxPoints fingers of a gesture: where each is now and where it was at the event
 * before, so a view can move, pinch and turn by the difference.
 */
public class momfunTManager {
    private final Vector2D[] points;
    private final Vector2D[] previousPoints;
    private int pressCount;
    private boolean restart = true;

    public momfunTManager(int maxPoints) {
        points = new Vector2D[maxPoints];
        previousPoints = new Vector2D[maxPoints];
        for (int i = 0; i < maxPoints; i++) {
            points[i] = new Vector2D();
            previousPoints[i] = new Vector2D();
        }
    }

    public void update(MotionEvent event) {
        int action = event.getActionMasked();
        int count = Math.min(event.getPointerCount(), points.length);
        // A finger that comes or goes starts the fingers afresh, so nothing jumps.
        boolean fresh = restart || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                || count != pressCount;
        for (int i = 0; i < count; i++) {
            Vector2D point = new Vector2D(event.getX(i), event.getY(i));
            previousPoints[i] = fresh ? point : points[i];
            points[i] = point;
        }
        restart = false;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pressCount = 0;
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            pressCount = count - 1;
            restart = true;
        } else {
            pressCount = count;
        }
    }

    public int getPressCount() {
        return pressCount;
    }

    public Vector2D getPoint(int index) {
        return points[index];
    }

    public Vector2D getPreviousPoint(int index) {
        return previousPoints[index];
    }

    /** How far the first finger moved since the event before. */
    public Vector2D moveDelta() {
        return new Vector2D(points[0].getX() - previousPoints[0].getX(), points[0].getY() - previousPoints[0].getY());
    }

    /** From the first finger to the second, now. */
    public Vector2D getVector() {
        return new Vector2D(points[1].getX() - points[0].getX(), points[1].getY() - points[0].getY());
    }

    /** From the first finger to the second, at the event before. */
    public Vector2D getPreviousVector() {
        return new Vector2D(previousPoints[1].getX() - previousPoints[0].getX(), previousPoints[1].getY() - previousPoints[0].getY());
    }
}
