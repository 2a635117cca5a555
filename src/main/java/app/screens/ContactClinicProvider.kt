package app.screens

import com.peldevik.lindapp.activities.ContactClinicActivity

/** Supplies one of the activity's values, selected by [kind]. */
class ContactClinicProvider(
    val activity: ContactClinicActivity,
    val kind: Int,
) : () -> Any? {

    /**
     * Kinds 0 and 1 select their own members; every other value uses e().
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.d()
        1 -> activity.g()
        else -> activity.e()
    }
}
