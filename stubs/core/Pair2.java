package core;

/** Stand-in for kotlin.Pair under a readable name: the same pair as z8.i_2. */
public final class Pair2 extends z8.i_2 {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
