/*
 * Lays out the policy screen as one lazy column in this order: a header with the logo, the
 * required policies, a section chosen by the user role, the optional policies with checkboxes,
 * then link, clinic and footer sections. All policy rows share one FormState and one link
 * callback.
 */
package app.screens

import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.peldevik.lindapp.network.Policy
import com.peldevik.lindapp.FormState
import com.peldevik.lindapp.UserRole

@Composable
fun PolicyListContent(
    requiredPolicies: List<Policy>,
    optionalPolicies: List<Policy>,
    innerPadding: PaddingValues,
    logoPainter: Bitmap,
    onPolicyClick: (String, String) -> Unit,
    policyState: FormState,
    screenState: UserRole,
    isLoading: Boolean,
    onRetry: (String) -> Unit,
    onResetPassword: String
) {
    LazyColumn  {
        item { ProgressIndicatorContent(innerPadding, logoPainter) }
        // Each policy becomes its own lazy item. The index passed on is the policy's position
        // within its own list, so numbering starts again at 0 for the optional policies.
        requiredPolicies.forEachIndexed { index, policy ->
            item {
                PolicyItemContent(index, 32f, policy, onPolicyClick, policyState)
            }
        }
        item {SyncStatusContent(padding = 32f, status = screenState, loading = isLoading, screenState = policyState)}
        optionalPolicies.forEachIndexed { index, policy ->
            item {
                OptionalPoliciesSectionContent(
                    padding = 32f,
                    policy = policy,
                    screenState = policyState,
                    index = index,
                    onClick = onPolicyClick,
                )
            }
        }
        item {PolicyLinkSection()}
        item {ClinicScreenContent(policyState, onRetry)}
        item {FooterContent(onResetPassword, 32f)}
    }
}
