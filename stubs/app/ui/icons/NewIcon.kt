// Stand-in for a material icon under the readable name app.ui.icons.NewIcon: the served Icons.Filled.Add.
@file:JvmName("NewIconKt")

package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

val NewIcon: ImageVector get() = Icons.Filled.Add
