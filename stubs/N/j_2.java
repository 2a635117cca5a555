// Stand-in for Compose's VelocityTracker under its R8 name N.j_2: a = the time of the last move event, b and c = the
// trackers of the x and y axes (k1.b_2).
package N;

public final class j_2 {
    public long a;
    public final Object b = new k1.b_2();
    public final Object c = new k1.b_2();
}
