// Stand-in for Play services' Preconditions (with Objects.equal merged in) under its minified name K_2:
// hands on to the real Preconditions and Objects.
package com.google.android.gms.common.internal;

public final class K_2 {
    private K_2() {}

    /** checkNotEmpty(String, Object) */
    public static String g(String s, Object message) {
        return Preconditions.checkNotEmpty(s, message);
    }

    /** checkNotNull(Object) */
    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull(Object, Object) */
    public static <T> T j(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** Objects.equal */
    public static boolean l(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
