package actions

/**
 * Hands the current text of the given fields to a form's callback, chosen by kind: 1 one field,
 * any other kind two (3: e-mail and password of the sign-in form).
 */
class SubmitAction(private val callback: Any?, private val first: F0.b0_2, private val second: F0.b0_2?, private val kind: Int) : M8.a {
    constructor(callback: Any?, text: F0.b0_2, kind: Int) : this(callback, text, null, kind)

    override fun invoke(): Any? {
        when (kind) {
            1 -> (callback as M8.c_2).invoke(first.value)
            else -> (callback as M8.e).invoke(first.value, second!!.value)
        }
        return Unit
    }
}
