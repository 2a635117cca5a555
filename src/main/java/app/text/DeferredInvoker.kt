/*
 * Wraps one of two deferred calls as a no-argument function. Kind 0 builds a shader from the
 * ColorShader target for the stored value. Any other kind advances the owner node's clock to that
 * value, throwing if the clock is null, and returns Unit.
 */
package app.text

import M8.Function0
import Y0.ColorShader
import p1.ViewHolderOwner

internal class DeferredInvoker(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    @JvmField val timestamp: Long
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val shader = target as ColorShader
                shader.createShader(timestamp)
            }

            else -> {
                val host = target as ViewHolderOwner
                val clock = host.node().clock()!!
                clock.advanceTo(timestamp)

                Unit
            }
        }
    }
}
