/*
 * Stores four Object arguments and two ints, and re-issues one of three composable calls, picked
 * by kind, with the Composer given to invoke. Kind 0 calls ImageArrow, kind 1 calls SheetSection,
 * and any other kind calls SectionHeader; the two ints swap roles between kind 0 and the others.
 */
package app.callbacks;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.common2.AppHelpers;
import app.media.CaptureAngle;
import app.clinic.support.ClinicSupportUtils;
import app.ui.slider.ScreenSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    public final int kind;
    public final Object title;
    public final Object list;
    public final Object state;
    public final Object nextState;
    public final int flags;
    public final int extra;

    /**
     * Always sets kind 0. i is passed to ImageArrow as a plain argument and i2 becomes the flag
     * bits, the reverse of the other constructor.
     */
    public SectionRenderer(CaptureAngle angle, int i, F0.S0_2 mutableStateHolder, F0.b0_2 mutableState, F0.b0_2 mutableState2, int i2) {
        this.kind = 0;
        this.title = angle;
        this.flags = i;
        this.list = mutableStateHolder;
        this.state = mutableState;
        this.nextState = mutableState2;
        this.extra = i2;
    }

    /**
     * Kind comes from i3. Here i supplies the flag bits and i2 is passed as the call's final
     * argument. The serializable must be an ArrayList for kind 1 and a String for SectionHeader,
     * or the cast in invoke fails.
     */
    public SectionRenderer(String str, Serializable serializable, Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.title = str;
        this.list = serializable;
        this.state = obj;
        this.nextState = obj2;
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
                app.common2.PatientImageComposables.ImageArrow((CaptureAngle) this.title, this.flags, (F0.S0_2) this.list, (F0.b0_2) this.state, (F0.b0_2) this.nextState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = F0.e.X(this.flags | 1);
                app.common2.SheetSectionKt.SheetSection((String) this.title, (ArrayList) this.list, (Function1) this.state, (Modifier) this.nextState, composer2, updateChangedFlags2, this.extra);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = F0.e.X(this.flags | 1);
                // SectionHeader receives the Composer through F0.q_2.wrap, not directly.
                ClinicSupportUtils.SectionHeader((String) this.title, (String) this.list, (ScreenSection) this.state, (Function0) this.nextState, (F0.q_2) F0.q_2.wrap(composer3), updateChangedFlags3, this.extra);
                return Unit.INSTANCE;
        }
    }
}
