/*
 * Adds exactly one lazy-list item, the e-mail and password form, passing it the shared email,
 * password and loading states and both callbacks. invoke casts its argument to LazyListScope, so
 * any other value throws a ClassCastException.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListScope
import app.ui.slider.item

/** The items of the e-mail sign-in list: the form (SimulationContentLambda, kind 0). */
class SignInListContent(
    private val scope: Any?,
    private val emailState: F0.b0_2,
    private val passwordState: F0.b0_2,
    private val onSubmit: M8.e,
    private val onClick: M8.a,
    private val loading: F0.b0_2,
) : M8.c_2 {
    override fun invoke(list: Any?): Any? {
        (list as LazyListScope).item(
            content = N0.a(-1397592577, SimulationContentLambda(emailState, passwordState, onSubmit, onClick, loading, 0), true),
        )
        return Unit
    }
}
