package app.media

import app.imaging.ClinicCodeViewModel
import com.google.firebase.database.DataSnapshot
import com.peldevik.lindapp.firebase.AccountInfo

/**
 * Receives a task's result, chosen by kind. Kind 13 (the welcome screen's account lookup after a
 * Google sign-in, built with the view model and the signed-in user): the stored account names the
 * clinic's code, and that clinic's information is downloaded. Kind 17 (the account screen's lookup, built with
 * its callback and the activity) hands the stored account on to the callback.
 */
class OutcomeListener(private val kind: Int, private val target: Any?, private val user: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind == 17) {
            // The account screen's lookup: the stored account, or the load error, goes to its callback.
            val account = (result as DataSnapshot).getValue(AccountInfo::class.java)
            (target as (Any?) -> Unit).invoke(account ?: app.screens.AccountLoadError.LOAD_ACCOUNT_INFORMATION_ERROR)
            return
        }
        val viewModel = target as ClinicCodeViewModel
        val surgeonCode = (result as DataSnapshot).getValue(AccountInfo::class.java)?.surgeonCode
        if (surgeonCode != null) {
            viewModel.startDownload(surgeonCode, false)
        }
    }
}

/** The account lookup's listener under the name the clinic code view model builds it by. */
typealias AccountInfoListener = OutcomeListener

/** The account screen's lookup listener (kind 17). */
typealias CapturingLambda = OutcomeListener
