/*
 * Launches three coroutines on the lifecycle scope at start and folds their outcomes into one
 * callback. The first clears a stored title and message and reports the info step. The second runs
 * an update-state pass over the data store. The third fetches the minimum version and compares it
 * with the installed code. Outcomes go through reportResult, which counts ALL_GOOD results. Any
 * other result either opens UpdateActivity or goes straight to onResult. Completion order does not
 * matter.
 */
package com.peldevik.lindapp

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LifecycleCoroutineScope
import app.screens.dataStore
import com.peldevik.lindapp.activities.UpdateActivity
import com.peldevik.lindapp.network.MinimumVersionRepository
import errors.HttpStatusException
import errors.NoContentException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class MinimumVersionChecker(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val activity: ComponentActivity,
    private val onResult: (LoadState) -> Unit
) {
    /** The same scope, under the name that the update-state coroutine launches its check in. */
    @JvmField val lifecycleOwner: LifecycleCoroutineScope = lifecycleScope
    private val repository = MinimumVersionRepository(activity.applicationContext)
    /**
     * Atomic, so ALL_GOOD reports from separate coroutines each add exactly one. The counter is
     * never reset.
     */
    @Volatile private var pendingChecks = AtomicInteger(0)

    fun start() {
        val title = stringPreferencesKey(activity.getString(R.string.update_needed))
        val message = stringPreferencesKey(activity.getString(R.string.must_update))

        lifecycleScope.launch {
            activity.dataStore.edit { preferences ->
                preferences.remove(title)
                preferences.remove(message)
                // This report is made inside the edit block, so it is counted before the removal
                // is written.
                reportResult(CheckStep.CHECK_INFO, LoadState.ALL_GOOD)
            }
        }

        // The third step: updates still to be finalized, read from the stored version and build.
        lifecycleScope.launch {
            val versionKey = s2.d_2<String>(activity.getString(R.string.complete_backup_key))
            val buildKey = s2.d_2<Int>(activity.getString(R.string.update_status_key))
            activity.dataStore.updateData(s2.f_2(UpdateStateCoroutine(null, this@MinimumVersionChecker, versionKey, buildKey), null))
        }

        lifecycleScope.launch {
            repository.getMinimumVersion()
                .onSuccess { minVersion ->
                    // 131 is the installed version code
                    val state = if (131 >= minVersion) {
                        LoadState.ALL_GOOD
                    } else {
                        LoadState.INSTALLED_VERSION_TOO_OLD
                    }
                    reportResult(CheckStep.CHECK_MINIMUM_VERSION_MET, state)
                }
                .onFailure { e ->
                    when (e) {
                        // The activity has gone (it signed out and finished): nothing is left to report to.
                        is CancellationException -> Unit
                        is NoContentException -> {
                            reportResult(CheckStep.CHECK_MINIMUM_VERSION_MET, LoadState.ALL_GOOD)
                        }
                        is HttpStatusException -> {
                            if (e.networkResponse.statusCode == 404) {
                                reportResult(CheckStep.CHECK_MINIMUM_VERSION_MET, LoadState.ALL_GOOD)
                            } else {
                                reportResult(CheckStep.CHECK_MINIMUM_VERSION_MET, LoadState.FAILED_TO_CHECK_MIN_VERSION_GENERAL)
                            }
                        }
                        else -> {
                            reportResult(CheckStep.CHECK_MINIMUM_VERSION_MET, LoadState.FAILED_TO_CHECK_MIN_VERSION_GENERAL)
                        }
                    }
                }
        }
    }
    fun reportResult(step: CheckStep, result: LoadState) {
        // Reports are counted, not steps, so a duplicate ALL_GOOD counts twice. With three steps,
        // the third ALL_GOOD calls onResult once, because later increments rise past the total.
        // After any failure, the total is not reached by that step.
        if (result == LoadState.ALL_GOOD) {
            val total = CheckStep.entries.size
            val done = pendingChecks.incrementAndGet()
            if (done == total) {
                onResult(LoadState.ALL_GOOD)
            }
            return
        }
        when (step) {
            CheckStep.CHECK_MINIMUM_VERSION_MET, CheckStep.CHECK_IF_UPDATES_NEED_TO_BE_FINALIZED -> {
                // A too-old version, a failed check and updates still to be finalized land here,
                // and onResult is not called for this step.
                activity.startActivity(Intent(activity, UpdateActivity::class.java))
            }
            CheckStep.CHECK_INFO -> {
                onResult(result)
            }
        }
    }

}
