// Stand-in for Compose's Offset(x, y) under the readable holder name that ZoomPanAnimation calls (z5.b_2.e elsewhere).
package app.geometry;

public final class OffsetFactory {
    private OffsetFactory() {
    }

    /** Offset(x, y), packed as a long. */
    public static long offsetOf(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
