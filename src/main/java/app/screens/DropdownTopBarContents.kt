/*
 * Holds the dropdown top bar's three slot contents as static fields, built once when the object
 * loads: the overflow icon with its description, and the one menu item's label and icon.
 */
package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.OpenInBrowser
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peldevik.lindapp.R

/** The slot contents of DropdownTopBar: the overflow icon, and its one menu item's label and icon. */
object DropdownTopBarContents {
    @JvmField
    val menuIcon = N0.a(1415246386, (@Composable { Icon(Icons.Filled.MoreVert, stringResource(R.string.more_options)) }) as Any, false)

    @JvmField
    val menuItemText = N0.a(-1205357917, (@Composable { Text(stringResource(R.string.open_in_browser)) }) as Any, false)

    /**
     * The menu item icon passes null as its description, which leaves the item's text to name it.
     */
    @JvmField
    val menuItemIcon = N0.a(-447651838, (@Composable { Icon(Icons.Filled.OpenInBrowser, null) }) as Any, false)
}
