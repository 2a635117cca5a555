package functions;

/** Stand-in for a suspend function type of one argument (kotlin.jvm.functions.Function2 of value and continuation). */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
