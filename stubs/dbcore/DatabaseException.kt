// Stand-in for Realtime Database's DatabaseException under the name dbcore.DatabaseException.
package dbcore

class DatabaseException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    com.google.firebase.database.DatabaseException(message, cause)
