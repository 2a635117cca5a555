package tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import common.PageContent

/** Pages behind a row of tabs. */
object TabsLayout {
    /**
     * A tab per title over the page of the selected tab (the first at the start, kept across configuration
     * changes); titles and pages match by position. With [fillHeight] the page takes the height left under the tabs.
     * Called with the caller's composer.
     */
    @JvmStatic
    fun tabbedPages(
        titles: List<String>, pages: List<PageContent>, modifier: Modifier, fillHeight: Boolean,
        composer: Composer, changed: Int, default: Int,
    ): Unit = C0.callComposable(composer) {
        var selected by rememberSaveable { mutableIntStateOf(0) }
        Column(modifier) {
            TabRow(selected, Modifier.fillMaxWidth()) {
                titles.forEachIndexed { index, title ->
                    Tab(selected == index, { selected = index }, text = { Text(title) })
                }
            }
            Column(if (fillHeight) Modifier.weight(1f).fillMaxWidth() else Modifier.fillMaxWidth()) {
                pages.getOrNull(selected)?.invoke()
            }
        }
    }
}
