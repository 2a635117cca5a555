package M8;

/** Stand-in for kotlin.jvm.functions.Function4 under its R8 name (only passed on by the decompiled code). */
public interface i_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
