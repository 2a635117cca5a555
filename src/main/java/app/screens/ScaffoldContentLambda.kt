/*
 * Builds the body of a Compose scaffold in one of two layouts, chosen by which secondary
 * constructor created the instance. Both constructors store their arguments in the same five
 * generic slots, and invoke casts them back by mode. Mode 0 stacks a validated text field, a
 * dialog picked from a shared dialog-type state, and the clinic information download in one padded
 * box. Mode 1 either shows a centered error-coloured message when the URL is null, or hosts an
 * Android view for the URL with a progress overlay and an optional dialog driven by the shared
 * boolean states.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.callbacks.ToggleActionLambda as StateResetLambda
import app.render.obj.ObjLineHandler as ViewFactoryLambda
import app.map.MapHelper
import app.clinic.support.ClinicSupportUtils
import app.updates.UrlUpdateLambda
import app.imaging.ClinicCodeViewModel
import app.viewmodels.DialogType

/**
 * Scaffold content with two modes.
 * Mode 0 lays out the clinic code content inside the scaffold padding.
 * Mode 1 shows an Android view for a URL, or a centered message when there is no URL.
 */
internal class ScaffoldContentLambda private constructor(
    private val mode: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val state: MutableState<*>,
    private val tertiary: Any?,
    private val last: Any?
) {
    /**
     * Mode 0 slots: the dialog-type state goes into state, the view model into last.
     */
    constructor(
        resetPosition: () -> Unit,
        showDialog: (Any?) -> Unit,
        showDialogState: MutableState<*>,
        moveDevice: () -> Unit,
        clinicViewModel: ClinicCodeViewModel
    ) : this(0, resetPosition, showDialog, showDialogState, moveDevice, clinicViewModel)

    /**
     * Mode 1 stores the arguments in a different order from this parameter list: loading goes to
     * secondary, loaded to state and dialogVisible to tertiary, and invoke reads them back in that
     * same order.
     */
    constructor(
        url: String?,
        dialogVisible: MutableState<Boolean>,
        loading: MutableState<Boolean>,
        loaded: MutableState<Boolean>,
        dismissState: MutableState<*>
    ) : this(1, url, loading, loaded, dialogVisible, dismissState)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(padding: PaddingValues) {
        when (mode) {
            0 -> {
                val resetPosition = primary as () -> Unit
                val showDialog = secondary as (Any?) -> Unit
                val moveDevice = tertiary as () -> Unit
                val clinicViewModel = last as ClinicCodeViewModel
                val modifier = Modifier

                Box(modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                    ClinicSupportUtils.ValidatedTextField(resetPosition, showDialog)

                    // Reading state.value during composition recomposes this box whenever the
                    // dialog type changes. The cast fails if the state holds anything other than a
                    // DialogType.
                    MapHelper.ShowDialogByType(state.value as DialogType, moveDevice)

                    MapHelper.DownloadClinicInfo(clinicViewModel, modifier.fillMaxSize())
                }
            }
            else -> {
                val url = primary as String?
                if (url == null) {
                    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                        Text(
                            text = stringResource(2131821138),
                            modifier = Modifier.padding(32.dp),
                            color = MaterialTheme.colorScheme.error,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                } else {
                    val loading = secondary as MutableState<Boolean>
                    val loaded = state as MutableState<Boolean>
                    val dialogVisible = tertiary as MutableState<Boolean>
                    val dismissState = last as MutableState<*>
                    val modifier = Modifier.padding(padding)

                    // Unkeyed remember keeps one factory for the lifetime of this composition, so
                    // the hosted view gets the same four states each time it is created.
                    val factory = remember { ViewFactoryLambda(dialogVisible, loading, loaded, dismissState, 1) }
                    // Keyed on url, so a new URL yields a new update callback, which is then
                    // applied to the existing view.
                    val update = remember(url) { UrlUpdateLambda(url, 10) }
                    // The factory must be usable as a Context-to-View function for this cast to
                    // succeed.
                    AndroidView(factory as (android.content.Context) -> android.view.View, modifier, update)

                    // Progress overlay while loading or until the view reports it has loaded
                    if (loading.value || !loaded.value) {
                        // For example, loading false and loaded false still shows the spinner.
                        // Only loading false with loaded true hides it.
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Surface(
                                modifier = Modifier.wrapContentSize()
                                    .background(MaterialTheme.colorScheme.surface, RectangleShape),
                                shape = MaterialTheme.shapes.medium
                            ) {
                                CircularProgressIndicator(Modifier.padding(16.dp))
                            }
                        }
                    }

                    val visible = dialogVisible.value
                    // Created once, so the dismiss callback passed to the dialog stays the same
                    // object across recompositions.
                    val onDismiss = remember { StateResetLambda(F0.b0_2.of(dismissState), 16) }
                    MapHelper.OptionalDialog(visible, onDismiss)
                }
            }
        }
    }
}
