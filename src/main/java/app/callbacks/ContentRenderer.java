/*
 * Captures the arguments of one of four composable calls and re-issues that call, chosen by kind,
 * with the Composer given to invoke. Every constructor fills the same five fields, but which int
 * carries the flag bits and which is a plain argument differs by kind. A change to one branch must
 * therefore be checked against the constructor that sets that kind.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.common2.AppHelpers;
import app.compose.helpers.ComposeHelpers;
import app.screens.PolicyScreens;
import app.ui.slider.UiGuideStep;
import com.peldevik.lindapp.FormStateHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final int kind;
    public final int flags;
    public final int extra;
    public final Object label;
    public final Object modifier;

    /**
     * Sets kind 0. The int i is passed as the first argument of iconWithLabel, and i2 becomes the
     * flag bits after its bit 0 is set.
     */
    public ContentRenderer(int i, String str, Modifier modifier, int i2) {
        this.kind = 0;
        this.flags = i;
        this.label = str;
        this.modifier = modifier;
        this.extra = i2;
    }

    /**
     * Sets kind 2. i3 is accepted but not stored, and that branch uses a fixed flag value instead.
     */
    public ContentRenderer(UiGuideStep uiGuideStep, int i, int i2, Function1 function1, int i3) {
        this.kind = 2;
        this.label = uiGuideStep;
        this.flags = i;
        this.extra = i2;
        this.modifier = function1;
    }

    /**
     * Kind comes from i3. Kind 1 calls ActionButton with i as the flag bits and i2 as the trailing
     * argument, and any kind other than 0, 1 or 2 calls RegisterFormFields.
     */
    public ContentRenderer(Object obj, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.label = obj;
        this.modifier = modifier;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = F0.e.X(this.extra | 1);
                app.compose.helpers.ComposeHelperParts.iconWithLabel(this.flags, (String) this.label, (Modifier) this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = F0.e.X(this.flags | 1);
                AppHelpers.ActionButton((Function0) this.label, (Modifier) this.modifier, composer2, updateChangedFlags2, this.extra);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch ignores the stored ints for the flag bits and always passes F0.e.X
                // of 9. It also hands the Composer over through F0.q_2.wrap rather than directly.
                int updateChangedFlags3 = F0.e.X(9);
                app.common.AppHelpers.renderer((UiGuideStep) this.label, this.flags, this.extra, (Function1) this.modifier, (F0.q_2) F0.q_2.wrap(composer3), updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = F0.e.X(this.flags | 1);
                PolicyScreens.INSTANCE.RegisterFormFields((FormStateHelper) this.label, (Modifier) this.modifier, composer4, updateChangedFlags4, this.extra);
                return Unit.INSTANCE;
        }
    }
}
