package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Stand-in for the R8 holder of AndroidView_androidKt. */
object a {
    /** AndroidView(factory, modifier, update) with the caller's composer. */
    @JvmStatic
    fun b(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int,
          defaults: Int) {
        C0.callComposable(composer) { b(factory, modifier, update) }
    }

    /** AndroidView(factory, modifier, update), where a composable calls it under this name. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun b(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?) {
        AndroidView(
            factory as (Context) -> View, modifier ?: Modifier, (update ?: NoUpdate) as (View) -> Unit
        )
    }

    private val NoUpdate: (View) -> Unit = {}
}
