package z8;

/**
 * Stand-in for kotlin.Unit under its R8 name: the decompiled code holds the instance a in variables of this type,
 * so it is an instance of its own (a value that only says "done", like Unit; toString as Unit's).
 */
public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
