package app.media

import android.content.Intent
import app.screens.AccountLoadError
import app.screens.ScreenStatus
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.AccountActivity
import com.peldevik.lindapp.activities.AutomaticClinicCodeActivity
import com.peldevik.lindapp.activities.RegisterMailPasswordActivity
import com.peldevik.lindapp.firebase.AccountInfo

/**
 * A callback of an activity, chosen by kind. Kind 16 observes the automatic clinic code screen's
 * download: once it is done the user registers. Kind 15 takes the account screen's lookup result into its
 * view model.
 */
class ActivityLambda(private val activity: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 15) {
            // The account screen's lookup: the account's e-mail and name, or why they are missing.
            val accountActivity = activity as AccountActivity
            val viewModel = accountActivity.viewModel
            when (value) {
                is AccountInfo -> {
                    viewModel.selectedItem.value = value.email
                    viewModel.errorMessage.value = value.name
                }
                AccountLoadError.NETWORK_ERROR -> viewModel.status.value = ScreenStatus.NETWORK_ERROR
                else -> viewModel.errorMessage.value = accountActivity.getString(R.string.common_error_message)
            }
            return
        }
        val automaticClinicCodeActivity = activity as AutomaticClinicCodeActivity
        if (value == true) {
            val intent = Intent(automaticClinicCodeActivity, RegisterMailPasswordActivity::class.java)
            intent.putExtra("clinicCode", automaticClinicCodeActivity.viewModel.clinicCode)
            automaticClinicCodeActivity.startActivity(intent)
        }
    }
}
