/*
 * Re-invocation lambda shared by three composables. Kinds 0 and 1 forward an image source, enabled
 * flag, bitmap and three callbacks to A8.B_2.l and A8.B_2.k. Kind 2 forwards camera-capture state
 * to AppHelpers.CameraControls. The Object fields hold different types per kind and are cast back
 * in invoke, so what a field means depends on which constructor set kind.
 */
package app.screens;

import android.graphics.Bitmap;

import app.state.BitmapWrapper;
import app.capture.PatientImageCapture;
import app.common2.AppHelpers;
import app.imaging.ImageSource;

public final class ImageLoadContent implements M8.e {
    public final int kind;
    public final Object source;
    public final boolean enabled;
    public final Object image;
    public final Object primary;
    public final Object content;
    public final Object secondary;
    public final int changed;

    /**
     * The caller supplies kind; any value other than 0 or 1 reaches the default branch, which
     * casts the fields as the second constructor stores them.
     */
    public ImageLoadContent(ImageSource source, boolean enabled, Bitmap bitmap, M8.a primary, M8.f_2 content, M8.a secondary, int changed, int kind) {
        this.kind = kind;
        this.source = source;
        this.enabled = enabled;
        this.image = bitmap;
        this.primary = primary;
        this.content = content;
        this.secondary = secondary;
        this.changed = changed;
    }

    /**
     * Fixes kind at 2. Here image holds the capture object and content holds the BitmapWrapper,
     * which matches the casts in the default branch.
     */
    public ImageLoadContent(a0.e source, PatientImageCapture patientImageCapture, F0.i0_2 primary, F0.b0_2 secondary, BitmapWrapper bitmapWrapper, boolean enabled, int changed) {
        this.kind = 2;
        this.source = source;
        this.image = patientImageCapture;
        this.primary = primary;
        this.secondary = secondary;
        this.content = bitmapWrapper;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                F0.q_2 composer = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                // Each branch ORs bit 0 into changed before F0.e.X; for changed 8, the composable
                // receives F0.e.X(9).
                int flags = F0.e.X(this.changed | 1);
                M8.f_2 content = (M8.f_2) this.content;
                M8.a secondary = (M8.a) this.secondary;
                A8.B_2.l((ImageSource) this.source, this.enabled, (Bitmap) this.image, (M8.a) this.primary, content, secondary, composer, flags);
                return z8.p_2.a;
            }
            case 1: {
                F0.q_2 composer2 = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int flags = F0.e.X(this.changed | 1);
                M8.f_2 content = (M8.f_2) this.content;
                M8.a secondary = (M8.a) this.secondary;
                A8.B_2.k((ImageSource) this.source, this.enabled, (Bitmap) this.image, (M8.a) this.primary, content, secondary, composer2, flags);
                return z8.p_2.a;
            }
            default: {
                F0.q_2 composer3 = (F0.q_2) obj;
                ((Integer) obj2).getClass();
                int flags = F0.e.X(this.changed | 1);
                // These casts must match the second constructor's assignments; swapping primary
                // and secondary there would throw ClassCastException here.
                BitmapWrapper bitmapWrapper = (BitmapWrapper) this.content;
                boolean enabled = this.enabled;
                AppHelpers.CameraControls((a0.e) this.source, (PatientImageCapture) this.image, (F0.i0_2) this.primary, (F0.b0_2) this.secondary, bitmapWrapper, enabled, composer3, flags);
                return z8.p_2.a;
            }
        }
    }
}
