package app.callbacks

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.audit.ExitMlAudit
import app.capture.GuideStep
import app.capture.SimulationGuide
import com.peldevik.lindapp.MentorQrCodeInfo
import kotlin.jvm.internal.Ref

/** Runs the latest callback held in [latestValue] each time the lifecycle reaches [event]. */
class ScreenLifecycleObserver(private val latestValue: Ref.ObjectRef<Any?>, private val event: ExitMlAudit) :
    LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event) (latestValue.element as? () -> Any?)?.invoke()
    }
}

/** Removes the observer of a lifecycle effect when the effect leaves the composition. */
class ObserverDisposeResult(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val latestValue: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}

/**
 * Hands a scanned code on: [kind] 1 to a callback of the code's token, any other kind to a callback of the
 * whole code.
 */
class ScanResultForwarder(private val target: Any?, private val kind: Int) : (MentorQrCodeInfo) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(info: MentorQrCodeInfo) {
        if (kind == 1) (target as (String) -> Unit)(info.token) else (target as (MentorQrCodeInfo) -> Unit)(info)
    }
}

/** The guide's target bounds given as a Compose Rect. */
fun SimulationGuide.setTargetCoordinates(guideStep: GuideStep, targetCoordinates: Rect) =
    setTargetCoordinates(guideStep, X0.d_2(targetCoordinates.left, targetCoordinates.top, targetCoordinates.right, targetCoordinates.bottom))

/** LaunchedEffect with a coroutine body compiled as a Java SuspendLambda (SetStateTrueCoroutine and the like). */
@androidx.compose.runtime.Composable
fun LaunchedEffect(key1: Any?, block: Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>) =
    androidx.compose.runtime.LaunchedEffect(key1) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> block.invoke(this, continuation) }
    }
