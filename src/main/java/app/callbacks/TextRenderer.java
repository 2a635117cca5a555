/*
 * Re-issues ComposeHelperParts.shareCard with a stored d1.f_2, a Y0.f_2, a string and a modifier,
 * plus the Composer passed to invoke.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.helpers.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {
    public final int kind;
    public final d1.f_2 painter;
    public final Y0.f_2 layout;
    public final String text;
    public final Modifier modifier;
    public final int flags;

    /**
     * i2 is stored as kind, but invoke ignores it and always makes the shareCard call. i supplies
     * the flag bits, with bit 0 set before F0.e.X.
     */
    public TextRenderer(d1.f_2 painter, Y0.f_2 layout, String str, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.painter = painter;
        this.layout = layout;
        this.text = str;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = F0.e.X(this.flags | 1);
        app.compose.helpers.ComposeHelperParts.shareCard(this.painter, this.layout, this.text, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
