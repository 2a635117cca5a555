/*
 * Draws the mail and password form in two steps: the scaffold calls an instance with its inner
 * padding, and that instance builds a padded BoxWithConstraints whose content is a second instance
 * of the same class with kind 0. The kind 0 instance reads the measured box size, lays out the
 * header above an evenly spaced form column, and then draws the overlays. Every constructor value
 * passes unchanged from the outer instance to the inner one, so both show the same state and
 * callbacks.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.common.ClinicMapList
import app.common.AppHelpers.Companion.ConfirmTextDialog
import app.common.MailPasswordOverlays
import app.components.ScreenHeader

/**
 * Body of the mail/password form. With [kind] 0 it draws the content inside a
 * [BoxWithConstraintsScope]; any other value lays out the scaffold content, which
 * hosts a padded [BoxWithConstraints] with the kind 0 content.
 */
class MailPasswordFormContent(
    private val state: MailPasswordState,
    private val onBackClick: () -> Unit,
    private val onSubmit: (String) -> Unit,
    private val onLinkClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val title: String,
    private val message: String,
    private val isLoading: Boolean,
    private val onSignUp: () -> Unit,
    private val onRetry: () -> Unit,
    private val onNext: () -> Unit,
    private val onClose: () -> Unit,
    private val kind: Int,
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        // p1 must match kind: a BoxWithConstraintsScope for kind 0 and PaddingValues for any other
        // value; any other type fails the cast with a ClassCastException.
        when (kind) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                // These are the constraint bounds of the enclosing box, not the screen size, so
                // ScreenHeader gets the space left after the scaffold padding.
                val maxWidth = scope.maxWidth
                val maxHeight = scope.maxHeight
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ScreenHeader(maxWidth, maxHeight)
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        ConfirmTextDialog(title, message, isLoading, null)
                        ClinicMapList(onSignUp, onRetry, onNext, onClose, null)
                    }
                }
                // It is emitted after the Column inside the box, so the overlays are drawn over
                // the form rather than placed below it.
                MailPasswordOverlays(state, onBackClick, onSubmit, onLinkClick, onDismiss)
            }
            else -> {
                val scaffoldPadding = p1 as PaddingValues
                // Padding comes before fillMaxSize, so the box fills only the area inside the
                // scaffold's insets.
                BoxWithConstraints(
                    modifier = Modifier.padding(scaffoldPadding).fillMaxSize(),
                    content = MailPasswordFormContent(
                        state,
                        onBackClick,
                        onSubmit,
                        onLinkClick,
                        onDismiss,
                        title,
                        message,
                        isLoading,
                        onSignUp,
                        onRetry,
                        onNext,
                        onClose,
                        0,
                    ),
                )
            }
        }
    }
}
