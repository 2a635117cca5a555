/*
 * Stand-in for Compose foundation's SelectableInfo under its R8 name D9.e: b = the raw start offset, c = the raw
 * end offset.
 */
package D9;

public final class e {
    public final int b;
    public final int c;

    public e(int b, int c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return "SelectableInfo(rawStartHandleOffset=" + b + ", rawEndHandleOffset=" + c + ")";
    }
}
