// Compose's SaveableStateHolder under the readable name the minifier left in saveable, with its
// SaveableStateProvider called as provide(key, content, composer, changed): hands on to the real holder.
@file:JvmName("SaveableNames")

package saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

typealias SaveableStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder

fun SaveableStateHolder.provide(key: Any?, content: composables.ComposableLambda, composer: Composer, changed: Int) =
    C0.callComposable(composer) { SaveableStateProvider(key!!) { content.invoke(currentComposer, 0) } }
