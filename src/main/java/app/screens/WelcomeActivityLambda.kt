package app.screens

import com.peldevik.lindapp.activities.WelcomeActivity

// Supplies the factory, store and creation extras for the activity's view-model delegates.
private class WelcomeActivityLambda(
    private val field: Int,
    private val getter: WelcomeActivity
) : () -> Any {
    /**
     * Fields 0 and 3 give the factory, 1 and 4 the store, and any other value the extras.
     */
    override fun invoke(): Any = when(field) {
        0, 3 -> getter.defaultViewModelProviderFactory
        1, 4 -> getter.viewModelStore
        else -> getter.defaultViewModelCreationExtras
    }
}
