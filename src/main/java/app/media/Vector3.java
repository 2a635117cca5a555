/*
 * Three-component column vector stored as a 3 by 1 Matrix2. It adds component-wise equality,
 * scaling to unit length and a signed angle in degrees.
 */
package app.media;

import matrix.Matrix2;

public final class Vector3 extends Matrix2 {
    public final double x;
    public final double y;
    public final double z;

    public Vector3(double x, double y, double z) {
        super(3, 1, new double[]{x, y, z}, 1);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3(float x, float y, float z) {
        this((double) x, (double) y, (double) z);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vector3 && ((Vector3) other).x == x && ((Vector3) other).y == y && ((Vector3) other).z == z;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[]{x, y, z});
    }

    public final Vector3 normalized() {
        double x = this.x;
        double y = this.y;
        double z = this.z;
        // A zero-length vector gives 0/0, so every component becomes NaN.
        double sqrt = Math.sqrt((z * z) + ((y * y) + (x * x)));
        return new Vector3(x / sqrt, y / sqrt, z / sqrt);
    }

    public final double signedAngleTo(Vector3 to, Vector3 normal) {
        double dot = dot(to);
        double norm = norm();
        // Example: this (1,0,0), to (0,1,0) and normal (0,0,1) give a dot of 0, hence 90. The
        // cross product (0,0,1) points along the normal, so the result is +90; with normal
        // (0,0,-1) it is -90.
        double acos = (Math.acos(dot / (to.norm() * norm)) * 180) / 3.141592653589793d;
        // The sign follows the side of the normal on which the cross product lies
        if (cross(to).dot(normal) < 0.0d) {
            return -acos;
        }
        return acos;
    }
}
