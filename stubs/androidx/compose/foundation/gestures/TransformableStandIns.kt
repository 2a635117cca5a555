@file:JvmName("TransformableStandIns")

package androidx.compose.foundation.gestures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset

/*
 * Stand-ins for rememberTransformableState as the decompiled code calls it: with the caller's composer, or with a
 * minified Function3 (M8.f_2). The decompiled callbacks read the pan offset as X0.c_2 (the R8 name of Offset).
 */

/** rememberTransformableState(onTransformation) called with the caller's composer. */
fun rememberTransformableState(
    onTransformation: (Float, Offset, Float) -> Unit,
    composer: Composer,
    changed: Int = 0
): TransformableState = C0.callComposable(composer) { rememberTransformableState(minified(onTransformation)) }

/** rememberTransformableState(onTransformation) with a minified callback. */
@Composable
fun rememberTransformableState(onTransformation: M8.f_2): TransformableState =
    rememberTransformableState(minified(onTransformation))

/** The callback as the runtime calls it, handing the pan on as X0.c_2. */
private fun minified(callback: Function3<*, *, *, *>): (Float, Offset, Float) -> Unit = { zoom, pan, rotation ->
    @Suppress("UNCHECKED_CAST")
    (callback as Function3<Any?, Any?, Any?, Any?>).invoke(zoom, X0.c_2.of(pan.x, pan.y), rotation)
}
