/*
 * Composable that shows a surgeon's educational content over a bitmap. The themed variant builds a
 * second instance with variant 0 and passes it to SurgeonTheme as a remembered lambda. The
 * variant-0 instance gets the surgeon's content URLs, falling back to an empty list, remembers two
 * activity-bound callbacks and hands everything to AppHelpers.SilhouetteImage. Both variants skip
 * all work when the composer reports they can.
 */
package app.screens;

import android.graphics.Bitmap;

import collections.NoValue;
import runtime.Composer;
import runtime.ComposerEmptyHolder;
import runtime.EmptyMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.SuspendFunction2;
import composable.ComposableLambdaKt;
import app.callbacks.DispatchingBiAction;
import app.callbacks.DispatchingThunk;
import app.common2.AppHelpers;
import app.theme.SurgeonThemeKt;
import com.peldevik.lindapp.activities.EducationalContentActivity;
import com.peldevik.lindapp.network.Surgeon;
import core.Unit;

import java.util.List;

public final class EducationalContentComposable implements SuspendFunction2 {
    /**
     * The themed wrapper always passes 0 to its inner instance, so the content path runs once per
     * theme call.
     */
    public final int variant;
    public final Bitmap bitmap;
    public final EducationalContentActivity activity;
    /**
     * May be null; null leads to an empty URL list, not to an error.
     */
    public final Surgeon surgeon;

    public EducationalContentComposable(Bitmap bitmap, Surgeon surgeon, EducationalContentActivity educationalContentActivity, int variant) {
        this.variant = variant;
        this.bitmap = bitmap;
        this.surgeon = surgeon;
        this.activity = educationalContentActivity;
    }

    // Variant 0 renders the content itself; any other variant wraps variant 0 in the theme.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the change flags equal 2 and the composer allows
                // skipping, the group is skipped and nothing is redrawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List educationalContentUrls;
                    Bitmap bitmap = this.bitmap;
                    Surgeon surgeon = this.surgeon;
                    EducationalContentActivity educationalContentActivity2 = this.activity;
                    // The list falls back to NoValue.EMPTY_LIST when the surgeon is null or has no
                    // URLs, so the image is still drawn.
                    if (surgeon == null || (educationalContentUrls = surgeon.getEducationalContentUrls()) == null) {
                        educationalContentUrls = NoValue.EMPTY_LIST;
                    }
                    // Each callback sits in its own keyed replace group and is reused across
                    // recompositions. It is rebuilt only when the activity instance changes or
                    // nothing has been remembered yet.
                    composer.startReplaceGroup(1676560767);
                    boolean changed = composer.changed(educationalContentActivity2);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = ComposerEmptyHolder.EMPTY;
                    if (changed || rememberedValue == empty) {
                        // Two-argument callback bound to the activity with dispatch code 7.
                        rememberedValue = new DispatchingBiAction(educationalContentActivity2, 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function2 suspendFunction2 = (Function2) rememberedValue;
                    composer.endReplaceGroup(false);
                    composer.startReplaceGroup(1676565595);
                    boolean changed2 = composer.changed(educationalContentActivity2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // No-argument callback bound to the activity with dispatch code 6.
                        rememberedValue2 = new DispatchingThunk(educationalContentActivity2, 6);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    composer.endReplaceGroup(false);
                    AppHelpers.SilhouetteImage(bitmap, educationalContentUrls, suspendFunction2, function0, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    EducationalContentActivity educationalContentActivity = this.activity;
                    // The inner variant-0 instance carries the same bitmap, surgeon and activity
                    // and is remembered under a fixed key, so the theme gets a stable content
                    // lambda.
                    SurgeonThemeKt.SurgeonTheme(false, false, ComposableLambdaKt.rememberLambda(-1771773719, new EducationalContentComposable(this.bitmap, this.surgeon, educationalContentActivity, 0), composer2), (F0.q_2) composer2, 384, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
