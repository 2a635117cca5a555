/*
 * Stores every argument of formTextField and re-issues that call with the Composer passed to
 * invoke. The arguments are two F0.b0_2 values, a label, a modifier, two booleans, two ints, a
 * t0.Q_2 and a further boolean, plus two more ints.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldRenderer implements Function2 {
    public final F0.b0_2 value;
    public final String label;
    public final Modifier modifier;
    public final F0.b0_2 state;
    public final boolean enabled;
    public final boolean readOnly;
    public final int flags;
    public final int keyboard;
    public final t0.Q_2 style;
    public final boolean singleLine;
    /**
     * flags2 supplies the flag bits, with bit 0 forced on before F0.e.X, while flags3 is passed
     * unchanged as the final argument. flags and keyboard are ordinary call arguments.
     */
    public final int flags2;
    public final int flags3;

    public FieldRenderer(F0.b0_2 mutableState, String str, Modifier modifier, F0.b0_2 mutableState2, boolean z, boolean z2, int i, int i2, t0.Q_2 textStyle, boolean z3, int i3, int i4) {
        this.value = mutableState;
        this.label = str;
        this.modifier = modifier;
        this.state = mutableState2;
        this.enabled = z;
        this.readOnly = z2;
        this.flags = i;
        this.keyboard = i2;
        this.style = textStyle;
        this.singleLine = z3;
        this.flags2 = i3;
        this.flags3 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = F0.e.X(this.flags2 | 1);
        t0.Q_2 textStyle = this.style;
        boolean z = this.singleLine;
        int i = this.flags3;
        app.components.FormFieldForms.formTextField(this.value, this.label, this.modifier, this.state, this.enabled, this.readOnly, this.flags, this.keyboard, textStyle, z, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
