// Stand-in for WorkManager's WorkSpec under its minified name n4.o_2, as a request builder (T2.j_2) fills it:
// g = initial delay (ms), j = constraints, e = input data.
package n4;

public final class o_2 {
    public long g;
    public e4.d_2 j;
    public e4.f_2 e;
}
