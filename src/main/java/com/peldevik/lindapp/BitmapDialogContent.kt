/*
 * Shows a bitmap above a message and two buttons, and passes the chosen action back through the
 * onAction callback. The invoke operator is the composable, so an instance is called like a
 * function with the caller's padding. The content never closes itself: each button only reports a
 * BreastModeActionTypes value.
 */
package com.peldevik.lindapp

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal class BitmapDialogContent(
    private val bitmap: Bitmap,
    private val onAction: (BreastModeActionTypes) -> Unit,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the image box all the height the text, button row and spacer leave
            // over. A large bitmap is fitted inside that box instead of pushing the buttons away.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null
                )
            }
            Text(
                text = stringResource(R.string.breast_mode_alert_message),
                modifier = Modifier
                    .padding(16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Inside a Row, fillMaxWidth applies to the width still free. With 300dp inside
                // the padding, this button gets 40%, which is 120dp. The next gets 66% of the
                // remaining 180dp, about 119dp, so the two come out nearly equal.
                Button(
                    onClick = { onAction(BreastModeActionTypes.JUST_CLOSE) },
                    modifier = Modifier.fillMaxWidth(0.4f),
                    content = { Text(stringResource(R.string.breast_mode_alert_close)) })

                Button(
                    onClick = { onAction(BreastModeActionTypes.CLOSE_AND_EXPLAIN) },
                    modifier = Modifier.fillMaxWidth(0.66f),
                    content = { Text(stringResource(R.string.breast_mode_alert_explain)) })
            }
            Spacer(modifier = Modifier.height(32.dp))
        }

    }
}
