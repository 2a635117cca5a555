package M8;

/** Stand-in for kotlin.jvm.functions.Function3 under its R8 name, whose invoke is d; a composer argument arrives as F0.q_2. */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object d(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return d(F0.q_2.wrap(a), F0.q_2.wrap(b), c);
    }
}
