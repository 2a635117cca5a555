package com.peldevik.lindapp

import androidx.compose.runtime.MutableState
import com.peldevik.lindapp.network.Policy

/**
 * Holds one sign-in/up form. Each entry of explicitPoliciesCheckMarkStates is the check mark of
 * the explicit policy at the same index, so both lists must keep the same order and length.
 */
data class FormStateHelper(
    /** Current values of the form fields */
    val email: MutableState<String>,
    val password: MutableState<String>,
    val fullName: MutableState<String>,
    val city: MutableState<String>,

    /** Shape issues of the form fields */
    val emailShapeIssues: MutableState<List<String>>,
    val passwordShapeIssues: MutableState<List<String>>,
    val fullNameShapeIssues: MutableState<List<String>>,
    val cityShapeIssues: MutableState<List<String>>,

    /** Policies, explicit and implicit */
    val explicitPolicies: List<Policy>,
    val implicitPolicies: List<Policy>,

    /** The state of the user accepting the explicit policies */
    val explicitPoliciesCheckMarkStates: MutableState<List<Boolean>>,

    /** Whether the sign in/up is being processed */
    val isCurrentlyProcessing: MutableState<Boolean>,

    /** The version of the white label */
    val whiteLabelVersion: WhiteLabelVersion?,

    val isSignUpWithProvider: Boolean
) {
    /** A tap on a policy's text toggles its check mark, as a tap on the check box does. */
    fun onPolicyTextClick(policy: Policy) = toggleExplicitPolicy(policy)

    /** Sets the check mark of the given explicit policy. */
    fun onPolicyCheckedChange(policy: Policy, checked: Boolean) {
        val index = explicitPolicies.indexOf(policy)
        explicitPoliciesCheckMarkStates.value = explicitPoliciesCheckMarkStates.value
            .mapIndexed { thisIndex, wasChecked -> if (thisIndex == index) checked else wasChecked }
    }

    /** Toggles the check mark of the given explicit policy */
    fun toggleExplicitPolicy(policy: Policy) {
        // Is -1 when the policy is not in explicitPolicies; then no check mark changes, but a new
        // list is still assigned. With duplicate policies only the first match toggles.
        val index: Int = explicitPolicies.indexOf(policy)

        // Toggle the checkbox
        explicitPoliciesCheckMarkStates.value = explicitPoliciesCheckMarkStates.value
            .mapIndexed { thisIndex, thisWasChecked ->
                if (thisIndex == index) !thisWasChecked else thisWasChecked
            }
    }
}
