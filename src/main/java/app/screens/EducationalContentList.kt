/*
 * Lays out one scrolling column: a back text button, the logo when one is given, a heading, then
 * one full-width button per link in list order. Clicks go straight out through the two callbacks,
 * and their results are ignored; the column keeps no state of its own beyond its scroll position.
 */
package app.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.R
import com.peldevik.lindapp.network.LindappUrl

/**
 * The clinic's educational links under its logo: one button per link, which hands the link and its index
 * to [onLinkClick]; [onBack] leaves.
 */
@Composable
fun EducationalContentList(logo: Bitmap?, links: List<LindappUrl>, onLinkClick: (LindappUrl, Int) -> Any?, onBack: () -> Any?) {
    Column(
        Modifier.fillMaxSize().systemBarsPadding().padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Back is the first child of the column, so it sits above the optional logo and the
        // heading and scrolls away with them.
        TextButton(onClick = { onBack() }) { Text(stringResource(R.string.back)) }
        if (logo != null) {
            Image(logo.asImageBitmap(), null, Modifier.fillMaxWidth().height(96.dp))
        }
        Text(stringResource(R.string.educational_content_title), style = MaterialTheme.typography.headlineSmall)
        // The index handed to onLinkClick is the link's position in links, so three links pass 0,
        // 1 and 2. A button's label falls back from description to target, and to an empty string
        // when both are null.
        links.forEachIndexed { index, link ->
            Button(onClick = { onLinkClick(link, index) }, Modifier.fillMaxWidth()) { Text(link.description ?: link.target ?: "") }
        }
    }
}
