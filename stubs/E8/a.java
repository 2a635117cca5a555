package E8;

/**
 * Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name. The decompiled Java bodies only
 * hold the value and never suspend; code that compares with the suspension marker uses the real
 * kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.
 */
public enum a {
    COROUTINE_SUSPENDED
}
