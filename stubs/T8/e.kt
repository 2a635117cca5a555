package T8

import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for kotlinx.coroutines' FlowCollector under its R8 name: b is emit. */
fun interface e : FlowCollector<Any?> {
    suspend fun b(value: Any?)

    override suspend fun emit(value: Any?) = b(value)
}
