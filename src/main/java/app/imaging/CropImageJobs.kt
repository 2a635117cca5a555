package app.imaging

import android.graphics.Bitmap
import android.graphics.RectF
import app.util2.BoundingBoxesHolder
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/*
 * The save jobs of cropImages under the names it calls them by; each hands on to the job of this package that
 * does the work (the coroutine bodies written in Java run in the caller's coroutine).
 */

internal fun saveBitmapPngJob(file: File, bitmap: Bitmap): Boolean =
    SaveBitmapPngJob(file, Ref.ObjectRef<Bitmap?>().apply { element = bitmap })

internal suspend fun CoroutineScope.bitmapPngWriter(file: File, bitmap: Bitmap): Boolean =
    runBody(BitmapPngWriter(file, bitmap, null))

internal suspend fun CoroutineScope.bitmapPngExporter(file: File, bitmap: Bitmap): Boolean =
    runBody(BitmapPngExporter(file, bitmap, null))

internal suspend fun CoroutineScope.bitmapPngStore(file: File, bitmap: Bitmap): Boolean =
    runBody(BitmapPngStore(file, bitmap, null))

internal fun saveArInfoJob(baseDirectory: File, backgroundBitmap: Bitmap, cropRect: RectF) =
    SaveArInfoJob(
        baseDirectory,
        Ref.ObjectRef<Bitmap?>().apply { element = backgroundBitmap },
        Ref.ObjectRef<RectF?>().apply { element = cropRect },
    )

internal fun saveBoundingBoxesJob(holder: BoundingBoxesHolder) = SaveBoundingBoxesJob(holder)

internal suspend fun CoroutineScope.fovConfigWriter(viewModel: PhotoCaptureViewModel, directory: File): Any? =
    runBody(FovConfigWriter(null, viewModel, directory))

/**
 * Runs a coroutine body (a SuspendLambda of value and continuation) in this coroutine: it gets this scope under the
 * name it casts to and the continuation under the minified name that it takes.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> CoroutineScope.runBody(body: Any): T {
    val outer = this
    val scope = object : scope.CoroutineScope {
        override val coroutineContext: CoroutineContext get() = outer.coroutineContext
    }
    return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        (body as Function2<Any?, Any?, Any?>).invoke(scope, D8.d_2.of(continuation))
    } as T
}
