// Stand-in for a CameraX/WorkManager runnable under its minified name A.r0_2 (R8 merged several small runnables; the
// last argument picks which, 3 arguments being WorkManager's executeAsync): run hands the block's value to the
// completer unless cancelled.
package A;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

public final class r0_2 implements Runnable {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public r0_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    public r0_2(Object cancelled, Object completer, Object block) {
        this(cancelled, completer, block, -1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind != -1) throw new UnsupportedOperationException("CameraX internals are not part of this build");
        if (((AtomicBoolean) a).get()) return;
        P1.i_2<Object> completer = (P1.i_2<Object>) b;
        try {
            completer.set(((Function0<Object>) c).invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
