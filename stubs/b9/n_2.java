package b9;

/** Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its R8 name: a is Dispatchers.Main. */
public final class n_2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();

    private n_2() {
    }
}
