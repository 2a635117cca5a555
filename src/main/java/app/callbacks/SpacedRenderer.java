/*
 * Stores two floats, a bitmap and an int, and re-issues A8.B_2.g with them and the given Composer,
 * passing F0.e.X of 1 and then the stored int last.
 */
package app.callbacks;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedRenderer implements Function2 {
    public final int kind;
    public final float horizontal;
    public final float vertical;
    public final Bitmap bitmap;
    public final int flags;

    /**
     * i is discarded, and i2 becomes flags, which is forwarded as the final argument rather than
     * as flag bits.
     */
    public SpacedRenderer(float f, float f2, Bitmap bitmap, int i, int i2, int i3) {
        this.kind = i3;
        this.horizontal = f;
        this.vertical = f2;
        this.bitmap = bitmap;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the identical call, so the kind stored from i3 has no effect on the
        // result.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = F0.e.X(1);
                A8.B_2.g(this.horizontal, this.vertical, this.bitmap, composer, updateChangedFlags, this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = F0.e.X(1);
                A8.B_2.g(this.horizontal, this.vertical, this.bitmap, composer2, updateChangedFlags2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
