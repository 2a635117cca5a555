package M8

/** Readable names that the decompiled Kotlin gives to Kotlin function types in the package M8. */
typealias Function0<R> = kotlin.jvm.functions.Function0<R>

typealias FourArgFunction = (Any?, Any?, Any?, Any?) -> Any?
