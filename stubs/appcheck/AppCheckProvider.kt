// Stand-in for Firebase App Check's token provider under the name appcheck.AppCheckProvider.
package appcheck

import com.google.android.gms.tasks.Task

interface AppCheckProvider : interop.AppCheckSource {
    fun getToken(forceRefresh: Boolean): Task<TokenResult>
}
