/*
 * Composable that picks one of three sheet bodies by kind and casts its untyped fields to the
 * types that kind needs. Kind 0 wraps a kind-0 SheetBodyContent in a tonal Surface with a large
 * shape. Kind 1 shows a clinic list bound to a map camera state. Any other kind shows a section
 * header whose click runs an action on the session controller.
 */
package app.callbacks

import app.util2.SessionState as SheetController
import clinic.Clinic
import app.ui.slider.ScreenSection as SectionInfo
import app.capture.SessionStateAction as SheetAction
import app.clinic.support.ClinicSupportUtils.Companion.SectionHeader
import app.ui.util.ClinicListScreen
import app.clinic.map.ClusteringClinicItem
import com.google.maps.android.compose.CameraPositionState as Perspective
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.MainActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SheetListContent(
    val content: Any?,
    val data: Any?,
    val callback: Any?,
    val kind: Int,
): @Composable () -> Unit {

    /**
     * Builds the kind 1 form. The content field receives the camera state and data receives the
     * clinic list, the reverse of the parameter order.
     */
    constructor(data: List<Any?>, content: Perspective, callback: (Clinic) -> Unit) : this(content, data, callback, 1)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        when(kind) {
            0 -> {
                val textStyle = MaterialTheme.typography.bodyMedium
                Surface(
                    modifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(false)),
                    shape = MaterialTheme.shapes.large,
                    tonalElevation = androidx.compose.ui.unit.Dp(C0.a.a),
                    content = SheetBodyContent(
                        content as String,
                        textStyle,
                        data as List<Any?>,
                        callback as List<Any?>,
                        0
                    )
                )
            }
            1 -> {

                // Marker numbers start at 1, so the first clinic in data gets marker 1 and the
                // third gets 3. Any element that is not a Clinic throws ClassCastException.
                val clusteringItems = (data as List<Any?>).mapIndexed { index, clinic ->
                    ClusteringClinicItem(
                        clinic = clinic as Clinic,
                        numberForMarker = index + 1
                    )
                }

                ClinicListScreen(
                    clinics = clusteringItems,
                    perspective = content as Perspective,
                    callback = callback as (Clinic) -> Unit
                )
            }
            else -> {
                // In this branch content must be the MainActivity, which is used only as a Context
                // to load the two header strings.
                val c = content as MainActivity
                val title = c.getString(R.string.near_clinics)
                val subtitle = c.getString(R.string.nearest_clinics_subtitle)
                val controller = callback as SheetController
                // The action is remembered per controller, so the header keeps the same click
                // action across recompositions.
                val onSeeMoreClick = remember(controller) { SheetAction(1, controller) }
                SectionHeader(
                    title = title,
                    str = subtitle,
                    icon = data as SectionInfo,
                    onClick = onSeeMoreClick,
                )
            }
        }
    }
}
