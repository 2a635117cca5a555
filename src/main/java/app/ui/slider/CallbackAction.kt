/*
 * Serves as one (Any?) -> Unit callback whose five untyped slots mean different things per kind,
 * and each branch casts them to the types it expects. Kind 0 handles a tap: once a deadline has
 * passed, it reports whether the tap hit a rectangle. Kind 1 fills a lazy list with four items.
 * Any other kind finishes a Google-credential registration on a RegisterMailPasswordActivity.
 */
package app.ui.slider

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.peldevik.lindapp.SignInMethod
import com.peldevik.lindapp.activities.RegisterMailPasswordActivity
import com.peldevik.lindapp.network.Surgeon
import com.google.android.gms.tasks.Task
import components.StateItemContent
import kotlin.math.pow
import kotlin.math.sqrt
import screens.ActionItemContent
import screens.FieldItemContent
import screens.HeaderItemContent

// kind 0: tap check against a shape, kind 1: list content, otherwise: result of linking the Google credential
internal class CallbackAction(private val host: Any?, private val payload: Any?, private val callback: Any?, private val extra: Any?, private val fallback: Any?, private val kind: Int) : (Any?) -> Unit {

    /**
     * Arguments land in the slots in a different order from the parameters: state goes to payload,
     * pattern to extra and onAction to fallback, which is where kind 1 reads them.
     */
    constructor(listState: n0.q_2, callback: Function1<*, *>, state: MutableState<*>, pattern: U8.d_2, onAction: Function0<*>) : this(listState, state, callback, pattern, onAction, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(where: Any?) {
        when (this.kind) {
            0 -> {
                val change = where as Offset
                // Taps before the millisecond timestamp held in extra are dropped without calling
                // back; a deadline of now + 500 ignores taps for half a second.
                if (System.currentTimeMillis() >= (extra as LongState).longValue) {
                    val rect = this.payload as Rect
                    val onResult = this.callback as (Any?) -> Any?
                    when ((host as ConnectionErrorReason).ordinal) {
                        0 -> {
                            // Straight-line distance from the rectangle's center: center (100,
                            // 100) and tap (103, 104) give 5, which passes a threshold of 10.
                            val dx = (rect.center.x - change.x).toDouble()
                            val dy = (rect.center.y - change.y).toDouble()
                            val dist: Float = sqrt(dx.pow(2).toFloat() + dy.pow(2).toFloat())
                            onResult.invoke(dist <= (this.fallback as FloatState).floatValue)
                        }
                        1 -> {
                            onResult.invoke(rect.contains(change))
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            1 -> {
                val scope = where as LazyListScope
                // Items are added in this order, so the list shows the header, the field, the
                // state item and then the action item.
                scope.item(content = N0.a(1875236097, HeaderItemContent(host as n0.q_2, 0), true))
                scope.item(content = N0.a(-1466487702, FieldItemContent(callback as Function1<*, *>, payload as MutableState<*>, 32f, extra as U8.d_2), true))
                scope.item(content = N0.a(-1637327159, StateItemContent(3, callback as Function1<*, *>, payload as MutableState<*>), true))
                scope.item(content = N0.a(-1808166616, ActionItemContent(32f, 1, fallback as Function0<*>), true))
            }
            else -> {
                x6.d_2.a().b("linking with google credential was successful")

                (host as RegisterMailPasswordActivity).isLoading.value = false

                // The email comes from nested fields of the task result and becomes an empty
                // string when the result or its field a is null.
                val result = (payload as Task<*>).result as t6.y_2?
                val id_email: String = result?.a?.let { it.b.a } ?: ""
                RegisterMailPasswordActivity.completeRegistration(host,
                    id_email, (this.callback as Surgeon).id, this.extra as String,
                    this.fallback as String, SignInMethod.GOOGLE)
            }
        }
    }

}
