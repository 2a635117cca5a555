/*
 * Turns a policy into a title callback that forwards the policy's URL and the title to
 * onPolicyClick. It does nothing when the URL is null, and both selector branches behave the same.
 */
package app.screens

import com.peldevik.lindapp.network.Policy

class PolicyLinkClick(
    private val selector: Int,
    private val policy: Policy,
    private val onPolicyClick: (String, String) -> Unit
) : (String) -> Unit {
    override fun invoke(title: String) {
        when (selector) {
            0 -> {
                if (policy.url != null) onPolicyClick(policy.url, title)
            }
            else -> {
                policy.url?.let { onPolicyClick(it, title) }
            }
        }
    }
}
