/*
 * Background work that posts one local notification chosen by name. doWork reads the name from the
 * "body" input key and looks it up among the surgeon's lindappNotifications loaded from
 * ClinicInformationRepository. It skips the notification when PreferenceStore's stored flags mark
 * that name true or when the notification permission is missing. Otherwise basicBuildPendingIntent
 * maps the name to the activity to open, and only when it yields an intent is the name marked
 * through BitmapWrapper and the notification posted. Missing surgeon data or an unknown name is
 * reported to CrashReporter and ends as failure; every other path ends as success.
 */
package com.peldevik.lindapp.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.peldevik.lindapp.ContactSource
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.ClinicsMapActivity
import com.peldevik.lindapp.activities.MainActivity
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.network.Notification
import crashreporting.CrashReporter
import app.common2.AppHelpers
import app.util.AppUtils
import preferences.PreferenceStore
import wrappers.BitmapWrapper

class NotificationSchedule(
    private val context: Context,
    private val params: WorkerParameters,
) :
    Worker(context, params) {

    override fun doWork(): Result {
        // Null when the input has no "body" entry; a null name then matches no notification, and
        // the run fails below.
        val notificationNameFromServer = params.inputData.getString("body")
        val surgeon = com.peldevik.lindapp.network.ClinicInformationRepository(context).loadSurgeon()

        if (surgeon != null) {
            val notification =
                surgeon.lindappNotifications.find { it.nameFromServer == notificationNameFromServer }
            if (notification != null) {
                val storedFlags = PreferenceStore(context, 0).getStoredFlags()
                // The notification is shown only when the flag for this name is absent or false; a
                // missing flag map counts as not set.
                if (storedFlags?.get(notification.nameFromServer) != true) {
                    // Without the permission nothing is posted, yet the work still returns
                    // success, so WorkManager does not retry it.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            android.Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {

                        val pendingIntent = basicBuildPendingIntent(notification)
                        // An unmapped name or an unresolved education link ends up here; it is
                        // reported, but the result is still success.
                        if (pendingIntent == null) {
                            CrashReporter.getInstance().recordException(
                                IllegalArgumentException(
                                    "Intent not found for notification: " +
                                            notification.nameFromServer
                                )
                            )
                        } else {
                            val notificationManager = context.getSystemService(
                                Context.NOTIFICATION_SERVICE
                            ) as NotificationManager

                            val builder = NotificationCompat
                                .Builder(
                                    context, "app_content_channel_id"
                                )
                                .setSmallIcon(R.drawable.lindapp_notification_white)
                                .setContentTitle("")
                                .setContentText(notification.message)
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(true)

                            // Reached only once an intent exists, so names that cannot open
                            // anything are never marked.
                            BitmapWrapper(context).markShown(notification.nameFromServer)
                            // The id is the name's hash, so posting the same name again replaces
                            // the earlier notification instead of adding a second one.
                            notificationManager.notify(
                                notification.nameFromServer.hashCode(), builder.build()
                            )
                        }
                    }
                }
                // Success covers the posted, already flagged, permission denied and missing-intent
                // cases alike.
                return Result.success()
            } else {
                CrashReporter.getInstance().recordException(
                    IllegalArgumentException("Notification not found: $notificationNameFromServer")
                )
                return Result.failure()
            }
        } else {
            CrashReporter.getInstance()
                .recordException(
                    IllegalStateException("Trying to create notification without surgeon data.")
                )
            return Result.failure()
        }
    }

    /**
     * Returns null when the name has no target or its link data is incomplete; doWork reports null
     * as an exception.
     */
    private fun basicBuildPendingIntent(notification: Notification): PendingIntent? {
        val customIntent = if (notification.nameFromServer == "DownloadedButNotSimulated") {
            Intent(
                context, MainActivity::class.java
            )
        } else if (notification.nameFromServer == "SimulatedButNotOpenedMap") {
            Intent(
                context, ClinicsMapActivity::class.java
            ).apply {
                putExtra("activity_opened_from", "NOTIFICATION")
            }
        } else if (notification.nameFromServer.startsWith("EdLinkNotOpened")) {
            // The parsed value is treated as one-based: 2 selects list element 1, while 0 or a
            // value past the end of the list yields null through getOrNull.
            val index = AppUtils.parseNotOpenedSuffix(notification.nameFromServer)
            if (index != null) {
                // Loads the surgeon again rather than reusing doWork's copy; a null surgeon or
                // null educationalContentUrls also ends in null.
                val surgeon = ClinicInformationRepository(context).loadSurgeon()
                val link = surgeon?.educationalContentUrls?.getOrNull(index - 1)
                val title = link?.description
                val url = link?.target

                // Both the description and the target are needed to build the web view intent.
                if (title != null && url != null) {
                    AppHelpers.createWebViewIntent(title, url, ContactSource.NOTIFICATION, context)
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        if (customIntent != null) {
            // Plain assignment replaces any flags the intent already had. NEW_TASK is needed to
            // start an activity from this non-activity context, and CLEAR_TASK starts it in a
            // fresh task.
            customIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Using the name's hash as the request code keeps each notification's PendingIntent
            // separate, while the same name reuses its slot; FLAG_IMMUTABLE is the mutability flag
            // that newer Android versions require.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notification.nameFromServer.hashCode(),
                customIntent,
                PendingIntent.FLAG_IMMUTABLE,
            )

            return pendingIntent
        } else {
            return null
        }
    }
}
