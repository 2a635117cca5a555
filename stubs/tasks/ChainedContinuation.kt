// Local stand-ins (firebase-auth and firebase-database aren't served) under the name the minifier gave both:
// Firebase Auth's reCAPTCHA follow-up steps of a request (kind 27 after the plain request, 28 after the verified
// one: the local auth never asks for a reCAPTCHA token, so the request's outcome passes on unchanged), and Realtime
// Database's RBTreeSortedMap.buildFrom (buildTreeMap: the children sorted by the comparator).
package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.android.recaptcha.RecaptchaAction
import recaptcha.RetryContinuation
import support.RecaptchaHelper
import java.util.SortedMap
import java.util.TreeMap

class ChainedContinuation(@Suppress("UNUSED_PARAMETER") kind: Int) : Continuation<Any?, Task<Any?>> {
    @JvmField var email: String? = null
    @JvmField var action: RecaptchaAction? = null
    @JvmField var auth: FirebaseAuth? = null
    @JvmField var retry: RetryContinuation? = null
    @JvmField var helper: RecaptchaHelper? = null

    constructor(email: String?, helper: RecaptchaHelper, action: RecaptchaAction?, retry: RetryContinuation, kind: Int) : this(kind) {
        this.email = email
        this.helper = helper
        this.action = action
        this.retry = retry
    }

    override fun then(task: Task<Any?>): Task<Any?> = task

    companion object {
        @JvmStatic
        fun <K, V> buildTreeMap(keys: List<K>, values: Map<K, V>, comparator: Comparator<in K>): SortedMap<K, V> =
            TreeMap<K, V>(comparator).apply { for (k in keys) put(k, values.getValue(k)) }
    }
}
