/*
 * Coroutine body executed in one pass by invokeSuspend. create carries the same IncreasedMeshStore
 * over to the new continuation, and invoke ignores the scope it is given. The end result is a
 * directory holding a single text file.
 */
package app.imaging;

import app.calibration.IncreasedMeshStore;
import base.Unit;
import files.FileUtils;
import lambdas.SuspendLambda;
import results.OffsetFactory;
import scope.CoroutineScope;

import java.io.File;

/**
 * Saves the increased mesh data into the store's directory. Anything stored there before
 * is removed first.
 */
public final class IncreasedMeshWriter extends SuspendLambda implements functions.SuspendFunction2 {
    public final IncreasedMeshStore input;

    public IncreasedMeshWriter(IncreasedMeshStore store, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.input = store;
    }

    @Override
    public final coroutines.Continuation2 create(Object obj, coroutines.Continuation2 continuation) {
        return new IncreasedMeshWriter(this.input, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IncreasedMeshWriter) create((CoroutineScope) obj, (coroutines.Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        OffsetFactory.throwOnFailure(obj);
        IncreasedMeshStore store = this.input;
        File meshDir = store.meshDirectory;
        FileUtils.deleteRecursively(meshDir);
        // mkdirs recreates the directory and any missing parents after the delete, so the
        // following write has a destination.
        meshDir.mkdirs();
        // meshData is joined by joinToString with the argument 62, as in DeformedVerticesWriter,
        // and the result replaces the whole of increased_mesh.txt.
        FileUtils.writeText(new File(meshDir, "increased_mesh.txt"), app.obj.CollectionUtilsKt.joinToString(store.meshData, 62));
        return Unit.INSTANCE;
    }
}
