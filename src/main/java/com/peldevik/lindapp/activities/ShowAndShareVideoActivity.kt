/*
 * Displays a recorded video and lets it be shared. The file path and the body part come from
 * intent extras, and both must be present. A missing file is reported, and the content gets a null
 * URI with the upload state set to INTERNAL_ERROR. Otherwise the video's width and height are read
 * from its metadata and passed along with the URI.
 */
package com.peldevik.lindapp.activities

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import com.peldevik.lindapp.BodyPart
import crash.CrashReporter
import D.configureWindow
import app.screens.ShareVideoContent
import app.theme.SurgeonTheme
import app.theme.isDarkSurgeonPalette
import app.viewmodels.UploadState
import java.io.File

/**
 * Shows the video given by the "videoPath" extra.
 */
class ShowAndShareVideoActivity : ComponentActivity() {

    private lateinit var videoFile: File

    /**
     * Moves to INTERNAL_ERROR only when the video file is missing.
     */
    private val uploadState = mutableStateOf(UploadState.NONE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val themeIsDark = isDarkSurgeonPalette(this, false)
        configureWindow(this, themeIsDark)

        // A missing extra throws here, before anything is shown.
        val path = intent.getStringExtra("videoPath")!!
        videoFile = File(path)

        val videoUri = when {
            !videoFile.exists() -> {
                // Use internal error reporting
                CrashReporter.getInstance().logAndSendACEx(IllegalStateException("video file does not exist"))

                uploadState.value = UploadState.INTERNAL_ERROR
                null
            }
            // Both of these branches produce the same file URI.
            videoFile.parentFile != null &&
            videoFile.parentFile.equals(filesDir.resolve("files_to_share")) -> {
                // Videos in the share folder are shown the same way
                Uri.fromFile(videoFile)
            }
            else -> Uri.fromFile(videoFile)
        }

        // An absent or unrecognised body-part name becomes null, and the !! then throws.
        val bodyPart = intent.getStringExtra("bodyPart")?.let {
            runCatching { BodyPart.valueOf(it) }.getOrNull()
        }!!

        val retriever = MediaMetadataRetriever()
        // Without the file there is nothing to read: both sizes stay null.
        if (videoUri != null) retriever.setDataSource(path)
        // Either size is null when its key is absent.
        val width = videoUri?.let { retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toFloat() }
        val height = videoUri?.let { retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toFloat() }
        // The retriever is released right after the two reads, whether or not a source was set.
        retriever.release()

        setContent {
            SurgeonTheme {
                ShareVideoContent(
                    videoUri = videoUri,
                    bodyPart = bodyPart,
                    context = this,
                    videoWidth = width,
                    videoHeight = height,
                )
            }
        }
    }

    override fun onResume() {
        CrashReporter.getInstance()
            .registerState(
                "last_activity",
                "ShowAndShareVideoActivity"
            )
        super.onResume()
    }

}
