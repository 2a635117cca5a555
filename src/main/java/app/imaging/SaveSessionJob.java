/*
 * Captures every input of a session save so that the save can run inside a coroutine scope. invoke
 * casts its two arguments, and create copies all twelve captured values into a new instance bound
 * to the new continuation. invokeSuspend passes them, in the same order, to the static
 * saveSession. The save runs synchronously within invokeSuspend with no suspension point, and the
 * call's result is replaced by Unit.
 */
package app.imaging;

import android.content.Context;
import app.calibration.ArInformation;
import app.calibration.CalibrationConfig;
import app.calibration.CalibrationData;
import app.calibration.GeometryFit;
import app.calibration.IncreasedMeshStore;
import app.calibration.NippleDistanceStore;
import app.render.obj.ObjModelLoader;
import base.Unit;
import com.peldevik.lindapp.FromButton;
import lambdas.SuspendLambda;
import results.OffsetFactory;
import scope.CoroutineScope;

// Coroutine that runs BreastImageViewModel.saveSession.
public final class SaveSessionJob extends SuspendLambda implements functions.SuspendFunction2 {
    public final BreastImageViewModel viewModel;
    public final ObjModelLoader objLoader;
    public final ArInformation arInformation;
    public final NippleDistanceStore nippleDistanceStore;
    public final GeometryFit geometryFit;
    public final IncreasedMeshStore increasedMesh;
    public final CalibrationData calibrationData;
    public final CalibrationConfig calibrationConfig;
    /**
     * The reference is held for as long as this coroutine object lives, so whatever Context is
     * passed stays reachable until the job is released.
     */
    public final Context context;
    public final FromButton fromButton;
    /**
     * Captured once at construction, so a restarted or re-created instance still hands saveSession
     * this same timestamp rather than a new one.
     */
    public final long timeMillis;
    public final boolean forceSave;

    public SaveSessionJob(BreastImageViewModel viewModel, ObjModelLoader objLoader, ArInformation arInformation,
                   NippleDistanceStore nippleDistanceStore, GeometryFit geometryFit, IncreasedMeshStore increasedMesh,
                   CalibrationData calibrationData, CalibrationConfig calibrationConfig, Context context, FromButton fromButton,
                   long timeMillis, boolean forceSave, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.objLoader = objLoader;
        this.arInformation = arInformation;
        this.nippleDistanceStore = nippleDistanceStore;
        this.geometryFit = geometryFit;
        this.increasedMesh = increasedMesh;
        this.calibrationData = calibrationData;
        this.calibrationConfig = calibrationConfig;
        this.context = context;
        this.fromButton = fromButton;
        this.timeMillis = timeMillis;
        this.forceSave = forceSave;
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation) {
        // Every field is passed through unchanged, so each new continuation saves the same
        // snapshot of models, stores, context and flags.
        return new SaveSessionJob(this.viewModel, this.objLoader, this.arInformation, this.nippleDistanceStore,
                this.geometryFit, this.increasedMesh, this.calibrationData, this.calibrationConfig,
                this.context, this.fromButton, this.timeMillis, this.forceSave, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSessionJob) create((CoroutineScope) obj, (coroutines.Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        OffsetFactory.throwOnFailure(obj);
        // Called as a static method with the view model as its first argument; any exception it
        // throws propagates out of invokeSuspend to the coroutine.
        BreastImageViewModel.saveSession(viewModel, objLoader, arInformation, nippleDistanceStore,
                geometryFit, increasedMesh, calibrationData, calibrationConfig, context, fromButton, timeMillis, forceSave);
        return Unit.INSTANCE;
    }
}
