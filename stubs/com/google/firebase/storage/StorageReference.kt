// Local stand-in for Firebase Storage's StorageReference: an object of the local store (see FirebaseStorage).
package com.google.firebase.storage

import android.net.Uri

class StorageReference(val storageUri: Uri, val storage: FirebaseStorage) {
    val path: String get() = storageUri.path ?: ""
}
