package actions

/** Sets a flag when run, chosen by kind (13: opens the forgot-password dialog). */
class StateAction(private val state: F0.b0_2, private val kind: Int) : M8.a {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}
