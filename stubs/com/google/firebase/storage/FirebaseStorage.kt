// Local stand-in for Firebase Storage (firebase-storage isn't served): objects are files under storage/ of the
// local Firebase folder (LocalFirebaseData, named by the "lindapp.firebase.dir" setting), at their object path;
// the bucket name is kept but selects nothing.
package com.google.firebase.storage

import android.net.Uri
import app.util.FirebaseStorageClient
import com.google.firebase.LocalFirebaseData
import java.io.File

class FirebaseStorage private constructor(@JvmField val app: FirebaseStorageClient, bucketUri: Uri?) {
    /** The bucket name (minified field name). */
    @JvmField val d: String? = bucketUri?.authority

    internal fun fileOf(path: String): File = LocalFirebaseData.file("storage/" + path.trimStart('/'))

    companion object {
        /** getInstanceImpl(app, bucketUri) under its minified name. */
        @JvmStatic
        fun a(app: FirebaseStorageClient, bucketUri: Uri?): FirebaseStorage = FirebaseStorage(app, bucketUri)
    }
}
