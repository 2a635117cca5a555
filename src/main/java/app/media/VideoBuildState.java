/*
 * Inputs and progress state for building a clinic video from a source photo. It holds the output
 * file, context, coroutine scope, success and error callbacks, and a frame list that starts empty
 * and that FrameMergeContinuation reads and merges.
 */
package app.media;

import collections.ArrayToList;

import state.MutableState2;

import app.imaging.FileCallback;

import app.ui.slider.ClinicLoadState;
import com.peldevik.lindapp.R;

import kotlinx.coroutines.CoroutineScope;


import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;

public final class VideoBuildState {
    public final int angleStep;

    public final Bitmap source;

    public final Context context;

    public final File outputFile;

    public final MutableState2 stateFlow;

    public final FileCallback onError;

    public final FileCallback onSuccess;

    public final ArrayList frames;

    public final CoroutineScope outputOptions;
    public boolean completed;

    public VideoBuildState(Bitmap source, File outputFile, Context context, CoroutineScope outputOptions, FileCallback onSuccess, FileCallback onError, MutableState2 stateFlow) {
        this.source = source;
        this.outputFile = outputFile;
        this.context = context;
        this.outputOptions = outputOptions;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.stateFlow = stateFlow;
        this.frames = new ArrayList();
        // Fixed at 45 for every instance; no constructor argument changes it.
        this.angleStep = 45;
        // A non-null holder receives three step labels paired index for index with three LOADING
        // states. Later code updates these entries by position; for example,
        // FrameMergeContinuation sets index 0. With a null holder nothing is published.
        if (stateFlow != null) {
            stateFlow.setValue(new kotlin.Pair(ArrayToList.listOf(new String[]{context.getString(R.string.clinic_loadstate_analyze_photo), context.getString(R.string.clinic_loadstate_apply_video), context.getString(R.string.clinic_loadstate_save_video)}), ArrayToList.listOf(new ClinicLoadState[]{ClinicLoadState.LOADING, ClinicLoadState.LOADING, ClinicLoadState.LOADING})));
        }
    }
}
