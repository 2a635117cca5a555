package material

import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/** material3's BottomSheetScaffold under the name of the decompiled code: a sheet's content over the screen's content. */
object AppScaffold {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun scaffold(sheetContent: @Composable () -> Unit, content: @Composable () -> Unit) {
        BottomSheetScaffold(sheetContent = { sheetContent() }) { content() }
    }
}
