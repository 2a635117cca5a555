// Stand-in for a CameraX result listener under its minified name J.r_2 (R8 merged kinds; the second argument picks
// one): kind 3 completes the completer with the result it is given.
package J;

import androidx.core.util.Consumer;

public final class r_2 implements Consumer<Object> {
    private final P1.i_2<Object> completer;

    public r_2(P1.i_2<Object> completer, int kind) {
        this.completer = completer;
    }

    @Override
    public void accept(Object result) {
        completer.set(result);
    }
}
