// Stand-in for Firebase Auth's internal FirebaseUser implementation under the name authinternal.AccountHolder
// (the minified t6.e extends it): `profile` is the user's record.
package authinternal

import com.google.firebase.auth.FirebaseUser

abstract class AccountHolder(@JvmField val profile: UserProfile) : FirebaseUser()

/** The signed-in user's record (uid, e-mail, provider), under its readable and its minified field names. */
class UserProfile(@JvmField val uid: String, @JvmField val email: String?, @JvmField val providerId: String) {
    @JvmField val a: String = uid
    @JvmField val e: String? = email
}
