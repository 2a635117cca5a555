// Local stand-in for Realtime Database's DatabaseReference: a path in the local tree (see FirebaseDatabase).
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {
    val key: String? get() = path.lastOrNull()

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })

    /** child(path) under its minified name. */
    fun a(pathString: String): DatabaseReference = child(pathString)

    fun get(): Task<DataSnapshot> = try {
        Tasks.forResult(DataSnapshot(key, database.read(path)))
    } catch (e: Exception) {
        Tasks.forException(DatabaseException("Failed to read /" + path.joinToString("/"), e))
    }

    /** get() under its minified name. */
    fun b(): Task<DataSnapshot> = get()
}
