/*
 * Re-issues policyDescriptionText with a stored string, a one-argument callback, a no-argument
 * action and a y1.J_2, using the Composer passed to invoke.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelRenderer implements Function2 {
    public final int kind;
    public final String text;
    public final Function1 onClick;
    public final Function0 action;
    public final y1.J_2 style;

    /**
     * i is discarded. i2 is stored as kind, but invoke makes the same call whatever its value,
     * always with F0.e.X of 1.
     */
    public LabelRenderer(String str, Function1 function1, Function0 function0, y1.J_2 buttonColors, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.onClick = function1;
        this.action = function0;
        this.style = buttonColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = F0.e.X(1);
        Function0 function0 = this.action;
        y1.J_2 buttonColors = this.style;
        app.screens.PolicyDescriptionTextForms.policyDescriptionText(this.text, this.onClick, function0, buttonColors, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
