// Stand-in for androidx.lifecycle.compose's LocalLifecycleOwner holder under its minified name A2.b_2 (a_2: the local).
package A2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class b_2 {
    public static final ProvidableCompositionLocal a_2 = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private b_2() {
    }
}
