// Stand-ins for the saveable-state holder of the Compose runtime (SaveableStateHolderImpl and its RegistryHolder)
// under their R8 names O0.g_2 and O0.f_2, with the fields that the decompiled dispose of a holder entry reads
// (app.callbacks.DisposableAction): g_2.a the saved states by key, g_2.b the live holders; f_2.a the key, f_2.b whether
// the entry is saved, f_2.c its registry, whose a() saves the values.
package O0

import androidx.compose.runtime.saveable.SaveableStateRegistry

class g_2(
    @JvmField val a: MutableMap<Any, Map<String, List<Any?>>>,
    @JvmField val b: MutableMap<Any?, f_2>,
)

class f_2(@JvmField val a: Any, @JvmField var b: Boolean, @JvmField val c: Registry)

/** A saveable-state registry whose a() is performSave(). */
class Registry(private val registry: SaveableStateRegistry) : SaveableStateRegistry by registry {
    fun a(): Map<String, List<Any?>> = registry.performSave()
}
