@file:JvmName("LazyLayoutNames")

package lazylayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** A readable name of foundation's LazyLayoutItemProvider. */
@OptIn(ExperimentalFoundationApi::class)
typealias ItemContentProvider = LazyLayoutItemProvider
