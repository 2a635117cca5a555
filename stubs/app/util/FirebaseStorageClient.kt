// Stand-in for the FirebaseApp as Firebase Storage sees it, under the name app.util.FirebaseStorageClient:
// hands on to the real default FirebaseApp; `config` carries its storage bucket.
package app.util

import com.google.firebase.FirebaseApp

class FirebaseStorageClient private constructor(@JvmField val app: FirebaseApp) {
    @JvmField val config: StorageConfig = StorageConfig(app.options.storageBucket)

    /** FirebaseApp.checkNotDeleted(): the default app must still be there. */
    fun ensureReady() {
        FirebaseApp.getInstance()
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseStorageClient = FirebaseStorageClient(FirebaseApp.getInstance())
    }
}

/** The FirebaseOptions part that Storage reads: the bucket. */
class StorageConfig(@JvmField val bucket: String?)
