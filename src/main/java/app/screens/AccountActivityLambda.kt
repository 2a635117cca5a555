package app.screens

import com.peldevik.lindapp.activities.AccountActivity

// Supplies the factory, store and creation extras for the activity's view-model delegate.
private class AccountActivityLambda(
    private val field: Int,
    private val getter: AccountActivity,
): () -> Any {
    /**
     * Field 0 gives the factory, 1 the store, and any other value the creation extras.
     */
    override fun invoke(): Any = when(field) {
        0 -> getter.defaultViewModelProviderFactory
        1 -> getter.viewModelStore
        else -> getter.defaultViewModelCreationExtras
    }
}
