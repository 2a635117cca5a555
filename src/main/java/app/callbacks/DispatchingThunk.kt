/*
 * A zero-argument callback whose kind picks one of many unrelated actions on a target cast per
 * kind. Some kinds compute values: whether a list is at the top, a request queue, a camera facing,
 * or new mutable states. Others close activities or reset UI state. Two kinds run WorkManager
 * work: one enqueues a continuation inside a database transaction, and the other cancels every job
 * and reschedules from the database. Every branch returns something, Unit for kinds that only have
 * side effects, so a caller that needs a result must use the kind that produces it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.checkContentUriTriggerWorkerLimits
import app.capture.CameraSourceHost
import app.imaging.CropStage
import app.imaging.PhotoCaptureViewModel
import app.mesh.SceneRenderer
import com.peldevik.lindapp.activities.AutomaticClinicCodeActivity
import com.peldevik.lindapp.activities.EducationalContentActivity
import com.peldevik.lindapp.activities.ShowAndShareVideoActivity
import com.peldevik.lindapp.activities.TakePatientImagesActivity
import com.peldevik.lindapp.activities.WelcomeActivity
import com.peldevik.lindapp.network.HttpDataSource
import com.peldevik.lindapp.network.Policy

internal class DispatchingThunk(private val target: Any?, private val kind: Int) : M8.a {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val listState = target as LazyListState
                // True only when the list is scrolled fully to the top: index 0 with offset 0
                // gives true, while index 0 with offset 15 (the first item partly scrolled) gives
                // false.
                return listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            }
            1 -> {
                (target as SceneRenderer).updateGeometry()
                return Unit
            }
            2 -> return HttpDataSource.createRequestQueue(target as Context)
            3 -> {
                val continuation = target as WorkContinuationImpl
                // A cycle exists when one of this continuation's ids is also one of its prerequisites
                val visited = HashSet<String>()
                visited.addAll(continuation.ids)
                val prerequisites = WorkContinuationImpl.prerequisitesFor(continuation)
                var hasCycles = false
                // The loop stops at the first id that is also a prerequisite.
                for (id in visited) {
                    if (prerequisites.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    visited.removeAll(continuation.ids)
                }
                // A cycle throws IllegalStateException naming the continuation, before any
                // database work starts.
                check(!hasCycles) { "WorkContinuation has cycles ($continuation)" }
                val workManager = continuation.workManagerImpl
                val workDatabase = workManager.workDatabase
                val configuration = workManager.configuration
                // The limit check and the processing commit together; if either throws,
                // setTransactionSuccessful is never reached and endTransaction rolls back.
                workDatabase.beginTransaction()
                val needsScheduling = try {
                    checkContentUriTriggerWorkerLimits(workDatabase, configuration, continuation)
                    // The Boolean returned here becomes needsScheduling after the transaction
                    // commits.
                    val processed = o4.a.a(continuation)
                    workDatabase.setTransactionSuccessful()
                    processed
                } finally {
                    workDatabase.endTransaction()
                }
                // Scheduling runs outside the transaction, after endTransaction, and only when
                // processing reported that something needs it.
                if (needsScheduling) {
                    Schedulers.schedule(configuration, workManager.workDatabase, workManager.schedulers)
                }
                return Unit
            }
            4 -> {
                val workManager = target as WorkManagerImpl
                val context = workManager.applicationContext
                // On API 34 and above, an extra cancelAll step runs before the per-job cancel loop
                // below.
                if (Build.VERSION.SDK_INT >= 34) {
                    i4.a.b(context).cancelAll()
                }
                // "jobscheduler" is the value of Context.JOB_SCHEDULER_SERVICE.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                // Cancel every pending job before rescheduling from the database
                val pendingJobs = i4.c_2.e(context, jobScheduler)
                // A null or empty pending list skips the cancel loop, and the reset and reschedule
                // still run.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (jobInfo in pendingJobs) {
                        i4.c_2.c(jobScheduler, (jobInfo as JobInfo).id)
                    }
                }
                val workDatabase = workManager.workDatabase
                // Resetting the scheduled state after the cancellations lets the next schedule
                // call submit that work again.
                workDatabase.workSpecDao().resetScheduledState()
                Schedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers)
                return Unit
            }
            5 -> {
                (target as AutomaticClinicCodeActivity).finish()
                return Unit
            }
            6 -> {
                (target as EducationalContentActivity).finish()
                return Unit
            }
            7 -> {
                // Builds one false entry per policy inside a new mutable state; for example, three
                // policies give [false, false, false], and an empty list gives an empty state
                // list.
                val policies = target as List<Policy>
                val results = ArrayList<Boolean>(policies.size)
                for (policy in policies) {
                    results.add(false)
                }
                return mutableStateOf(results)
            }
            8 -> {
                (target as ShowAndShareVideoActivity).finish()
                return Unit
            }
            // A null target becomes an empty string, so the state always starts non-null.
            9 -> return mutableStateOf(target as String? ?: "")
            10 -> {
                val activity = target as TakePatientImagesActivity
                // The marker mode is reset to NONE before the permission check, whatever its
                // result.
                activity.imageViewModel.markerMode.value = CropStage.NONE
                // The hint is closed first in every case; any result other than 0 (granted)
                // launches the camera permission request.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
                    activity.permissionsLauncher.launch(arrayOf("android.permission.CAMERA"))
                }
                return Unit
            }
            // Maps the controller's current camera selector to a facing value through
            // CameraSourceHost.
            11 -> return CameraSourceHost.toCameraFacing((target as LifecycleCameraController).cameraSelector)
            12 -> {
                (target as PhotoCaptureViewModel).markerMode.value = CropStage.NONE
                return Unit
            }
            else -> {
                (target as WelcomeActivity).consentShown.value = true
                return Unit
            }
        }
    }
}
