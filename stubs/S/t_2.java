// Stand-in for CameraX VideoCapture's stream-update capture callback under its minified name S.t_2 (cancelled flag,
// completer, session builder).
package S;

import java.util.concurrent.atomic.AtomicBoolean;

public final class t_2 {
    public final AtomicBoolean a;
    public final P1.i_2<?> b;
    public final A.U0_2 c;

    public t_2(AtomicBoolean cancelled, P1.i_2<?> completer, A.U0_2 sessionBuilder) {
        this.a = cancelled;
        this.b = completer;
        this.c = sessionBuilder;
    }
}
