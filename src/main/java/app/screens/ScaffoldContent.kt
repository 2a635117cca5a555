/*
 * Packs the arguments of either constructor into shared untyped slots and records which
 * constructor ran in kind. Content later casts those slots back to the types that constructor
 * stored. The meaning of first, second, third, callback, selectionState, fourth and fifth differs
 * by kind, so a change to either constructor needs the matching change in its Content branch. The
 * receiver passed to Content is used only for kind 1, where it must be PaddingValues.
 */
package app.screens

import android.graphics.Bitmap
import android.location.Location
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.details.ClinicDetailsSheet
import app.dialogs.UploadStatusDialog
import clinic.Clinic
import app.util2.ClinicsMapGuide as SessionState
import app.viewmodels.UploadState

/**
 * Holds one of two screen contents: the clinic bottom sheet (kind 0)
 * or the padded patient image screen (kind 1).
 */
class ScaffoldContent {
    /**
     * Set to 0 or 1 by the constructors, and Content treats every value other than 0 as kind 1.
     */
    private val kind: Int
    /**
     * Kind 1 stores the UploadState here, and kind 0 stores the Location.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val isVisible: Boolean
    /**
     * Holds onImageCaptured for kind 1 and onCameraMove for kind 0.
     */
    private val callback: Function<*>
    /**
     * For kind 0 it is read as the selected Clinic; for kind 1 it is forwarded untouched to the
     * preview.
     */
    private val selectionState: MutableState<*>
    private val fourth: Any?
    private val fifth: Any?

    constructor(
        uploadState: UploadState,
        onDismiss: () -> Unit,
        bitmap: Bitmap?,
        isVisible: Boolean,
        onImageCaptured: (Any?, Any?, Any?) -> Unit,
        selectionState: MutableState<*>,
        previewState: MutableState<*>,
        loadingState: State<Boolean>
    ) {
        kind = 1
        first = uploadState
        second = onDismiss
        third = bitmap
        this.isVisible = isVisible
        callback = onImageCaptured
        this.selectionState = selectionState
        fourth = previewState
        fifth = loadingState
    }

    constructor(
        location: Location?,
        isVisible: Boolean,
        sessionState: SessionState?,
        onAction: (Clinic) -> Unit,
        onCameraMove: (Clinic) -> Unit,
        onMarkerClick: (Clinic) -> Unit,
        onContactClick: (Clinic) -> Unit,
        clinicState: MutableState<Clinic?>
    ) {
        kind = 0
        first = location
        this.isVisible = isVisible
        second = sessionState
        third = onAction
        callback = onCameraMove
        fourth = onMarkerClick
        fifth = onContactClick
        selectionState = clinicState
    }

    /**
     * The casts below hold only while each slot keeps the type that the constructor matching kind
     * stored in it.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(receiver: Any) {
        when (kind) {
            0 -> Column(modifier = Modifier.padding(16.dp)) {
                // With no clinic selected, only the empty padded Column is composed.
                val clinic = selectionState.value as Clinic?
                if (clinic != null) {
                    // A null location passes null latitude and longitude to the details sheet.
                    val location = first as Location?
                    val latitude = location?.latitude
                    val longitude = location?.longitude
                    ClinicDetailsSheet(
                        clinic,
                        latitude,
                        longitude,
                        isVisible,
                        second as SessionState?,
                        third as (Clinic) -> Unit,
                        callback as (Clinic) -> Unit,
                        fourth as (Clinic) -> Unit,
                        fifth as (Clinic) -> Unit,
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
                    )
                }
            }

            else -> {
                // Any receiver that is not PaddingValues fails here with a ClassCastException; the
                // padding keeps the preview inside the scaffold's insets.
                val scaffoldPadding = receiver as PaddingValues
                BoxWithConstraints(modifier = Modifier.padding(scaffoldPadding)) {
                    // Builds a new ImagePreviewContent from the kind-1 slots on each composition
                    // and calls it with this BoxWithConstraints scope.
                    ImagePreviewContent(
                        third as Bitmap?,
                        isVisible,
                        callback as (Any?, Any?, Any?) -> Unit,
                        selectionState,
                        fourth as MutableState<*>,
                        fifth as State<Boolean>
                    )(this)
                }
                // Composed after the preview box with the stored UploadState and onDismiss.
                UploadStatusDialog(first as UploadState, second as () -> Unit)
            }
        }
    }
}
