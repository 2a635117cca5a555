@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * Stand-in for TextFieldSelectionHandle's pointer-input block under its R8 name: detectDownAndDragGesturesWithObserver
 * with the handle's drag observer (the second argument is the suspend lambda's unused completion).
 */
class L_2(private val observer: t0.f0_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.detectDownAndDragGesturesWithObserver(observer.a)
}
