package app.screens

import android.net.Uri
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.util2.AppUtils
import com.peldevik.lindapp.R

/** The video of the share screen, playing with the screen's lifecycle, at its own aspect ratio ([width] by [height]). */
@Composable
fun GuideScreenContent(width: Float, height: Float, videoUri: Uri) {
    AppUtils.showLifecycleAwareView(videoUri, R0.q_2.of(Modifier.fillMaxSize().wrapContentSize().aspectRatio(width / height)))
}

/** The label of the share screen's close button. */
@Composable
fun CloseButtonContent() {
    Text(stringResource(R.string.sheet_close), style = MaterialTheme.typography.labelLarge)
}
