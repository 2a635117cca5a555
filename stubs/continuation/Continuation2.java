package continuation;

/** Stand-in for kotlin.coroutines.Continuation under another readable name (see D8.d_2). */
public interface Continuation2 extends D8.d_2 {
}
