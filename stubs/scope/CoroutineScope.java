package scope;

/** Stand-in for kotlinx.coroutines.CoroutineScope under a readable name. */
public interface CoroutineScope extends W8.E_2 {
}
