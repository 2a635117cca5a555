/*
 * Function with no arguments that always returns null, typed through a nullable Boolean local.
 */
package app.fallback

object NullResultFunction : Function0<Any?> {
    override fun invoke(): Any? {
        val result: Boolean? = null
        return result
    }
}
