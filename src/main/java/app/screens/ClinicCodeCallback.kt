package app.screens

import com.peldevik.lindapp.activities.ClinicCodeActivity

// Returns one of the activity's inherited providers, selected by index.
class ClinicCodeCallback(private val activity: ClinicCodeActivity, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Every index other than 0 and 1 returns e().
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
