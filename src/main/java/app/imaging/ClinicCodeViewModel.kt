/*
 * Holds the state the clinic code screen reads and starts the clinic information download for it.
 * initRepositories must run before startDownload, because ClinicInfoFetchJob reads the lateinit
 * repository. startDownload records the code, raises isDownloading, logs the request to
 * Crashlytics and launches at most one ClinicInfoFetchJob at a time, guarded by
 * downloadInProgress. That job writes its outcome back into clinicInfoState, errorState and
 * downloadingMutable. loadAccountInfo reads the signed-in user's node from Firebase Realtime
 * Database and sends failures to FailureHandler mode 0, which sets errorState.
 */
package app.imaging

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.AccountInfoListener
import app.ui.slider.ClinicLoadState
import com.peldevik.lindapp.network.ClinicCodeOfflineStore
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.network.Surgeon
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.database
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class ClinicCodeViewModel : ViewModel() {
    /**
     * Reading this before initRepositories has run throws UninitializedPropertyAccessException.
     */
    lateinit var offlineStore: ClinicCodeOfflineStore

    /**
     * Read by ClinicInfoFetchJob, so it must be set before any startDownload call.
     */
    lateinit var clinicInformationRepository: ClinicInformationRepository

    /**
     * startDownload sets this with getAndSet, and ClinicInfoFetchJob clears it on both success and
     * failure, which lets a later call start a new job.
     */
    val downloadInProgress: AtomicBoolean = AtomicBoolean()

    // Whether the clinic files are currently being downloaded
    val isDownloading = mutableStateOf(false)

    // The clinic Code
    var clinicCode: String? = null

    /**
     * Starts at LOADING and is also exposed as firstStepStatus.
     */
    val loadState = mutableStateOf(ClinicLoadState.LOADING)

    /**
     * ClinicInfoFetchJob sets this to FINISHED when the clinic information loads.
     */
    val clinicInfoState = mutableStateOf(ClinicLoadState.LOADING)

    /**
     * Written by loadAccountInfo, by FailureHandler mode 0 and by ClinicInfoFetchJob;
     * resetDialogState sets it back to NONE.
     */
    val errorState = mutableStateOf(
        ClinicErrorState.NONE
    )

    /** The two download steps and the error under the names the automatic clinic code screen reads. */
    val firstStepStatus get() = loadState
    /**
     * These getters return the same state objects, so a write through an alias changes the
     * original.
     */
    val secondStepStatus get() = clinicInfoState
    val dialogType get() = errorState

    /**
     * ClinicInfoFetchJob posts true here with postValue, which may be called off the main thread.
     */
    val downloadingMutable = MutableLiveData(false)

    val downloading: LiveData<Boolean> = downloadingMutable

    /** Closes the error dialog. */
    fun resetDialogState() {
        errorState.value = ClinicErrorState.NONE
    }

    /**
     * The repository gets the context itself, and the offline store gets only its files directory.
     */
    fun initRepositories(context: Context) {
        // The result of this comparison is not used
        context.equals(context.applicationContext)
        clinicInformationRepository = ClinicInformationRepository(context)
        val filesDir = context.filesDir
        offlineStore = ClinicCodeOfflineStore(filesDir)
    }

    /**
     * Loads the account information of the signed in user.
     */
    fun loadAccountInfo() {
        val user = Firebase.auth.currentUser
        if (user != null) {
            // Reads the database path accountsInfo/<uid> for the current user.
            val task = Firebase.database.reference.child("accountsInfo")
                .child(user.uid)
                .get()
            // A failure goes to FailureHandler mode 0, which records the exception and sets
            // GENERAL_ERROR.
            task.addOnSuccessListener(SuccessHandler(AccountInfoListener(13, this, user), 0))
                .addOnFailureListener(FailureHandler(this, 0))
        } else {
            // With no signed-in user nothing is fetched; the case is recorded and the error dialog
            // is shown.
            FirebaseCrashlytics.getInstance().recordException(
                Exception("User is null when it shouldn't be")
            )

            errorState.value = ClinicErrorState.GENERAL_ERROR
        }
    }

    /**
     * Starts the download of the clinic files in the view model scope.
     */
    fun startDownload(
        clinicCode: String, useTmpFiles: Boolean,
        surgeon: Surgeon? = null, userSelectedCountry: String? = null, userSelectedLanguage: String? = null
    ) {
        // These two are set even when a download is already running and no new job starts.
        this.clinicCode = clinicCode
        this.isDownloading.value = true

        FirebaseCrashlytics.getInstance().log(
            "Starting download for clinic code: " + clinicCode
                    + "\nuseTmpFiles: " + useTmpFiles
                    + "\nsurgeonToFilterImageDownloadWith: " + Gson().toJson(
                surgeon
            )
        )

        // Only one download runs at a time
        if (!downloadInProgress.getAndSet(true)) {
            // viewModelScope cancels the job when the view model is cleared.
            viewModelScope.launch {
                ClinicInfoFetchJob(
                    this@ClinicCodeViewModel,
                    clinicCode,
                    useTmpFiles,
                    surgeon,
                    userSelectedCountry,
                    userSelectedLanguage
                )
            }
        }
    }
}
