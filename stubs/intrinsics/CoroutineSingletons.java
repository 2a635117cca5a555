package intrinsics;

/**
 * Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a readable name. The decompiled Java bodies
 * only hold the value and never suspend (see E8.a).
 */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
