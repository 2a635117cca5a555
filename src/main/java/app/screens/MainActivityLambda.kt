package app.screens

import androidx.lifecycle.lifecycleScope
import app.events.MainEvent
import app.handlers.checkArgument
import com.google.firebase.database.DataSnapshot as AccountResult
import com.peldevik.lindapp.ScreenType
import com.peldevik.lindapp.LoadState as UiState
import com.peldevik.lindapp.UrlOrigin
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.firebase.AccountInfo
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
                activity.loadState.value = p0 as UiState
            }
            1 -> {
                checkArgument(p0 as MainEvent, activity.lifecycleScope, activity)
            }
            2 -> {
                val result = p0 as AccountResult
                // Null data or a null surgeon code leaves the result unhandled, with no download.
                val data = result.getValue(AccountInfo::class.java)
                if (data != null) {
                    val surgeonCode = data.surgeonCode
                    if (surgeonCode != null) {
                        // The stored surgeon may be null and is passed on as is.
                        val surgeon = activity.clinicInformationRepository.loadSurgeon()
                        val clinic = activity.clinicCodeViewModel

                        // Trigger clinic information download
                        clinic.initRepositories(activity.applicationContext)
                        activity.clinicCodeViewModel.startDownload(surgeonCode, false, surgeon)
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
