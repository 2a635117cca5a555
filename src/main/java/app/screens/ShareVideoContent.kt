package app.screens

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.callbacks.DispatchingThunk
import com.peldevik.lindapp.BodyPart
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.ShowAndShareVideoActivity
import java.io.File

/**
 * The screen of a recorded video: the video in a square box with a close button (ImagePreviewContent), and in the
 * top bar back and share. Share hands the video to another app through the system's chooser.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareVideoContent(videoUri: Uri?, bodyPart: BodyPart, context: Context, videoWidth: Float?, videoHeight: Float?) {
    val close = remember(context) { DispatchingThunk(context as ShowAndShareVideoActivity, 8) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.share_video)) },
                navigationIcon = {
                    IconButton({ close.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
                },
                actions = {
                    if (videoUri != null) {
                        IconButton({ shareVideo(context, videoUri, bodyPart) }) {
                            Icon(Icons.Filled.Share, stringResource(R.string.toolbar_share))
                        }
                    }
                },
            )
        },
    ) { padding ->
        ImagePreviewContent(ReportState.NONE, { close.invoke() }, videoUri, videoWidth, videoHeight, { close.invoke() })(padding)
    }
}

/** Hands the video file to another app: a content URI of the app's file provider in an ACTION_SEND chooser. */
fun shareVideo(context: Context, videoUri: Uri, bodyPart: BodyPart) {
    val uri = S1.c_2.d(context, context.getString(R.string.file_provider_authority), File(videoUri.path!!))
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "video/mp4"
        putExtra(Intent.EXTRA_STREAM, uri)
        clipData = ClipData.newRawUri(null, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    m6.a.a().logEvent("share_video", Bundle().apply { putString("body_part", bodyPart.analyticsValue()) })
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_video_chooser)))
}
