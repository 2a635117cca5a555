package app.screens

import com.peldevik.lindapp.activities.AutomaticClinicCodeActivity

/** Returns one of three values provided by [activity], chosen by [kind]. */
class ActivityAccessorLambda(
    private val activity: AutomaticClinicCodeActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * Any kind other than 0 or 1, including negatives, returns e().
     */
    override operator fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
