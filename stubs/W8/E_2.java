package W8;

/** Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name (implemented by b9.e). */
public interface E_2 extends kotlinx.coroutines.CoroutineScope {
}
