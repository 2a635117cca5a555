package common

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import model.AppFeature
import java.io.File

/**
 * Drops the cached data of [feature], so that its screen downloads it afresh the next time it opens
 * (the clinics map downloads its list when `surgeon/clinics.csv` is missing).
 */
@Suppress("UNUSED_PARAMETER")
fun refreshFeatureData(feature: AppFeature, scope: CoroutineScope, context: Context) {
    when (feature) {
        AppFeature.SURGEON_LOCATOR -> File(context.filesDir, "surgeon/clinics.csv").delete()
    }
}
