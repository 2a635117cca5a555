package screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.slider.ClinicLoadState
import app.ui.util.StatusList

/**
 * The card content of MapHelper.informationTabs: the clinic download's steps, each title beside its state (spinner,
 * check or error); a step after one that still loads shows as loading. [kind] is the variant the caller names (2).
 */
class TabsContent(private val titles: List<*>, private val sections: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : M8.f_2 {
    @Suppress("UNCHECKED_CAST")
    override fun d(a: Any?, b: Any?, c: Any?): Any? {
        C0.callComposable(b as Composer) {
            StatusList(titles as List<String>, sections as List<ClinicLoadState>, Modifier.padding(16.dp), true)
        }
        return Unit
    }
}
