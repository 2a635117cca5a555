// The database accessor that the minifier filed under android.support.v4.media.session: FirebaseDatabase.getInstance().
@file:JvmName("DatabaseAccess")
package android.support.v4.media.session

import com.google.firebase.database.FirebaseDatabase

fun getDatabaseInstance(): FirebaseDatabase = FirebaseDatabase.getInstance()
