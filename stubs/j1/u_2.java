/* Stand-in for Compose's PointerInputChange under its R8 name j1.u_2: a = the pointer id, h = pressed. */
package j1;

public final class u_2 {
    public final long a;
    public final boolean h;

    public u_2(long a, boolean h) {
        this.a = a;
        this.h = h;
    }
}
