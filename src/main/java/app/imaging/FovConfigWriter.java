/*
 * Coroutine body that invokeSuspend runs straight through. It rebuilds the fov folder under the
 * patient's folder inside the given file and writes three text files, one per capture angle, each
 * holding the same default value. Before writing, it checks each angle the view model holds. Those
 * checks switch on fixed CaptureAngle ordinals and throw UnmatchedBranchException only if such an
 * ordinal falls outside 0 to 2. create passes the continuation first, matching the constructor's
 * parameter order.
 */
package app.imaging;

import app.media.CaptureAngle;
import base.Unit;
import com.peldevik.lindapp.BreastInformationPaths;
import com.peldevik.lindapp.UserType;
import errors.UnmatchedBranchException;
import files.FileUtils;
import lambdas.SuspendLambda;
import results.OffsetFactory;
import scope.CoroutineScope;

import java.io.File;

// Writes the default field-of-view values of the patient's capture angles.
public final class FovConfigWriter extends SuspendLambda implements functions.SuspendFunction2 {
    public final File file;
    public final PhotoCaptureViewModel viewModel;

    public FovConfigWriter(coroutines.Continuation2 continuation, PhotoCaptureViewModel viewModel, File file) {
        super(2, continuation);
        this.file = file;
        this.viewModel = viewModel;
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation) {
        return new FovConfigWriter(continuation, this.viewModel, this.file);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FovConfigWriter) create((CoroutineScope) obj, (coroutines.Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        OffsetFactory.throwOnFailure(obj);
        UserType patientType = UserType.PATIENT;
        // The folder name comes from BreastInformationPaths for UserType.PATIENT, so the target
        // path is file, then the patient folder, then fov.
        File behaviorDir = new File(file, BreastInformationPaths.INSTANCE.folderNameFor(patientType));
        File displayInfoDir = new File(behaviorDir, "fov");
        PhotoCaptureViewModel vm = viewModel;
        // each captured angle must be one of the known capture angles
        if (vm.frontAngleDegrees != null) {
            // The check runs only when the matching angle is set; a null angle skips it and does
            // not stop the write.
            switch (CaptureAngle.PATIENT_FACING_CAMERA.ordinal()) {
                case 0: break;
                case 1: break;
                case 2: break;
                default: throw new UnmatchedBranchException();
            }
        }
        if (vm.rightAngleDegrees != null) {
            switch (CaptureAngle.PATIENT_FACING_LEFT_IMAGE_BORDER.ordinal()) {
                case 0: break;
                case 1: break;
                case 2: break;
                default: throw new UnmatchedBranchException();
            }
        }
        if (vm.leftAngleDegrees != null) {
            switch (CaptureAngle.PATIENT_FACING_RIGHT_IMAGE_BORDER.ordinal()) {
                case 0: break;
                case 1: break;
                case 2: break;
                default: throw new UnmatchedBranchException();
            }
        }
        // Deleting and recreating the whole fov folder drops files left from an earlier run before
        // the three new files are written.
        FileUtils.deleteRecursively(displayInfoDir);
        displayInfoDir.mkdirs();
        // String.valueOf(36.0) yields the text 36.0, which is the exact content of each file
        // written below.
        double defaultFov = 36.0;
        FileUtils.writeText(new File(displayInfoDir, "fov_patient_facing_camera.txt"), String.valueOf(defaultFov));
        FileUtils.writeText(new File(displayInfoDir, "fov_patient_facing_right_image_border.txt"), String.valueOf(defaultFov));
        FileUtils.writeText(new File(displayInfoDir, "fov_patient_facing_left_image_border.txt"), String.valueOf(defaultFov));
        return Unit.INSTANCE;
    }
}
