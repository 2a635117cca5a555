/*
 * Stores a no-argument action, a modifier and flag bits, and on invoke hands them with the given
 * Composer to one of three ComposeHelperParts buttons selected by kind. Every branch takes
 * identical arguments and differs only in the target, so the same fields are valid for each kind.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.helpers.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedRenderer implements Function2 {
    public final int kind;
    public final Function0 action;
    public final Modifier modifier;
    public final int flags;

    public ModifiedRenderer(Function0 function0, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.action = function0;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 calls iconActionButton, 1 bookingButton, and any other value shareButton. Each branch
        // sets bit 0 of the stored flags before F0.e.X, so a stored 2 becomes 3.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = F0.e.X(this.flags | 1);
                app.compose.helpers.ComposeHelperParts.iconActionButton(this.action, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = F0.e.X(this.flags | 1);
                app.compose.helpers.ComposeHelperParts.bookingButton(this.action, this.modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = F0.e.X(this.flags | 1);
                app.compose.helpers.ComposeHelperParts.shareButton(this.action, this.modifier, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
