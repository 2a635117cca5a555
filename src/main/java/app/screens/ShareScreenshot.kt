/*
 * Shares a bitmap as a PNG. It writes the image to files_to_share/lindapp.png in the app's files
 * directory, turns that file into a URI, and opens a send chooser. Any failure is recorded,
 * SHARE_SCREENSHOT_ERROR is set and the share trigger is cleared. The trigger is cleared on the
 * success path too.
 */
package app.screens

import S1.c_2
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import app.crash.CrashReporter
import app.imaging.FitLoadState
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.SimulationActivity
import java.io.File
import java.io.FileOutputStream

fun shareScreenshot(
    activity: SimulationActivity,
    screenshot: Bitmap,
    context : Context
) {
    //View Model
    val vm = activity.simulationViewModel

    val uri1 = try {
        val folder = File(activity.filesDir, "files_to_share")
        // Creates the folder only if it is missing; each share overwrites the same file name.
        folder.mkdir()
        val screenshotFile = File(folder, "lindapp.png")
        FileOutputStream(screenshotFile).use { outputStream ->
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        }
        val authority = context.getString(R.string.file_provider_authority)
        c_2.d(context, authority, screenshotFile)
    } catch (error : Exception){
        CrashReporter.getInstance().recordException(error)
        vm.fitLoadState.value = FitLoadState.SHARE_SCREENSHOT_ERROR
        vm.shareTrigger.setValue(null)
        null
    }


    // A null result means the catch block has already reported the error, so nothing is shared.
    val uri2 = uri1 ?: return

    vm.fitLoadState.value = FitLoadState.NONE

    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, uri2)
        // The URI is also set as clip data, so that FLAG_GRANT_READ_URI_PERMISSION reaches the
        // receiving app.
        clipData = ClipData.newRawUri(null, uri2)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    activity.startActivity(Intent.createChooser(intent, "Share image using"))
    vm.shareTrigger.setValue(null)

}
