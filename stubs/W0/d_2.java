/*
 * Stand-in for the holder of Compose's snapshot transactions under its R8 name W0.d_2: F(node) is the open
 * transaction of a state object, whose c maps state objects to the records written in it (f0.z_2).
 */
package W0;

public final class d_2 {
    public final Object c = new f0.z_2();

    private static final d_2 current = new d_2();

    private d_2() {
    }

    public static d_2 F(s_2 node) {
        return current;
    }
}
