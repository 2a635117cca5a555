@file:JvmName("LazyItemStandIns")

package app.ui.slider

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Overload of LazyListScope.item for the minified composable lambda N0.a, in the caller's package: hands the lambda
 * on as the item's content (a generic cast, as a Kotlin function-type cast would check the arity of its first
 * FunctionN).
 */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: N0.a) =
    item(key, contentType, uncheckedCast<@Composable LazyItemScope.() -> Unit>(content))

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
