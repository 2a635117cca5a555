package lambdas

/** Menu callbacks of the app on a Boolean state, told apart by kind: 14 toggles the state, 15 clears it. */
class StateLambda(private val state: F0.b0_2, private val kind: Int) : M8.a {
    override fun invoke(): Any? {
        when (kind) {
            14 -> state.value = !(state.value as Boolean)
            15 -> state.value = false
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
