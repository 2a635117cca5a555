/*
 * Draws the registration screen body in two steps: an instance built with kind 1 receives the
 * scaffold padding and creates a padded BoxWithConstraints whose content is a copy of itself with
 * kind 0. The kind 0 instance passes the box scope, the policies, the form state and the callbacks
 * to RegisterListContent, which fills a LazyColumn driven by listState. While the processing flag
 * is set, it draws a loading overlay over the list. All constructor values pass unchanged between
 * the two instances.
 */
package app.screens

import android.graphics.Bitmap
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.common.LoadingOverlay
import com.peldevik.lindapp.FormState
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.network.Policy

/**
 * Content of the registration screen. With [kind] 0 it draws the scrolling form inside a
 * [BoxWithConstraintsScope]; any other value lays out the scaffold content, which hosts a
 * padded [BoxWithConstraints] with the kind 0 content.
 */
class RegisterScreenContent(
    private val listState: LazyListState,
    private val logo: Bitmap?,
    private val policies: List<Policy>,
    private val onLinkClick: (String, String) -> Unit,
    private val state: FormState,
    private val variant: UserRole?,
    private val isSignUp: Boolean,
    private val explicitPolicies: List<Policy>,
    private val onButtonClick: (FormState) -> Unit,
    private val email: String?,
    private val isProcessing: MutableState<Boolean>,
    private val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        // p1 must be a BoxWithConstraintsScope for kind 0 and PaddingValues for any other kind; a
        // mismatch fails the cast with a ClassCastException.
        when (kind) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                // listState comes from the caller, so the scroll position is held outside this
                // instance and survives when the kind 0 copy is rebuilt; the test tag lets UI
                // tests find the list.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().testTag("RegisterMailPasswordScreenLazyColumn"),
                    state = listState,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = RegisterListContent(
                        policies,
                        explicitPolicies,
                        scope,
                        logo,
                        onLinkClick,
                        state,
                        variant,
                        isSignUp,
                        onButtonClick,
                        email,
                    ),
                )
                // Reading isProcessing.value during composition makes this recompose when the flag
                // changes; the overlay is emitted after the list, so it is drawn over it.
                if (isProcessing.value) {
                    LoadingOverlay()
                }
            }
            else -> {
                val scaffoldPadding = p1 as PaddingValues
                // Padding is applied before fillMaxSize, so the box and the constraints it reports
                // cover only the area inside the scaffold insets.
                BoxWithConstraints(
                    modifier = Modifier.padding(scaffoldPadding).fillMaxSize(),
                    content = RegisterScreenContent(
                        listState,
                        logo,
                        policies,
                        onLinkClick,
                        state,
                        variant,
                        isSignUp,
                        explicitPolicies,
                        onButtonClick,
                        email,
                        isProcessing,
                        0,
                    ),
                )
            }
        }
    }

    /** Function3.invoke(Object, Object, Object), as BoxWithConstraints calls its content (the compiler's bridge for this class has another signature). */
    fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = C0.callComposable(composer as androidx.compose.runtime.Composer) { this@RegisterScreenContent.invoke(p1!!) }
}
