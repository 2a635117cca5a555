/*
 * Stand-in for CameraX's DynamicRange under the R8 name app.util3.x_2: a = the encoding (0 unspecified, 1 SDR,
 * 2 HDR unspecified, higher ones HDR formats), b = the bit depth (0 unspecified); b() = isFullySpecified.
 */
package app.util3;

import java.util.Objects;

public final class x_2 {
    public static final x_2 SDR = new x_2(1, 8);

    public final int a;
    public final int b;

    public x_2(int encoding, int bitDepth) {
        this.a = encoding;
        this.b = bitDepth;
    }

    public boolean b() {
        return a != 0 && a != 2 && b != 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x_2 && ((x_2) other).a == a && ((x_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "DynamicRange@" + Integer.toHexString(hashCode()) + "{encoding=" + a + ", bitDepth=" + b + "}";
    }
}
