package core;

/** Stand-in for kotlin.Unit under a readable name: INSTANCE only says "done" (see z8.p_2). */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
