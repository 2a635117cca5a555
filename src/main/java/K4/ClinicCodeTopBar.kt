// The clinic code screen's top bar under its minified name K4.y0 (kind 10): a back button.
package K4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import com.peldevik.lindapp.R

class y0(private val onBack: () -> Unit?, private val kind: Int) : M8.e {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        C0.callComposable(composer as F0.q_2) {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
                },
            )
        }
        return z8.p_2.a
    }
}
