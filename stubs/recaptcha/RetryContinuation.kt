// Local stand-in for Firebase Auth's reCAPTCHA retry step under the name recaptcha.RetryContinuation (firebase-auth
// isn't served): runs the owner's request (its fetchProviders(token)) again with the token the verification gave.
package recaptcha

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class RetryContinuation(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) :
    Continuation<String?, Task<Any?>> {
    /** The object whose request is run again (the library's reCAPTCHA-aware call, which declares fetchProviders). */
    @JvmField var owner: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<String?>): Task<Any?> {
        if (!task.isSuccessful) return Tasks.forException(task.exception ?: IllegalStateException("reCAPTCHA verification failed"))
        val owner = owner ?: throw IllegalStateException("No request to run again")
        return owner.javaClass.getMethod("fetchProviders", String::class.java).invoke(owner, task.result) as Task<Any?>
    }
}
