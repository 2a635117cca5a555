// Stand-in for LazyListScope (androidx.compose.foundation.lazy) under its R8 name o0.f_2, with R8's outline
// a(scope, content) of `item(content = content)`. The lazy column stand-in (android.support.v4.media.session.b_2.l)
// hands its content an o0.f_2 that forwards every call to the runtime's LazyListScope.
package o0

import androidx.compose.foundation.lazy.LazyListScope

interface f_2 : LazyListScope {
    companion object {
        /** item(key = null, contentType = null, content): the content is a composable lambda of LazyItemScope. */
        @JvmStatic
        fun a(scope: f_2, content: Any?) {
            scope.item(content = itemContent(content))
        }

        /** The runtime's scope as an o0.f_2. */
        @JvmStatic
        fun wrap(scope: LazyListScope): f_2 = scope as? f_2 ?: Scope(scope)

        @Suppress("UNCHECKED_CAST")
        private fun <T> itemContent(content: Any?): T = content as T
    }

    private class Scope(scope: LazyListScope) : f_2, LazyListScope by scope
}
