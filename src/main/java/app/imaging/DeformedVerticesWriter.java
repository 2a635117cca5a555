/*
 * Coroutine body that invokeSuspend runs in one pass with no suspension point. create only rebinds
 * the same GeometryFit to a new continuation, and invoke discards the scope argument. The output
 * ends up as exactly one file in the fit's geometryDirectory.
 */
package app.imaging;

import app.calibration.GeometryFit;
import base.Unit;
import files.FileUtils;
import lambdas.SuspendLambda;
import results.OffsetFactory;
import scope.CoroutineScope;

import java.io.File;

/**
 * Saves the deformed vertices of a geometry fit into its directory. Anything stored there
 * before is removed first.
 */
public final class DeformedVerticesWriter extends SuspendLambda implements functions.SuspendFunction2 {
    public final GeometryFit input;

    public DeformedVerticesWriter(GeometryFit geometry, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.input = geometry;
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation) {
        return new DeformedVerticesWriter(this.input, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeformedVerticesWriter) create((CoroutineScope) obj, (coroutines.Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        OffsetFactory.throwOnFailure(obj);
        GeometryFit fit = this.input;
        File deformedDir = fit.geometryDirectory;
        FileUtils.deleteRecursively(deformedDir); // clear any previously saved geometry
        // The directory, and any missing parent, is recreated after the delete so that the file
        // write below has somewhere to go.
        deformedDir.mkdirs();
        // The vertex list is joined by joinToString with the argument 62, the same call
        // IncreasedMeshWriter makes. The joined text becomes the entire content of
        // deformed_vertices.txt.
        FileUtils.writeText(new File(deformedDir, "deformed_vertices.txt"), app.obj.CollectionUtilsKt.joinToString(fit.getDeformedVertices(), 62));
        return Unit.INSTANCE;
    }
}
