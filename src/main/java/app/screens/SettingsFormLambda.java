/*
 * Replays OffsetFactory.PhotoCaptureForm with the values held in its fields, passing the view
 * model, theme, three F0.i0_2 styles, the enabled flag, five callbacks and the form state in that
 * order.
 */
package app.screens;

import app.capture.PatientImageCapture;
import app.imaging.PhotoCaptureViewModel;
import app.offsets.OffsetFactory;

public final class SettingsFormLambda implements M8.e {
    public final PatientImageCapture viewModel;
    public final F0.S0_2 theme;
    public final F0.i0_2 titleStyle;
    public final F0.i0_2 bodyStyle;
    public final F0.i0_2 labelStyle;
    public final boolean enabled;
    public final M8.i_2 onSelect;
    public final M8.a onBack;
    public final M8.a onSkip;
    /**
     * onChange is the only M8.f_2 callback and onSelect the only M8.i_2 one; the other three are
     * M8.a.
     */
    public final M8.f_2 onChange;
    public final M8.a onDone;
    public final PhotoCaptureViewModel formState;

    public SettingsFormLambda(PatientImageCapture viewModel, F0.S0_2 theme, F0.i0_2 titleStyle, F0.i0_2 bodyStyle, F0.i0_2 labelStyle, boolean enabled, M8.i_2 onSelect, M8.a onBack, M8.a onSkip, M8.f_2 onChange, M8.a onDone, PhotoCaptureViewModel formState, int flags) {
        this.viewModel = viewModel;
        this.theme = theme;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.labelStyle = labelStyle;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onSkip = onSkip;
        this.onChange = onChange;
        this.onDone = onDone;
        this.formState = formState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        F0.q_2 composer = (F0.q_2)composerObject;
        // The change value handed on is always F0.e.X(49), computed from the constant rather than
        // from any field or from changedObject, which is never read.
        int updatedChanged = F0.e.X(49);
        OffsetFactory.PhotoCaptureForm(this.viewModel, this.theme, this.titleStyle, this.bodyStyle, this.labelStyle, this.enabled, this.onSelect, this.onBack, this.onSkip, this.onChange, this.onDone, this.formState, composer, updatedChanged);
        return z8.p_2.a;
    }
}
