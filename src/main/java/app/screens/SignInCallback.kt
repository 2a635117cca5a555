/*
 * Hands the sign-in activity's view model factory, store or creation extras to whoever needs them,
 * chosen by index.
 */
package app.screens

import com.peldevik.lindapp.activities.SignInActivity

// Returns one of the activity's inherited providers, selected by index.
class SignInCallback(private val activity: SignInActivity, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Indices 0 to 2 and 3 to 5 map to the same three providers in the same order; anything
        // above 5 yields creation extras.
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
