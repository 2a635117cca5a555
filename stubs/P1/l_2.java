/* Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture under its R8 name P1.l_2: its completer. */
package P1;

public final class l_2 {
    public final Object a;

    public l_2(Object completer) {
        this.a = completer;
    }
}
