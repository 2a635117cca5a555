/*
 * Renders single policy rows: a plain description block, and a row whose checkbox reads its
 * checked value by position from FormState. Both send link taps through PolicyLinkClick and text
 * taps to FormState.onPolicyTextClick.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.peldevik.lindapp.network.Policy
import com.peldevik.lindapp.FormState
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.R

@Composable
fun PolicyItemContent(
    index: Int,
    padding: Float,
    policy: Policy,
    onClick: (String, String) -> Unit,
    screenState: FormState
) {
    Box(
            modifier = Modifier
                .padding(
                    start = padding.dp,
                    top = if (index == 0) 16.dp else 0.dp,
                    end = padding.dp,
                    bottom = 16.dp,
                )
                .fillMaxWidth(),
        ) {
        // The remember call is keyed on policy and onClick, so the same callback object survives
        // recompositions and is rebuilt only when either key changes.
        val onLinkClick = remember(policy, onClick) { PolicyLinkClick(0, policy, onClick) }
        PolicyDescriptionText(
            policy.description!!,
            onLinkClick,
            { screenState.onPolicyTextClick(policy) },
            null
        )
    }
}

@Composable
fun OptionalPoliciesSectionContent(
    padding: Float,
    policy: Policy,
    screenState: FormState,
    index: Int,
    onClick: (String, String) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = padding.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A policy counts as required if either flag is set. This one choice picks both the
        // checkbox's accessibility label and whether the description is wrapped.
        val isRequired = policy.requiredForAllPatients || policy.requiredForNewPatients
        val title = if (isRequired){
            stringResource(R.string.policy_required)
        }
        else {
            stringResource(R.string.policy_optional)
        }
        Checkbox(
            checked = screenState.explicitPoliciesCheckMarkStates.value[index],
            onCheckedChange = { checked -> screenState.onPolicyCheckedChange(policy, checked) },
            modifier = Modifier.semantics { contentDescription = title },
        )
        val description = if (isRequired) {
            // For required policies, the description is passed as the format argument of a string
            // resource. Optional policies show the description unchanged.
            stringResource(2131820993, policy.description!!)
        } else {
            policy.description!!
        }
        val onLinkClick = remember(policy, onClick) { PolicyLinkClick(1, policy, onClick) }
        PolicyDescriptionText(
            description,
            onLinkClick,
            { screenState.onPolicyTextClick(policy) },
            null
        )
    }
}
