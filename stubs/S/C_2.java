package S;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stand-in for an R8 outline of the inlined Layout: stores the composite key hash and sets it on the node. */
public final class C_2 {
    private C_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void p(int hash, Composer composer, int nodeHash, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(nodeHash, setter);
    }
}
