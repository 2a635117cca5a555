package app.common2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A titled section of a sheet: [title], then one row per entry of [items]; a tap hands the entry to [onClick]. */
@Composable
fun SheetSection(title: String, items: ArrayList<*>, onClick: (Any?) -> Any?, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
        items.forEach { item ->
            Text(
                item.toString(),
                Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
        HorizontalDivider()
    }
}
