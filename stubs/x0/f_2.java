/* Stand-in for TextFieldSelectionHandle's restart lambda under its R8 name x0.f_2: runs the real TextFieldSelectionHandle. */
package x0;

import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2<Composer, Integer, Unit> {
    private final boolean isStartHandle;
    private final ResolvedTextDirection direction;
    private final J_2 manager;
    private final int changed;

    public f_2(boolean isStartHandle, ResolvedTextDirection direction, J_2 manager, int changed) {
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TextFieldSelectionManagerKt.TextFieldSelectionHandle(isStartHandle, direction, manager.a, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
