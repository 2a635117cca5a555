/*
 * Returns one of the activity's view-model objects by index: 0 gives the default factory, 1 the
 * store, and any other index the default creation extras.
 */
package app.screens

import com.peldevik.lindapp.activities.TakePatientImagesActivity

class TakePatientImagesProvider(val activity: TakePatientImagesActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
