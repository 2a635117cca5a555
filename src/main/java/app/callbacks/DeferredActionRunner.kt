package app.callbacks

import com.peldevik.lindapp.FormState
import com.peldevik.lindapp.RegisterMailPasswordFormData

/**
 * A click action that runs with what it captured, chosen by kind. Kind 14 is the register form's
 * continue button: the form's values and the ids of the accepted policies (the implicit ones and
 * the ticked explicit ones) go to the form's callback.
 */
internal class DeferredActionRunner(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val form = first as FormState
        val ticked = form.explicitPolicies.zip(form.explicitPoliciesCheckMarkStates.value).filter { it.second }.map { it.first.id }
        val formData = RegisterMailPasswordFormData(
            form.email.value.trim(),
            form.password.value,
            form.fullName.value.ifBlank { null },
            form.city.value.ifBlank { null },
            form.implicitPolicies.map { it.id } + ticked,
        )
        (second as (Any?) -> Unit).invoke(formData)
    }
}
