package lambdas

/**
 * Click callbacks of the app that the minifier merged into one class, told apart by kind: 8 hands the captured
 * argument to the callback, 11 runs the callback, 13 hands the current value of the captured float state to the
 * callback.
 */
class CallbackLambda(private val kind: Int, private val target: Any?, private val argument: Any?) : M8.a {
    constructor(target: Any?, kind: Int) : this(kind, target, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            8 -> (target as (Any?) -> Any?)(argument)
            11 -> (target as () -> Any?)()
            13 -> (target as (Any?) -> Any?)((argument as F0.e0_2).f())
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
