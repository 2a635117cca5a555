/*
 * Captures the eleven arguments of PatientCameraScreen and re-issues that call with the Composer
 * passed to invoke. The arguments are an F0.b0_2, an a0.e, a BitmapWrapper, a PatientImageCapture,
 * three F0 values, an enabled flag and three callbacks.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import app.state.BitmapWrapper;
import app.common2.AppHelpers;
import app.capture.PatientImageCapture;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
    public final F0.b0_2 state;
    public final a0.e viewModel;
    public final BitmapWrapper session;
    public final PatientImageCapture navigator;
    public final F0.S0_2 first;
    public final F0.i0_2 second;
    public final F0.S0_2 third;
    public final boolean enabled;
    public final M8.f_2 onEvent;
    public final M8.i_2 onBack;
    public final Function1 onDone;

    /**
     * The trailing int is not stored, and invoke always uses a constant, so any flag value given
     * here has no effect.
     */
    public ScreenRenderer(F0.b0_2 mutableState, a0.e cameraViewModel, BitmapWrapper bitmapWrapper, PatientImageCapture patientImageCapture, F0.S0_2 mutableStateHolder, F0.i0_2 mutableState2, F0.S0_2 mutableStateHolder2, boolean z, M8.f_2 composableFunction, M8.i_2 stateLambda, Function1 function1, int i) {
        this.state = mutableState;
        this.viewModel = cameraViewModel;
        this.session = bitmapWrapper;
        this.navigator = patientImageCapture;
        this.first = mutableStateHolder;
        this.second = mutableState2;
        this.third = mutableStateHolder2;
        this.enabled = z;
        this.onEvent = composableFunction;
        this.onBack = stateLambda;
        this.onDone = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The constant 1572865 is odd, so its bit 0 is already set, as in the other renderers that
        // OR in 1.
        int updateChangedFlags = F0.e.X(1572865);
        F0.S0_2 mutableStateHolder = this.first;
        M8.i_2 stateLambda = this.onBack;
        Function1 function1 = this.onDone;
        AppHelpers.PatientCameraScreen(this.state, this.viewModel, this.session, this.navigator, mutableStateHolder, this.second, this.third, this.enabled, this.onEvent, stateLambda, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
