/*
 * Deletes the current patient through PatientRepository using the current user's uid and an id
 * token, then reports the result on the activity. On success or failure it sets errorMessage to
 * one of two string resources and sets isLoading to false.
 */
package app.screens

import com.peldevik.lindapp.activities.RegisterMailPasswordActivity
import com.peldevik.lindapp.network.PatientRepository

/**
 * Coroutine to delete the patient after it was linked to the google account
 * This part updates the UI state
 */
class DeletePatientCoroutine(
    val activity: RegisterMailPasswordActivity,
) {
    suspend fun run() {
        val context = activity.applicationContext
        val patientRepository = PatientRepository(context)
        // The !! throws if n4.f_2.t().f is null, before any repository call is made.
        val uid = (n4.f_2.t().f!! as t6.e).b.a
        // Any null along this chain makes the literal string "greetings" the token passed to
        // deletePatient.
        val idToken = (n4.f_2.t().f?.g(false)?.result as s6.n_2?)?.a ?: "greetings"
        val deletionResult = patientRepository.deletePatient(uid, idToken)
        if (deletionResult.isSuccess) {
            activity.errorMessage.value = activity.getString(2131820983)
            activity.isLoading.value = false
        }
        // A Result holds either a value or an exception, so exactly one of the two blocks sets
        // errorMessage and isLoading.
        val error = deletionResult.exceptionOrNull()
        if (error != null) {
            x6.d_2.a().b("deleting the patient after linking with Google failed")
            x6.d_2.a().c(error)
            activity.errorMessage.value = activity.getString(2131820989)
            activity.isLoading.value = false
        }
    }
}
