/*
 * Opens five bundled model assets and turns a chosen one into a read-only memory-mapped buffer
 * handed to b_2 or c_2. Construction passes this loader to a CallbackDispatcher chained after a
 * zzd.zza task, and the three-state ready flag gates only awaitAndLoadInterpreter. getInterpreter
 * picks one descriptor per BreastLinesType and never waits on ready. Both need openModelFiles to
 * have assigned the descriptor first.
 */
package com.peldevik.lindapp

import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import com.peldevik.lindapp.activities.TakePatientImagesActivity
import com.google.android.gms.internal.tflite_gpu.zzd
import com.google.android.gms.internal.tflite_gpu.zze
import com.google.android.gms.internal.tflite_gpu.zzg
import delegates.AcceleratorDelegate
import app.dispatch.CallbackDispatcher
import gpu.GpuSupportClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.tensorflow.lite.b_2
import org.tensorflow.lite.c_2
import tflite.ModelOptions
import java.io.FileInputStream
import java.nio.channels.FileChannel

/**
 * GPU-aware loader for the 5 TFLite models.
 *
 * Usage:
 *   1. Construct with the activity; the init block starts the GPU availability check.
 *   2. Call [openModelFiles] with the context's assets to open the model files.
 *   3. Call [awaitAndLoadInterpreter] from coroutine context — waits for the GPU check, then
 *      maps the model on the IO dispatcher and creates the interpreter.
 */
class TfliteModelLoader(activity: TakePatientImagesActivity?) {

    // Written by the GPU availability callback; read from the coroutine.
    // @Volatile guarantees visibility without needing a lock.
    @Volatile
    var ready: Boolean? = null

    /**
     * Assigned only by openModelFiles; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var landmarksModelFileDescriptor: AssetFileDescriptor
    lateinit var segmentationsModelFileDescriptor: AssetFileDescriptor
    lateinit var breastLinesFrontModelFileDescriptor: AssetFileDescriptor
    lateinit var breastLinesSideModelFileDescriptor: AssetFileDescriptor
    lateinit var increaseModelFileDescriptor: AssetFileDescriptor

    init {
        // With a null activity no check starts, so unless ready is set elsewhere it stays null and
        // awaitAndLoadInterpreter returns null after its full 2 s wait.
        if(activity != null)
            zzd.zza(
                GpuSupportClient(
                    activity,
                    null,
                    GpuSupportClient.API,
                    com.google.android.gms.common.api.e.W,
                    com.google.android.gms.common.api.k_2.c
                ),
                zze.zzb,
                zzg.zza()
            ).continueWith(
                CallbackDispatcher(17, activity, this)
            )
    }


    /**
     * Maps just the asset's own byte range from startOffset for declaredLength bytes, on the
     * caller's thread, unlike the IO dispatch in awaitAndLoadInterpreter.
     */
    companion object {
        @JvmStatic
        fun createInterpreterFromFd(descriptor: AssetFileDescriptor): b_2 =
            b_2(
                FileInputStream(descriptor.fileDescriptor).channel.map(
                    FileChannel.MapMode.READ_ONLY, descriptor.startOffset, descriptor.declaredLength
                )
            )
    }

    /**
     * Stops at the first openFd failure and returns false; descriptors opened before it stay
     * assigned and later ones stay unset.
     */
    fun openModelFiles(manager: AssetManager): Boolean {
        return try {
            landmarksModelFileDescriptor = manager.openFd("hg_inc_refine_13_07_inf_frozen.tflite")
            segmentationsModelFileDescriptor = manager.openFd("torso_segmentor.tflite")
            breastLinesFrontModelFileDescriptor = manager.openFd("converted_model_front_breast.tflite")
            breastLinesSideModelFileDescriptor = manager.openFd("converted_model_right_breast.tflite")
            increaseModelFileDescriptor = manager.openFd("new_increase_model_keras.tflite")
            true
        } catch (e: Exception) {

            false
        }
    }

    /**
     * Every call maps the file again and builds a new b_2. PROFILE is served by the front breast
     * model file and SIDE by the right breast model file.
     */
    fun getInterpreter(type: BreastLinesType): b_2 = when(type){
        BreastLinesType.LANDMARK -> createInterpreterFromFd(landmarksModelFileDescriptor)
        BreastLinesType.SEGMENTATION -> createInterpreterFromFd(segmentationsModelFileDescriptor)
        BreastLinesType.PROFILE -> createInterpreterFromFd(breastLinesFrontModelFileDescriptor)
        BreastLinesType.SIDE -> createInterpreterFromFd(breastLinesSideModelFileDescriptor)
        BreastLinesType.INCR -> createInterpreterFromFd(increaseModelFileDescriptor)
    }

    suspend fun awaitAndLoadInterpreter(descriptor: AssetFileDescriptor): c_2? {
        // A false answer returns at once without polling.
        if (ready == false) return null
        // Poll every 50 ms, for at most 2 s, until the GPU check has answered.
        var waited = 0L
        // The loop exits at the first check after ready changes; if it turns true at 120 ms,
        // checks at 0, 50 and 100 ms see null and the check at 150 ms exits.
        while (ready == null && waited < 2000L) {
            delay(50L)
            waited += 50L
        }
        // Covers both a false answer and a timeout with ready still null.
        if (ready != true) return null

        // Only the map call below moves to the IO dispatcher; the descriptor's fields are read on
        // the caller's thread.
        val channel = FileInputStream(descriptor.fileDescriptor).channel
        val startOffset = descriptor.startOffset
        val declaredLength = descriptor.declaredLength
        val interpreterModel = withContext(Dispatchers.IO) {
            channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
        }

        val interpreterOptions = ModelOptions()
        // Each interpreter gets two threads and an AcceleratorDelegate in its delegate list before
        // the options reach c_2.c.
        interpreterOptions.numThreads = 2
        interpreterOptions.delegates.add(AcceleratorDelegate())

        return c_2.c(interpreterModel, interpreterOptions)
    }
}
