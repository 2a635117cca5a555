/*
 * Composable restart lambda that redraws ComposeHelpers.MapStatusContent with a stored text, a
 * disclaimer state and three callbacks. Both branches of the variant switch make the same call
 * with the same arguments, so variant does not change what is drawn.
 */
package app.screens;

import runtime.Composer;
import runtime.ComposerStateKt;
import functions.Function0;
import functions.SuspendFunction2;
import app.compose.helpers.ComposeHelpers;
import app.imaging.MapDisclaimerState;
import core.Unit;

public final class MapActionHandler implements SuspendFunction2 {
    public final int variant;
    public final String text;
    public final MapDisclaimerState status;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;

    /**
     * changed is not stored; the flags passed on are always derived from the constant 1.
     */
    public MapActionHandler(String str, MapDisclaimerState mapDisclaimerState, Function0 function0, Function0 function02, Function0 function03, int changed, int variant) {
        this.variant = variant;
        this.text = str;
        // Disclaimer state captured at construction; later changes elsewhere are not seen until a
        // new instance is made.
        this.status = mapDisclaimerState;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = ComposerStateKt.updateChangedFlags(1);
                // The three callbacks are passed by position, so MapStatusContent's parameter
                // order must match onFirst, onSecond, onThird.
                ComposeHelpers.MapStatusContent(this.text, this.status, this.onFirst, this.onSecond, this.onThird, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposerStateKt.updateChangedFlags(1);
                ComposeHelpers.MapStatusContent(this.text, this.status, this.onFirst, this.onSecond, this.onThird, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
