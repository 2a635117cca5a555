/*
 * Click callback for sheet options. It launches a coroutine that hides the sheet and at once
 * passes the option to onSelected. The nipple-cover option is the one exception: when restricted
 * is true, it only shows a short toast, and the sheet stays open with nothing forwarded.
 */
package app.callbacks

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import app.perspective.OptionKind
import com.peldevik.lindapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SheetItemClickHandler(
    val restricted: Boolean, val context: Context, val scope: CoroutineScope, val onSelected: (OptionKind) -> Unit, val sheetState: BottomSheetScaffoldState) : (OptionKind) -> Unit {
    override fun invoke(sheetItemKind: OptionKind) {
        when(sheetItemKind) {
            OptionKind.OPTION_NIPPLE_COVER -> {
                if (restricted) {
                    Toast.makeText(context, context.getString(R.string.nipple_cover_low_clinic), Toast.LENGTH_SHORT).show()
                } else {
                    // launch returns immediately, so onSelected runs before the sheet has finished
                    // hiding.
                    scope.launch(block = SheetDismissCoroutine(sheetState = sheetState))
                    onSelected(sheetItemKind)
                }
            }
            else -> {
                scope.launch(block = SheetDismissCoroutine(sheetState = sheetState))
                onSelected(sheetItemKind)
            }
        }

    }
}
