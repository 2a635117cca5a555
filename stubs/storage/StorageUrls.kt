// Firebase Storage's base URL for its https form (NetworkRequest's production base) under the name
// storage.StorageUrls.baseUri; the app's URL parsing only compares against it, nothing is fetched from it.
package storage

import android.net.Uri

object StorageUrls {
    @JvmStatic val baseUri: Uri get() = Uri.parse("https://firebasestorage.googleapis.com/v0")
}
