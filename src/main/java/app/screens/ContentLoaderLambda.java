/*
 * Composable restart lambda that holds the arguments of one of two sections and redraws it when
 * called, with variant choosing the section. Variant 0 calls AppHelpers.SilhouetteImage with a
 * bitmap, a list and a callback. Any other value calls ContentTextSection.show with two strings
 * and an UpdateState. The three untyped fields are cast back on each call, so the caller must
 * store the types the chosen variant expects, or a ClassCastException follows.
 */
package app.screens;

import android.graphics.Bitmap;

import sections.ContentTextSection;
import runtime.Composer;
import runtime.ComposerStateKt;
import functions.Function0;
import functions.SuspendFunction2;
import app.common2.AppHelpers;
import core.Unit;

import java.util.List;

public final class ContentLoaderLambda implements SuspendFunction2 {
    public final Function0 onDone;
    public final int variant;
    /**
     * Untyped slots: for variant 0 they hold Bitmap, List and SuspendFunction2; for other values
     * String, String and UpdateState.
     */
    public final Object value0;
    public final Object value1;
    public final Object value2;

    /**
     * changed is accepted but not stored; the flags passed downstream come from the constant 1 on
     * every call.
     */
    public ContentLoaderLambda(Object obj, Object obj2, Object obj3, Function0 function0, int changed, int variant) {
        this.variant = variant;
        this.value0 = obj;
        this.value1 = obj2;
        this.value2 = obj3;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is only unboxed. The flags forwarded are derived from 1,
                // whatever the caller passed.
                int updateChangedFlags = ComposerStateKt.updateChangedFlags(1);
                Bitmap bitmap = (Bitmap) this.value0;
                List list = (List) this.value1;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.value2;
                Function0 function0 = this.onDone;
                AppHelpers.SilhouetteImage(bitmap, list, suspendFunction2, function0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposerStateKt.updateChangedFlags(1);
                String str = (String) this.value0;
                String str2 = (String) this.value1;
                UpdateState contentCallback = (UpdateState) this.value2;
                Function0 function02 = this.onDone;
                ContentTextSection.show(str, str2, contentCallback, function02, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
