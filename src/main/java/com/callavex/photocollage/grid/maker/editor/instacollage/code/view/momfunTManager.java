/*
 * Keeps two parallel slot arrays that update fills from each MotionEvent. points holds each
 * tracked finger's current position and previousPoints its position at the previous event, with
 * slot i taking the i-th pointer that is still down. moveDelta, getVector and getPreviousVector
 * subtract those slots, so they need one or two pressed slots or they throw on null. update must
 * see every event of the gesture, since each delta is relative to the last call.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.view;

import android.view.MotionEvent;

import com.callavex.photocollage.grid.maker.editor.instacollage.code.vect.Vector2D;

/**
 * Follows up to a fixed number of fingers from one touch event to the next, so the views can
 * drag by the move of the first finger and pinch or twist by the span between the first two.
 */
public class momfunTManager {

    private final Vector2D[] points;
    private final Vector2D[] previousPoints;

    public momfunTManager(int maxNumberOfTouchPoints) {
        points = new Vector2D[maxNumberOfTouchPoints];
        previousPoints = new Vector2D[maxNumberOfTouchPoints];
    }

    /**
     * When a finger goes down or up the pointer indexes shift, so that event starts afresh with
     * no move; a lifted finger and fingers past the maximum are left out.
     */
    public void update(MotionEvent event) {
        int action = event.getActionMasked();
        // Only ACTION_POINTER_UP leaves a finger in the event that is already lifting. Its index
        // is skipped so the remaining fingers pack into the first slots.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        // Clearing on any other action makes the copy below take each new point as its own
        // previous point, so that event has zero movement.
        if (action != MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < points.length; i++) {
                points[i] = null;
            }
        }
        int count = 0;
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            for (int i = 0; i < event.getPointerCount() && count < points.length; i++) {
                if (i != lifted) {
                    Vector2D point = new Vector2D(event.getX(i), event.getY(i));
                    // Example: two fingers down and the second lifts. Slots are cleared, pointer 0
                    // goes into slot 0 with previous equal to current, and slot 1 is emptied
                    // below.
                    previousPoints[count] = points[count] == null ? point : points[count];
                    points[count] = point;
                    count++;
                }
            }
        }
        // Up and cancel leave count at 0, so every slot is emptied and getPressCount becomes 0.
        for (int i = count; i < points.length; i++) {
            points[i] = null;
            previousPoints[i] = null;
        }
    }

    /**
     * Counts the filled slots, so it is never more than the maximum given to the constructor.
     */
    public int getPressCount() {
        int count = 0;
        for (Vector2D point : points) {
            if (point != null) {
                count++;
            }
        }
        return count;
    }

    public Vector2D getPoint(int index) {
        return points[index];
    }

    public Vector2D getPreviousPoint(int index) {
        return previousPoints[index];
    }

    /** How far the first finger moved since the last event. */
    public Vector2D moveDelta() {
        // Needs at least one press, since both slot-0 values are null otherwise.
        return difference(points[0], previousPoints[0]);
    }

    /** From the first finger to the second now. */
    public Vector2D getVector() {
        // Needs two presses. Fingers at (10, 10) and (40, 50) give (30, 40), of length 50.
        return difference(points[1], points[0]);
    }

    /** From the first finger to the second at the last event. */
    public Vector2D getPreviousVector() {
        return difference(previousPoints[1], previousPoints[0]);
    }

    private static Vector2D difference(Vector2D a, Vector2D b) {
        return new Vector2D(a.getX() - b.getX(), a.getY() - b.getY());
    }
}
