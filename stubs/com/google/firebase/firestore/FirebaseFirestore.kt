// Local stand-in for Cloud Firestore (firebase-firestore isn't served): documents are read from the JSON file
// firestore.json ({collection: {document: {...}}}) of the local Firebase folder (LocalFirebaseData).
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.LocalFirebaseData
import org.json.JSONObject

class FirebaseFirestore private constructor() {
    fun collection(path: String): CollectionReference = CollectionReference(path)

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

class CollectionReference internal constructor(private val path: String) {
    fun document(id: String): DocumentReference = DocumentReference(path, id)
}

class DocumentReference internal constructor(private val collection: String, val id: String) {
    fun get(): Task<DocumentSnapshot> = try {
        val file = LocalFirebaseData.file("firestore.json")
        val doc = if (file.exists()) JSONObject(file.readText()).optJSONObject(collection)?.optJSONObject(id) else null
        Tasks.forResult(DocumentSnapshot(id, doc?.let { d -> d.keys().asSequence().associateWith { d.get(it) } }))
    } catch (e: Exception) {
        Tasks.forException(e)
    }
}

/** A document's fields, or null data when the document doesn't exist. */
class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {
    fun exists(): Boolean = data != null

    /** The fields as an object of the given class, converted the way the database stand-in converts its values. */
    fun <T> toObject(cls: Class<T>): T? = data?.let { com.google.firebase.database.DataSnapshot(id, it).getValue(cls) }
}
