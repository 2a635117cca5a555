package app.actions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.screens.DeleteAccountCoroutine
import app.screens.DeletionState
import com.google.firebase.auth.FirebaseAuth
import com.peldevik.lindapp.SignOutReason
import com.peldevik.lindapp.activities.AccountActivity
import kotlinx.coroutines.launch

/**
 * An action of the account screen, chosen by kind. Kind 9 deletes the signed-in account: with a fresh ID
 * token it runs DeleteAccountCoroutine, which reports a failure in [status]; without a token the
 * dialog asks the user to sign in again.
 */
class ActivityStatusAction(
    private val kind: Int,
    private val activity: AccountActivity,
    private val status: MutableState<Any?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        status.value = DeletionState.NONE
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            activity.signOut(SignOutReason.INCOMPLETE_INFORMATION)
            return
        }
        user.getIdToken(true)
            .addOnSuccessListener { result ->
                val token = result.token
                if (token == null) {
                    status.value = DeletionState.REAUTHENTICATE
                } else {
                    activity.lifecycleScope.launch {
                        DeleteAccountCoroutine(activity, user.uid, token, status as MutableState<DeletionState>)
                    }
                }
            }
            .addOnFailureListener { status.value = DeletionState.REAUTHENTICATE }
    }
}
