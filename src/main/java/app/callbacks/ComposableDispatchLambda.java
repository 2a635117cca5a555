/*
 * Stores two arguments, primary and secondary, and on invoke(value, changed) forwards them with
 * the composer to one of fourteen functions picked by kind: explicit cases 0 through 12, plus a
 * default for every other value that calls UiUtils.navigatorContent. Each branch casts primary and
 * secondary to the parameter types of its target. The objects given to the constructor must match
 * those types for the chosen kind, or a ClassCastException is thrown at invoke time rather than at
 * construction. The flags handed on come from F0.e.X applied to a constant fixed per branch.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;

import app.util3.CommonUtils;
import capture.CameraPreviewKt;
import app.compose.helpers.ComposeHelpers;
import app.map.MapHelper;
import app.geometry.OffsetFactory;
import app.ui.slider.UiGuideStepKt;
import capture.ImageGridKt;
import app.imaging.ClinicErrorState;
import app.imaging.NavigatorState;
import app.imaging.PhotoCaptureViewModel;
import app.viewmodels.UploadState;
import app.imaging.ConnectionErrorReason;
import app.dialogs.UploadStatusDialogKt;
import app.mesh.SceneRenderer;
import app.screens.DialogState;
import app.clinic.support.ClinicSupportUtils;
import app.ui.slider.ClinicLoadState;
import app.ui.slider.UiGuideStep;
import app.util.UiUtils;
import app.util2.AppUtils;

public final class ComposableDispatchLambda implements M8.e {
    /**
     * Taken from the constructor's third argument, not the second; values 0 to 12 select their own
     * case and any other value selects the default.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ComposableDispatchLambda(Object primary, int mode, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        F0.q_2 composer;
        int changedFlags;

        // Every branch casts changed to Integer and calls getClass on it, so a null or non-Integer
        // changed throws before anything is drawn.
        switch (kind) {
            case 0:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                // All branches pass 1 to F0.e.X except kind 4, which passes 9, and kind 12, which
                // passes 49.
                changedFlags = F0.e.X(1);
                ClinicErrorState errorState = (ClinicErrorState) primary;
                M8.a onDismiss = (M8.a) secondary;
                MapHelper.ShowDialogByType(errorState, onDismiss, composer, changedFlags);
                return z8.p_2.a;

            case 1:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);
                // Kinds 1 and 9 expect an R0.q_2 as secondary, while kind 2 expects it as primary,
                // with a PhotoCaptureViewModel as secondary.
                SceneRenderer renderer = (SceneRenderer) primary;
                R0.q_2 file = (R0.q_2) secondary;
                ClinicSupportUtils.observeLifecycleView(renderer, file, composer, changedFlags);
                return z8.p_2.a;

            case 2:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);
                R0.q_2 viewModel = (R0.q_2) primary;
                PhotoCaptureViewModel photoViewModel = (PhotoCaptureViewModel) secondary;
                ImageGridKt.ImageGrid(viewModel, photoViewModel, composer, changedFlags);
                return z8.p_2.a;

            case 3:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);
                a0.e cameraController = (a0.e) primary;
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) secondary;
                CameraPreviewKt.CameraPreview(cameraController, lifecycleOwner, composer, changedFlags);
                return z8.p_2.a;

            case 4:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(9);
                UiGuideStep coverageData = (UiGuideStep) primary;
                M8.c_2 onComplete = (M8.c_2) secondary;
                // The numbers 700 and 300 are fixed here and are not stored in the object; only
                // the step and the callback come from the constructor.
                UiGuideStepKt.UiGuideOverlay(coverageData, 700, 300, (kotlin.jvm.functions.Function1) onComplete, composer, changedFlags);
                return z8.p_2.a;

            case 5:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);
                Bitmap pickedBitmap = (Bitmap) primary;
                M8.c_2 onEffectsSelected = (M8.c_2) secondary;
                // The M8.c_2 is cast to Function1 at the call, so the callback given for kind 5
                // must also implement Function1.
                app.screens.TakePatientImagesScreenKt.TakenPhotoConfirmation(pickedBitmap, (kotlin.jvm.functions.Function1) onEffectsSelected, composer, changedFlags);
                return z8.p_2.a;

            case 6:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);
                F0.b0_2 dialogState = (F0.b0_2) primary;
                M8.a downloadAction = (M8.a) secondary;
                // Kinds 6, 8, 10 and 11 cast their M8.a secondary to Function0 at the call, so
                // those callbacks must also implement Function0.
                MapHelper.dialogForState(dialogState, (kotlin.jvm.functions.Function0) downloadAction, composer, changedFlags);
                return z8.p_2.a;

            case 7:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);
                ClinicLoadState loadingState = (ClinicLoadState) primary;
                ClinicLoadState contentState = (ClinicLoadState) secondary;
                common.ClinicCardKt.ClinicCard(loadingState, contentState, composer, changedFlags);
                return z8.p_2.a;

            case 8:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);
                UploadState processingState = (UploadState) primary;
                M8.a retryAction = (M8.a) secondary;
                UploadStatusDialogKt.UploadStatusDialog(processingState, (kotlin.jvm.functions.Function0) retryAction, composer, changedFlags);
                return z8.p_2.a;

            case 9:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);
                Uri videoUri = (Uri) primary;
                R0.q_2 videoModifier = (R0.q_2) secondary;
                AppUtils.showLifecycleAwareView(videoUri, videoModifier, composer, changedFlags);
                return z8.p_2.a;

            case 10:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);
                app.screens.ReportState appState = (app.screens.ReportState) primary;
                M8.a onActionLambda = (M8.a) secondary;
                AppUtils.showStateDialog(appState, (kotlin.jvm.functions.Function0) onActionLambda, composer, changedFlags);
                return z8.p_2.a;

            case 11:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);
                ConnectionErrorReason signInType = (ConnectionErrorReason) primary;
                M8.a onSignInSuccess = (M8.a) secondary;
                CommonUtils.authStateContent(signInType, (kotlin.jvm.functions.Function0) onSignInSuccess, composer, changedFlags);
                return z8.p_2.a;

            case 12:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(49);
                M8.c_2 dismissFn = (M8.c_2) primary;
                M8.a actionFn = (M8.a) secondary;
                // The argument order differs from the other branches: flags and composer come
                // first, then secondary as Function0 and primary as Function1, so for kind 12
                // primary holds the one-argument callback and secondary the no-argument one.
                CommonUtils.showAccountActions(changedFlags, composer, (kotlin.jvm.functions.Function0) actionFn, (kotlin.jvm.functions.Function1) dismissFn);
                return z8.p_2.a;

            // Covers kind 13 and every other value not listed above, including negative ones.
            default:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);
                NavigatorState initialNavigator = (NavigatorState) primary;
                M8.a marathonActionFn = (M8.a) secondary;
                // Unlike kinds 6, 8, 10 and 11, this branch passes its M8.a without a cast to
                // Function0.
                UiUtils.navigatorContent(initialNavigator, marathonActionFn, composer, changedFlags);
                return z8.p_2.a;
        }
    }
}
