package z5;

/** Stand-in for the R8 holder into which kotlin.ResultKt was merged: c0 is throwOnFailure. */
public final class b_2 {
    private b_2() {
    }

    public static void c0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
