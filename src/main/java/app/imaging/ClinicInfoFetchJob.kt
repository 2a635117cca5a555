/*
 * Looks up the clinic information for a code within the caller's coroutine scope and turns the
 * returned Result into view model state. On success it marks the second step FINISHED, posts true
 * to downloading and clears downloadInProgress. On failure it lowers isDownloading, maps the
 * exception category to a dialog type and then clears downloadInProgress. isDownloading is lowered
 * only on failure.
 */
package app.imaging

import android.os.Bundle
import app.media.ResultCallback
import app.ui.slider.ClinicLoadState
import app.util3.CommonUtils
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.network.ClinicInformationExceptions
import com.peldevik.lindapp.network.Surgeon
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the clinic information for the given clinic code and updates the view model with the
 * outcome.
 */
suspend fun CoroutineScope.ClinicInfoFetchJob(
    viewModel: ClinicCodeViewModel, clinicCode: String,
    useTmpFiles: Boolean, surgeon: Surgeon?,
    userSelectedCountry: String?, userSelectedLanguage: String?
) {
    // The repository gets this scope, the temp-file flag and the optional surgeon filter, and its
    // Result drives both branches below.
    val result = viewModel.clinicInformationRepository.getClinicInformationFromClinicCode(
        clinicCode,
        this,
        useTmpFiles,
        surgeon,
        ResultCallback(viewModel, 5)
    )

    result.onSuccess {
        viewModel.clinicInfoState.value = ClinicLoadState.FINISHED
        viewModel.downloadingMutable.postValue(true)
        viewModel.downloadInProgress.set(false)
    }.onFailure { exception ->
        viewModel.isDownloading.value = false

        // There is no else branch, so a new AsEnum member makes this expression fail to compile
        // until it is mapped.
        val errorState = when (ClinicInformationExceptions.toEnum(exception)) {
            ClinicInformationExceptions.AsEnum.CLINIC_INFORMATION_PARSE ->
                ClinicErrorState.CLINIC_INFO_UNPARSABLE
            // Every invalid code yields CLINIC_CODE_ISSUE; the analytics event is sent only for a
            // mentor who picked both a country and a language.
            ClinicInformationExceptions.AsEnum.CLINIC_CODE_INVALID -> {
                // Mentors without a valid code are reported with their region and language
                if (CommonUtils.currentUserRole() == UserRole.MENTOR
                    && userSelectedCountry != null
                    && userSelectedLanguage != null
                ) {
                    val analytics = Firebase.analytics
                    val bundle = Bundle()
                    // Case is normalised: a country "se" is logged as "SE" and a language "SV" as
                    // "sv".
                    bundle.putString("region_code", userSelectedCountry.uppercase())
                    bundle.putString("language_code", userSelectedLanguage.lowercase())
                    analytics.logEvent("registration_denied_no_code", bundle)
                }
                ClinicErrorState.CLINIC_CODE_ISSUE
            }
            ClinicInformationExceptions.AsEnum.CLINIC_IMAGE_DOWNLOAD ->
                ClinicErrorState.DOWNLOADING_ERROR
            // GENERAL and OTHER both end in the same generic dialog.
            ClinicInformationExceptions.AsEnum.CLINIC_CODE_GENERAL ->
                ClinicErrorState.GENERAL_ERROR
            ClinicInformationExceptions.AsEnum.OTHER ->
                ClinicErrorState.GENERAL_ERROR
        }

        viewModel.errorState.value = errorState
        // This is cleared after the error is published, so a new download can start once the
        // dialog state is set.
        viewModel.downloadInProgress.set(false)
    }
}
