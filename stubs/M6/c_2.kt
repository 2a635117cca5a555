// Stand-in for Realtime Database's DatabaseException under its minified name M6.c_2.
package M6

class c_2 @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    com.google.firebase.database.DatabaseException(message, cause)
