package M8;

/** Stand-in for kotlin.jvm.functions.Function1 under its R8 name. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
