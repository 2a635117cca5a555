/*
 * Coroutine body that turns the collected frames of a VideoBuildState into a forward-and-back
 * sequence and passes it to generateClinicVideo. On entry it marks load step 0 finished, then
 * picks the reference bitmap by brand. If merging or generation throws, it marks step 0 failed and
 * passes the exception to onError.
 */
package app.media;

import app.clinic.support.ClinicSupportUtils;

import app.imaging.FileCallback;

import app.ui.slider.ClinicLoadState;

import app.util3.CommonUtils;

import collections.CollectionUtils;

import continuation.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import crash.CrashReporter;

import errors.UnmatchedBranchException;

import functions.SuspendFunction2;

import intrinsics.CoroutineSingletons;

import results.OffsetFactory;

import scope.CoroutineScope;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FrameMergeContinuation extends SuspendLambda implements SuspendFunction2 {
    public final VideoBuildState buildState;

    public FrameMergeContinuation(VideoBuildState buildState, Continuation2 continuation) {
        super(2, continuation);
        this.buildState = buildState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new FrameMergeContinuation(this.buildState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new instance and returns Unit without checking for
        // suspension, because invokeSuspend here always returns Unit.
        FrameMergeContinuation frameMergeContinuation = (FrameMergeContinuation) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        frameMergeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OffsetFactory.checkResult(obj);
        VideoBuildState videoGifEncoder = this.buildState;
        ClinicSupportUtils.updateItemAt(videoGifEncoder.stateFlow, 0, ClinicLoadState.FINISHED);
        Bitmap bitmap = null;
        FileCallback fileCallback = videoGifEncoder.onError;
        // Brand ordinal 0 uses the source bitmap and 1 leaves it null. Any other ordinal throws
        // before the try, so onError is not called for it.
        int ordinal = CommonUtils.currentBrand().ordinal();
        if (ordinal == 0) {
            bitmap = videoGifEncoder.source;
        } else {
            if (ordinal != 1) {
                throw new UnmatchedBranchException();
            }
        }
        ArrayList arrayList = videoGifEncoder.frames;
        try {
            // Append the frames in reverse order, skipping the last one
            ArrayList reversed = CollectionUtils.toMutableList(arrayList);
            Collections.reverse(reversed);
            reversed.remove(0);
            List merged = CollectionUtils.plus(arrayList, reversed);
            ClinicSupportUtils.generateClinicVideo(merged, bitmap, videoGifEncoder.outputFile, videoGifEncoder.context, videoGifEncoder.onSuccess, fileCallback, videoGifEncoder.stateFlow);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
            ClinicLoadState clinicLoadState = ClinicLoadState.FAILED;
            ClinicSupportUtils.updateItemAt(videoGifEncoder.stateFlow, 0, clinicLoadState);
            fileCallback.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
