/*
 * Stores the arguments of one of two UI calls and replays that call from invoke(value, changed):
 * kind 0 calls ComposeHelperParts.bitmapPreview and kind 1 calls ClinicMapListKt.ClinicMapList.
 * Both constructors share the fields action, text, bitmap, extra, modifier and flags, so the field
 * names only describe kind 0.
 */
package app.callbacks;

import android.graphics.Bitmap;

import app.common.ClinicMapListKt;
import app.compose.helpers.ComposeHelpers;

public final class BitmapLambda implements M8.e {
    public final int kind;
    public final M8.a action;
    public final Object text;
    public final Object bitmap;
    public final Object extra;
    public final R0.q_2 modifier;
    public final int flags;

    public BitmapLambda(String text, Bitmap bitmap, app.util2.SessionState pinState, M8.a onConfirm, R0.q_2 modifier, int flags) {
        this.kind = 0;
        this.text = text;
        this.bitmap = bitmap;
        this.extra = pinState;
        this.action = onConfirm;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * For kind 1 the four M8.a callbacks go into action, text, bitmap and extra in that order, and
     * the default branch casts them back to M8.a in the same order.
     */
    public BitmapLambda(M8.a onBackClick, M8.a onClaimClick, M8.a claimText, M8.a showClaimButton, R0.q_2 modifier, int flags) {
        this.kind = 1;
        this.action = onBackClick;
        this.text = onClaimClick;
        this.bitmap = claimText;
        this.extra = showClaimButton;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (kind) {
            case 0: {
                F0.q_2 composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                // Bit 0 is always set on the stored flags before F0.e.X; for example, flags 6
                // becomes 6 | 1 = 7, and flags that are already odd are unchanged.
                int changedFlags = F0.e.X(this.flags | 1);
                app.compose.helpers.ComposeHelperParts.bitmapPreview((String) this.text, (Bitmap) this.bitmap, (app.util2.SessionState) this.extra, this.action, this.modifier, composer, changedFlags);
                return z8.p_2.a;
            }
            default: {
                F0.q_2 composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                int changedFlags = F0.e.X(this.flags | 1);
                ClinicMapListKt.ClinicMapList(this.action, (M8.a) this.text, (M8.a) this.bitmap, (M8.a) this.extra, this.modifier, composer, changedFlags);
                return z8.p_2.a;
            }
        }
    }
}
