/*
 * Holds a mutable pair of floats with set, in-place add, the Euclidean length and the signed angle
 * between two vectors, wrapped into -PI to PI.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.vect;

/**
 * A point or a difference of two points on the screen, in pixels. The touch views keep the
 * bitmap position in one and compare finger spans with it.
 */
public class Vector2D {

    private float x;
    private float y;

    public Vector2D() {
    }

    public Vector2D(float x, float y) {
        set(x, y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void add(Vector2D other) {
        // Changes this vector in place, so the caller sees the sum in the same object.
        x += other.x;
        y += other.y;
    }

    public float getLength() {
        // For example, (3, 4) has length 5.
        return (float) Math.hypot(x, y);
    }

    /**
     * The angle in radians that turns from towards to, between -PI and PI. Screen y points down,
     * so a clockwise turn on the screen is positive.
     */
    public static float getSignedAngleBetween(Vector2D from, Vector2D to) {
        // For example, from (1, 0) to (0, 1) gives PI/2 - 0 = PI/2, a positive, clockwise turn.
        double angle = Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x);
        // The raw difference can lie as far out as ±2PI. From 170 degrees to -170 degrees gives
        // -340, which becomes 20 after adding a full turn.
        if (angle > Math.PI) {
            angle -= 2 * Math.PI;
        } else if (angle < -Math.PI) {
            angle += 2 * Math.PI;
        }
        return (float) angle;
    }
}
