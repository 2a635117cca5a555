// Local stand-in for Firebase Realtime Database (firebase-database isn't served). The whole tree is the JSON
// file database.json of the local Firebase folder (LocalFirebaseData, named by the "lindapp.firebase.dir"
// setting); reads take it as it is on disk.
package com.google.firebase.database

import com.google.firebase.LocalFirebaseData
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class FirebaseDatabase private constructor() {
    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())

    /** getReference() under its minified name. */
    fun a(): DatabaseReference = reference

    /** There is no connection to take up: the tree is read from disk on each request. */
    fun goOnline() {}

    /** The value at a path: Map, List, String, Long, Double, Boolean, or null. */
    internal fun read(path: List<String>): Any? {
        val file = LocalFirebaseData.file("database.json")
        var node: Any? = if (file.exists()) plain(JSONTokener(file.readText()).nextValue()) else null
        for (key in path) {
            node = when (node) {
                is Map<*, *> -> node[key]
                is List<*> -> key.toIntOrNull()?.let { node.getOrNull(it) }
                else -> null
            }
        }
        return node
    }

    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
        is Int -> value.toLong()
        is Float -> value.toDouble()
        JSONObject.NULL -> null
        else -> value
    }

    companion object {
        private val shared by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = shared
    }
}
