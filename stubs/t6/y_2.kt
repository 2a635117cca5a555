// Stand-in for Firebase Auth's AuthResult implementation under its minified name t6.y_2 (`a` = the user).
package t6

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseUser

class y_2(@JvmField val a: e?) : AuthResult {
    override val user: FirebaseUser? get() = a
}
