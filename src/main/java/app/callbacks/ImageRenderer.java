/*
 * Holds a capture angle, a bitmap, a click callback, a modifier, an enabled flag and an int, and
 * passes them to PatientImageComposables.ImageCard with the Composer supplied on each invoke. The
 * second invoke argument must be a Number but is unused.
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

public final class ImageRenderer implements Function2 {
    public final CaptureAngle source;
    public final Bitmap bitmap;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;

    public ImageRenderer(CaptureAngle captureAngle, Bitmap bitmap, Function1 function1, Modifier modifier, boolean z, int i) {
        this.source = captureAngle;
        this.bitmap = bitmap;
        this.onClick = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 leaves odd values unchanged and raises even ones by one, so a stored 4
        // becomes 5.
        int updateChangedFlags = F0.e.X(this.flags | 1);
        CaptureAngle captureAngle = this.source;
        Modifier modifier = this.modifier;
        boolean z = this.enabled;
        app.common2.PatientImageComposables.ImageCard(captureAngle, this.bitmap, this.onClick, modifier, z, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
