package app.screens

import androidx.lifecycle.lifecycleScope
import app.events.MainEvent
import app.handlers.checkArgument
import com.peldevik.lindapp.ScreenType
import com.peldevik.lindapp.LoadState
import com.peldevik.lindapp.UrlOrigin
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.firebase.AccountInfo
import com.google.firebase.database.DataSnapshot
import com.peldevik.lindapp.network.LindappUrl

/**
 * Callbacks of the main screen, selected by [mode]:
 * 0 stores the UI state, 1 handles a screen event, 2 starts the clinic information download
 * for the account's surgeon code, any other mode opens a Lindapp URL.
 *
 * @property activity The MainActivity the callbacks act on
 */
internal class MainActivityLambda(
    private val activity: MainActivity,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                activity.loadState.value = p0 as LoadState
            }
            1 -> {
                checkArgument(p0 as MainEvent, activity.lifecycleScope, activity)
            }
            2 -> {
                val result = p0 as DataSnapshot
                // Null data or a null surgeon code leaves the result unhandled, with no download.
                val data = result.getValue(AccountInfo::class.java)
                if (data != null) {
                    val surgeonCode = data.surgeonCode
                    if (surgeonCode != null) {
                        // The stored surgeon may be null and is passed on as is.
                        val surgeon = activity.clinicInformationRepository.loadSurgeon()
                        val clinic = activity.clinicCodeModel

                        // Trigger clinic information download
                        clinic.initRepositories(activity.applicationContext)
                        activity.clinicCodeModel.startDownload(surgeonCode, false, surgeon)
                    }
                }
            }
            else -> {
                // Every mode other than 0, 1 and 2 treats the value as a LindappUrl.
                val url = p0 as LindappUrl
                activity.shareModel.handleLinkClick(url, UrlOrigin.MAIN, ScreenType.MAIN, activity)
            }
        }
    }
}

/** The name that the home screen's dialog gives this class (mode 3 opens a link). */
internal typealias MainActivityCallback = MainActivityLambda
