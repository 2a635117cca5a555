package W8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines.Dispatchers under its R8 name: a is Default, b is IO. */
public final class P_2 {
    public static final d9.d_2 a = d9.d_2.INSTANCE;
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private P_2() {
    }
}
