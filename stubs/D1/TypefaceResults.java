// Helper of D1's font stand-ins (not a Compose class): whether a resolver's result is Compose's immutable typeface
// result (a class internal to Kotlin callers).
package D1;

public final class TypefaceResults {
    private TypefaceResults() {
    }

    public static boolean isImmutable(Object result) {
        return result instanceof androidx.compose.ui.text.font.TypefaceResult.Immutable;
    }
}
