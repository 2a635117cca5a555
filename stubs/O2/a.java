/*
 * Stand-in for a camera-availability callback of CameraX under its R8 name O2.a: the owner, the handler it runs on
 * and the listener it tells.
 */
package O2;

import android.os.Handler;

public final class a {
    public final Object a;
    public final Handler b;
    public final A_2 c;

    public a(Object owner, Handler handler, A_2 listener) {
        this.a = owner;
        this.b = handler;
        this.c = listener;
    }
}
