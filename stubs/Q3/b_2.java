// Stand-in for a pending-value holder under its minified name Q3.b_2: b = the pending value (a b2.b_2).
package Q3;

public final class b_2 {
    public Object b;
}
