package coroutines;

/** Stand-in for kotlin.coroutines.Continuation under a readable name (see D8.d_2). */
public interface Continuation2 extends D8.d_2 {
}
