/*
 * Bundles three arguments and an int with a kind selector, so one Function2 type can re-issue any
 * of four composable calls with a supplied Composer. The kind chosen at construction picks the
 * target in invoke, which casts the three Object fields to that target's parameter types, so they
 * must be built to match it or invoke throws ClassCastException.
 */
package app.callbacks;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.helpers.ComposeHelpers;
import kotlin.jvm.functions.Function1;
import app.util2.AppUtils;
import app.util2.SessionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BitmapRenderer implements Function2 {
    /**
     * 0 selects bitmapImage, 1 infoButton and 2 PasswordConfirmationField; any other value,
     * including the 3 set by the String constructor, selects showErrorDialog.
     */
    public final int kind;
    public final Object bitmap;
    public final Object text;
    public final Object modifier;
    public final int flags;

    public BitmapRenderer(Object obj, Object obj2, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.bitmap = obj;
        this.text = obj2;
        this.modifier = modifier;
        this.flags = i;
    }

    /**
     * Always yields kind 3; the first string goes to text and the second to bitmap, and invoke
     * passes them to showErrorDialog in that order, so the argument order is preserved.
     */
    public BitmapRenderer(String str, String str2, Function1 mediaMode, int i) {
        this.kind = 3;
        this.text = str;
        this.bitmap = str2;
        this.modifier = mediaMode;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = F0.e.X(this.flags | 1);
                app.compose.helpers.ComposeHelperParts.bitmapImage((Bitmap) this.bitmap, (String) this.text, (Modifier) this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = F0.e.X(this.flags | 1);
                app.compose.helpers.ComposeHelperParts.infoButton((SessionState) this.bitmap, (Function0) this.text, (Modifier) this.modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = F0.e.X(this.flags | 1);
                // Unlike the other branches, this call takes a trailing 0 after the flag bits.
                app.components.FormFieldsKt.PasswordConfirmationField((androidx.compose.runtime.MutableState) this.bitmap, (androidx.compose.runtime.MutableState) this.text, (Modifier) this.modifier, composer3, updateChangedFlags3, 0);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = F0.e.X(this.flags | 1);
                AppUtils.showErrorDialog((String) this.text, (String) this.bitmap, (Function1) this.modifier, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
