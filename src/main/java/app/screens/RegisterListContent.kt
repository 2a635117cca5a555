/*
 * Builds the register form as lazy-list items. The class is itself a function over a
 * LazyListScope, so an instance can be handed wherever such a block is expected, and each call
 * adds its items in a fixed order. Everything shown comes from the constructor. The one FormState
 * is shared by the fields, the policy items and the final button.
 */
package app.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.callbacks.ComposeLambda
import app.ui.slider.item
import app.util3.CommonUtils
import com.peldevik.lindapp.FormState
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.network.Policy

/**
 * The items of the register form, in order: the clinic's logo, the fields (not for a sign-up
 * through a provider), the implicit policies' texts, the explicit policies with their check boxes,
 * the message of a failed registration and the continue button (ComposeLambda, branch 5).
 */
class RegisterListContent(
    private val policies: List<Policy>,
    private val explicitPolicies: List<Policy>,
    private val scope: BoxWithConstraintsScope,
    private val logo: Bitmap?,
    private val onLinkClick: (String, String) -> Unit,
    private val state: FormState,
    private val variant: UserRole?,
    private val isSignUp: Boolean,
    private val onButtonClick: (FormState) -> Unit,
    private val message: String?,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        if (logo != null) {
            list.item {
                // The logo's height is a sixth of the box's maximum height, e.g. 120 dp in a 720
                // dp box.
                Image(logo.asImageBitmap(), null, Modifier.padding(32.dp).height(scope.maxHeight / 6))
            }
        }
        if (!isSignUp) {
            list.item {
                // When variant is null, the brand from CommonUtils.currentBrand() is passed
                // instead. The processing flag is read from the form state at the moment the item
                // composes.
                SyncStatusContent(32f, variant ?: CommonUtils.currentBrand(), state.isCurrentlyProcessing.value, state)
            }
        }
        // Each policy item gets its index within its own list, so implicit and explicit policies
        // are each counted from 0.
        policies.forEachIndexed { index, policy ->
            list.item { PolicyItemContent(index, 32f, policy, onLinkClick, state) }
        }
        explicitPolicies.forEachIndexed { index, policy ->
            list.item { OptionalPoliciesSectionContent(32f, policy, state, index, onLinkClick) }
        }
        // A null message adds no item, so the error text appears, just above the button, only when
        // one is set.
        if (message != null) {
            list.item {
                Text(message, Modifier.fillMaxWidth().padding(32.dp), color = MaterialTheme.colorScheme.error)
            }
        }
        // The continue button is always the last item, added even when both policy lists are
        // empty.
        list.item(content = N0.a(1708473506, ComposeLambda(5, state, onButtonClick), true))
    }
}
