/*
 * Mutable holder of two ints, a flag and an index, with public fields and no behaviour.
 */
package app.mesh;

public final class FrameState {
    public int offset;
    public int count;
    public boolean enabled;
    public int index;
}
