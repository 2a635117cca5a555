// Stand-in for Firebase Auth's FirebaseUser implementation under its minified name t6.e: `b` is the user's
// record (b.a = uid, b.e = e-mail). Users come from the local FirebaseAuth stand-in; the ID token is the token
// that signed the user in, its claims those that the token carries.
package t6

import authinternal.AccountHolder
import authinternal.UserProfile
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseUserMetadata
import com.google.firebase.auth.GetTokenResult

class e(
    profile: UserProfile,
    private val idToken: String?,
    private val tokenClaims: Map<String, Any?>,
    private val signInTime: Long,
    private val createdTime: Long,
) : AccountHolder(profile) {
    @JvmField val b: UserProfile = profile

    override val uid: String get() = b.uid
    override val email: String? get() = b.email
    override val providerId: String get() = b.providerId
    override val metadata: FirebaseUserMetadata = object : FirebaseUserMetadata {
        override val lastSignInTimestamp: Long get() = signInTime
        override val creationTimestamp: Long get() = createdTime
    }

    override fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(s6.n_2(idToken, tokenClaims))
}
