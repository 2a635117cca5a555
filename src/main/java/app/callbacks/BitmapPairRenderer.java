/*
 * Stores a capture angle, a click callback, three bitmaps, a modifier and an int, and on each
 * invoke passes them with the given Composer to PatientImageComposables.ImageRow. The second
 * invoke argument must be a Number, but its value is unused, and the call returns Unit when it
 * completes.
 */
package app.callbacks;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.common2.AppHelpers;
import app.media.CaptureAngle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BitmapPairRenderer implements Function2 {
    public final CaptureAngle source;
    public final Function1 onClick;
    public final Bitmap first;
    public final Bitmap second;
    public final Bitmap third;
    public final Modifier modifier;
    public final int flags;

    public BitmapPairRenderer(CaptureAngle captureAngle, Function1 function1, Bitmap bitmap, Bitmap bitmap2, Bitmap bitmap3, Modifier modifier, int i) {
        this.source = captureAngle;
        this.onClick = function1;
        this.first = bitmap;
        this.second = bitmap2;
        this.third = bitmap3;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before F0.e.X without changing the stored field, so a stored flags of
        // 6 gives F0.e.X(7) and a stored 7 gives F0.e.X(7) as well.
        int updateChangedFlags = F0.e.X(this.flags | 1);
        Bitmap bitmap = this.third;
        Modifier modifier = this.modifier;
        app.common2.PatientImageComposables.ImageRow(this.source, this.onClick, this.first, this.second, bitmap, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
