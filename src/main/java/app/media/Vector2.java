/*
 * Two-component column vector: a 2 by 1 Matrix2 over x and y, with the same values also kept as
 * double fields.
 */
package app.media;

import matrix.Matrix2;

public final class Vector2 extends Matrix2 {
    public final double x;
    public final double y;

    public Vector2(double x, double y) {
        super(2, 1, new double[]{x, y}, 1);
        this.x = x;
        this.y = y;
    }

    public Vector2(float x, float y) {
        this((double) x, (double) y);
    }
}
