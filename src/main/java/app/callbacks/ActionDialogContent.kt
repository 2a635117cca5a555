/*
 * Renders one of four composable bodies picked by an integer kind, with target and content typed
 * as Any and cast inside each branch. Kind 0 shows a link's description, kind 1 a spinner above a
 * message, kind 2 a section header for a session state on the main screen, and any other value a
 * section header for a simulation guide. Callers must pair each kind with matching argument types;
 * LinksListContent uses kind 0 for each link's label.
 */
package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.capture.SimulationGuide
import app.capture.SimulationGuideAction
import app.capture.SessionStateAction
import app.clinic.support.ClinicSupportUtils
import app.ui.slider.ScreenSection
import app.util2.SessionState
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.activities.SimulationActivity
import com.peldevik.lindapp.network.LindappUrl

/**
 * Composable content chosen by [kind]: a link description, a loading indicator with a message,
 * or a section header for the main or the simulation screen.
 */
class ActionDialogContent(
    val kind: Int,
    val target: Any,
    val content: Any,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The kind decides how target and content are cast, so a mismatched pair throws
        // ClassCastException only when this content is composed.
        when (kind) {
            // Throws if the link's description is null.
            0 -> Text(text = (target as LindappUrl).description!!, style = content as TextStyle)
            1 -> Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator(modifier = Modifier.size(48.dp))
                Spacer(modifier = Modifier.size(16.dp))
                Text(text = target as String, style = content as TextStyle)
            }
            2 -> {
                val ctx = target as MainActivity
                val session = content as SessionState
                // remember keyed on session keeps one SessionStateAction across recompositions
                // until session changes, so the header gets a stable click handler.
                ClinicSupportUtils.SectionHeader(title = ctx.getString(R.string.session_state_title), str = ctx.getString(R.string.session_state_detail), icon = ScreenSection.CHECK, onClick = remember(session) { SessionStateAction(0, session) })
            }
            else -> {
                val ctx = target as SimulationActivity
                val guide = content as SimulationGuide
                // Like kind 2 but keyed on the guide, and SimulationGuideAction takes the guide
                // first and 0 second.
                ClinicSupportUtils.SectionHeader(title = ctx.getString(R.string.cs_title), str = ctx.getString(R.string.cs_detail), icon = ScreenSection.NEXT, onClick = remember(guide) { SimulationGuideAction(guide, 0) })
            }
        }
    }

    /** Function2.invoke(Object, Object), as the runtime calls a composable lambda (the compiler's bridge for this class has another signature). */
    fun invoke(composer: Any?, changed: Any?): Any? = C0.callComposable(composer as androidx.compose.runtime.Composer) { this@ActionDialogContent.invoke() }
}
