package M8;

/**
 * Stand-in for kotlin.jvm.functions.Function2 under its R8 name. Its implementers override invoke themselves, so a
 * composable one reaches the runtime wrapped (N0.a, N0.b_2.b, F0.q_2.r()), which hands it the composer as F0.q_2.
 */
public interface e extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
