/*
 * Composes an image preview screen. A column padded by the scaffold insets holds an optional
 * square preview, a full-width close button and bottom spacing. After the column, a state dialog
 * driven by sheetState is composed.
 */
package app.screens

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util2.AppUtils

class ImagePreviewContent(
    val sheetState: ImagePreviewState,
    val onBackPressed: () -> Unit,
    val imageUri: Uri?,
    val width: Float?,
    val height: Float?,
    val onClose: () -> Unit,
) {

    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(scaffoldPadding)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The preview appears only when the uri, width and height are all non-null; the smart
            // casts then hand non-null Floats to GuideScreenContent. If any of them is missing,
            // the column holds just the button and the spacer.
            if (imageUri != null && width != null && height != null) {
                Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f)) {
                    GuideScreenContent(width, height, imageUri)
                }
            }
            Button(
                onClick = onClose,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                CloseButtonContent()
            }

            Spacer(modifier = Modifier.height(16.dp))
        }

        // The dialog is composed outside the Column and gets onBackPressed, while the button uses
        // onClose.
        AppUtils.showStateDialog(sheetState, onBackPressed)
    }


}
