// Local stand-in for Realtime Database's DatabaseException (firebase-database isn't served).
package com.google.firebase.database

open class DatabaseException @JvmOverloads constructor(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
