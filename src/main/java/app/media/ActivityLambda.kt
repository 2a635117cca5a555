package app.media

import android.content.Intent
import com.peldevik.lindapp.activities.AutomaticClinicCodeActivity
import com.peldevik.lindapp.activities.RegisterMailPasswordActivity

/**
 * A callback of an activity, chosen by kind. Kind 16 observes the automatic clinic code screen's
 * download: once it is done the user registers.
 */
class ActivityLambda(private val activity: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val automaticClinicCodeActivity = activity as AutomaticClinicCodeActivity
        if (value == true) {
            val intent = Intent(automaticClinicCodeActivity, RegisterMailPasswordActivity::class.java)
            intent.putExtra("clinicCode", automaticClinicCodeActivity.viewModel.clinicCode)
            automaticClinicCodeActivity.startActivity(intent)
        }
    }
}
