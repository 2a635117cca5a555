/*
 * Immutable value that pairs a width and height with a callback. equals compares all three fields
 * and hashCode is built from them, so equal orders match in hash-based collections.
 */
package app.mesh;

import compat.ComposeCompat;

import app.media.SnapshotCallback;

public final class SnapshotOrder {
    public final int width;
    public final int height;
    public final SnapshotCallback callback;

    public SnapshotOrder(int width, int height, SnapshotCallback callback) {
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnapshotOrder)) {
            return false;
        }
        SnapshotOrder snapshotOrder = (SnapshotOrder) other;
        if (this.width != snapshotOrder.width) {
            return false;
        }
        if (this.height != snapshotOrder.height) {
            return false;
        }
        // callback must not be null, or this call throws NullPointerException; hashCode needs it
        // non-null for the same reason.
        if (!this.callback.equals(snapshotOrder.callback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines height and width through ComposeCompat.combineHash and adds the callback's
        // hash, so orders that are equal also hash alike, as equals requires.
        return this.callback.hashCode() + ComposeCompat.combineHash(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SnapshotOrder(width=" + this.width + ", height=" + this.height + ", callback=" + this.callback + ")";
    }
}
