/*
 * Performs one update migration step for UpdateActivity, chosen by the integer given at
 * construction. Steps 0 to 10 refresh feature data, delete leftover files or rebuild cache
 * directories under the activity's files directory. Each step catches its own exceptions, and all
 * steps except 4 log them to Firebase Crashlytics. A step yields a Boolean result, while the
 * fallback branch yields Unit after starting MainActivity as a fresh task.
 */
package app.screens

import android.content.Intent
import androidx.lifecycle.lifecycleScope

import com.peldevik.lindapp.Brand
import com.peldevik.lindapp.ReviewQrAnalyzer
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.activities.UpdateActivity
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.refreshFeatureData
import app.util3.CommonUtils
import model.AppFeature
import storage.createCacheDirectories
import S.FileDirectory as FileStore

import java.io.File

// Each option runs one update step and returns whether it succeeded; any other value opens MainActivity.
class UpdateMigrationTask(
    private val activity: UpdateActivity,
    private val version: Int,
) : M8.a {
    override fun invoke(): Any {
        // Starts true and is cleared only by a failing step, so a step that finds nothing to do
        // still reports success.
        var success = true
        when (version) {
            0 -> {
                // A caught exception is logged and recorded but does not clear success, so step 0
                // returns true either way.
                try {
                    refreshFeatureData(AppFeature.SURGEON_LOCATOR, activity.lifecycleScope, activity)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("error updating from version 102")
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            1 -> {
                try {
                    // Both casts must hold, the store to FileStore and its directory to File. If
                    // either fails, the catch below marks the step as failed.
                    val reviewStore = ReviewQrAnalyzer(activity).store as FileStore
                    val searchFolder = reviewStore.directory as File
                    val userReviewFile = File(searchFolder, "play_store_review.json")
                    // A missing file counts as success. An existing file sets success to the
                    // result of delete, and a false result is recorded as its own exception
                    // without the version log line.
                    if (userReviewFile.exists()) {
                        val successfullyDeleted: Boolean = userReviewFile.delete()
                        success = successfullyDeleted
                    }
                    if (!success) {
                        FirebaseCrashlytics.getInstance().recordException(
                            Exception("error resetting play store review information")
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("error updating from version 103")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    success = false
                }
            }

            2 -> {
                try {
                    val isMentorBuild = CommonUtils.currentBrand() == Brand.MENTOR
                    // The demo folder is removed only when the current brand is Brand.MENTOR and
                    // DemoFiles reports demo files. In every other case the step does nothing and
                    // succeeds.
                    val shouldShowWelcome = DemoFiles.hasDemoFiles(activity.filesDir)
                    if (isMentorBuild && shouldShowWelcome) {
                        activity.filesDir.resolve("breast_demo").deleteRecursively()
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("error updating from version 107")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    success = false
                }
            }

            3 -> {
                try {
                    val roiFeedbackTimeFile = File(activity.filesDir, "roi_feedback_time.txt")
                    // Only an exception marks this step as failed; the value returned by delete
                    // does not affect success.
                    if (roiFeedbackTimeFile.exists()) {
                        roiFeedbackTimeFile.delete()
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("error updating from version 114")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    success = false
                }
            }

            4 -> {
                try {
                    val applicationContext = activity.applicationContext
                    val clinicInfoRepo = ClinicInformationRepository(
                        applicationContext
                    )
                    // A failure here only clears success and is not reported to Crashlytics.
                    clinicInfoRepo.clearSurgeonData()
                } catch (e: Exception) {
                    success = false
                }
            }

            // Steps 5, 6 and 8 call createCacheDirectories with reset true, step 9 also sets
            // includeScratch, and step 10 passes false for both.
            5 -> {
                try {
                    activity.filesDir.createCacheDirectories(
                        reset = true
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("error updating from version 17")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    success = false
                }
            }

            6 -> {
                try {
                    activity.filesDir.createCacheDirectories(
                        reset = true
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("error updating from version 18")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    success = false
                }
            }

            7 -> {
                try {
                    activity.filesDir.resolve("breast_demo").deleteRecursively()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("error updating from version 19")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    success = false
                }
            }

            8 -> {
                try {
                    // The demo folder is deleted before the cache directories are rebuilt. If the
                    // deletion throws, the rebuild is skipped and the step fails.
                    activity.filesDir.resolve("breast_demo").deleteRecursively()
                    activity.filesDir.createCacheDirectories(
                        reset = true
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("error updating from version 21")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    success = false
                }
            }

            9 -> {
                try {
                    activity.filesDir.createCacheDirectories(
                        reset = true,
                        includeScratch = true
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("error updating from version 22")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    success = false
                }
            }

            10 -> {
                try {
                    activity.filesDir.createCacheDirectories(
                        reset = false,
                        includeScratch = false
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("error updating from version 32")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    success = false
                }
            }

            else -> {
                val intent = Intent(activity, MainActivity::class.java)
                // NEW_TASK and CLEAR_TASK are distinct single bits, so adding them gives the same
                // value as or-ing them. MainActivity starts as the root of a new task, and any
                // existing task for it is cleared first.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                // Returning here bypasses the success value, so this branch yields Unit rather
                // than a Boolean.
                return Unit
            }
        } // end when
        return success
    } // end override fun invoke
}
