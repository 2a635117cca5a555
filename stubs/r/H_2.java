// Stand-in for Camera2's FocusMeteringControl under its minified name r.H_2: c = its camera executor.
package r;

public final class H_2 {
    public final D.e c;

    public H_2(D.e executor) {
        this.c = executor;
    }
}
