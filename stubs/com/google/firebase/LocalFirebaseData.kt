// Part of the local stand-ins for Firebase Realtime Database, Firestore and Storage (which the registry doesn't
// serve) and of the credential stand-in: the folder they read, named by the system property "lindapp.firebase.dir"
// (sample data ships in stubs/firebase-data). Without the setting they use an empty folder in the temp dir.
package com.google.firebase

import java.io.File

object LocalFirebaseData {
    @JvmStatic
    fun dir(): File {
        val named = System.getProperty("lindapp.firebase.dir") ?: System.getenv("LINDAPP_FIREBASE_DIR")
        return if (named != null) File(named) else File(System.getProperty("java.io.tmpdir"), "lindapp-firebase").apply { mkdirs() }
    }

    @JvmStatic
    fun file(path: String): File = File(dir(), path)
}
