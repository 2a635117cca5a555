package app.screens

import androidx.compose.runtime.MutableState

/**
 * The logo scaffold's button action under the name LogoScaffoldContent gives it: EmailSubmitAction (the text with
 * validity true and ContactKind EMAIL for kind 0, SMS otherwise), built from the Kotlin callback and state it gets.
 */
class ButtonClickAction(onButtonClick: (Any?, Any?, Any?) -> Any?, emailState: MutableState<String>, kind: Int) : () -> Unit {
    private val action = EmailSubmitAction(
        object : M8.f_2 {
            override fun d(a: Any?, b: Any?, c: Any?): Any? = onButtonClick(a, b, c)
        },
        F0.b0_2.of(emailState),
        kind,
    )

    override fun invoke() {
        action.invoke()
    }
}
