package com.callavex.photocollage.grid.maker.editor.instacollage.code.vect;

/**
 * A point or a direction on the screen, for the touch tracking of the collage views.
 */
public class Vector2D {
    private float x;
    private float y;

    public Vector2D() {
    }

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Vector2D set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2D add(Vector2D other) {
        x += other.x;
        y += other.y;
        return this;
    }

    public float getLength() {
        return (float) Math.hypot(x, y);
    }

    /**
     * The turn from a to b in radians, between -PI and PI; positive is clockwise on the screen.
     */
    public static float getSignedAngleBetween(Vector2D a, Vector2D b) {
        double angle = Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x);
        if (angle > Math.PI) {
            angle -= 2 * Math.PI;
        } else if (angle <= -Math.PI) {
            angle += 2 * Math.PI;
        }
        return (float) angle;
    }
}
