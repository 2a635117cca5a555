package results;

/** Stand-in for the R8 holder of kotlin.ResultKt's throwOnFailure under a readable name (checkResult is the same). */
public final class OffsetFactory {
    private OffsetFactory() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
