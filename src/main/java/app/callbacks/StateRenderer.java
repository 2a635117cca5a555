/*
 * Keeps four F0.b0_2 values, a modifier and two ints, and re-issues A8.B_2.i with them and the
 * Composer passed to invoke.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateRenderer implements Function2 {
    public final F0.b0_2 first;
    public final F0.b0_2 second;
    public final F0.b0_2 third;
    public final F0.b0_2 fourth;
    public final Modifier modifier;
    public final int flags;
    public final int flags2;

    public StateRenderer(F0.b0_2 mutableState, F0.b0_2 mutableState2, F0.b0_2 mutableState3, F0.b0_2 mutableState4, Modifier modifier, int i, int i2) {
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
        this.modifier = modifier;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // flags, with bit 0 forced on, goes through F0.e.X as the flag bits, while flags2 is
        // forwarded unchanged as the last argument; for example, flags 0 gives F0.e.X(1).
        int updateChangedFlags = F0.e.X(this.flags | 1);
        Modifier modifier = this.modifier;
        int i = this.flags2;
        A8.B_2.i(this.first, this.second, this.third, this.fourth, modifier, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
