/*
 * Composable sheet body that keeps only the items and pinned items whose supportedModes include
 * the user's Language, then hands them to SheetContent along with the header, the state and a
 * click handler. The handler is remembered, so recompositions reuse it until one of its inputs
 * changes. It receives showIcons as its restricted flag.
 */
package app.callbacks

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.common2.SheetContent
import app.perspective.OptionKind
import app.perspective.OptionItem as PerspectiveItem
import app.sheet.SheetUiState
import com.peldevik.lindapp.Language
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class FilteredSheetContent(
    val allItems: List<Any?>,
    val pinnedItems: List<Any?>,
    val header: PerspectiveItem,
    val state: SheetUiState,
    val showIcons: Boolean,
    val scope: CoroutineScope,
    val sheetState: BottomSheetScaffoldState,
    val onItemClick: (OptionKind) -> Unit,
    val onDismiss: () -> Unit,
    val user: Language
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val context = LocalContext.current

        // Only the items offered for the current language are shown
        val filteredItems: List<Any?> = allItems.filter { item ->
            item as PerspectiveItem
            item.supportedModes.contains(user)
        }

        // Pinned items pass through the same language filter. Any element that is not a
        // PerspectiveItem makes the cast throw ClassCastException.
        val filteredPinnedItems: List<Any?> = pinnedItems.filter { item ->
            item as PerspectiveItem
            item.supportedModes.contains(user)
        }

        // The keys are exactly the values the handler captures, so a new handler is built only
        // when one of them changes. onDismiss, header and state are not captured and are not keys.
        val localClickHandler = remember(showIcons, context, scope, sheetState, onItemClick) {
            SheetItemClickHandler(
                showIcons, context, scope, onItemClick,
                sheetState = sheetState
            )
        }

        SheetContent(
            filteredItems,
            filteredPinnedItems,
            header,
            state,
            localClickHandler,
            onDismiss,
            null
        )
    }
}
