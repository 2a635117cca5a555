/*
 * Wraps a plain function as an androidx Observer and passes each emitted value straight to target.
 * Every branch of each when does the same thing, so kind changes no behavior. Equality and hashing
 * go through the wrapped function, so an adapter built again around the same function matches one
 * created earlier.
 */
package app.screens

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to [target] and equals any adapter wrapping the same function. */
class DelegatingObserverAdapter<T>(
    val target: (Any?) -> Unit,
    val kind: Int,
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> target
        1 -> target
        2 -> target
        3 -> target
        4 -> target
        5 -> target
        else -> target
    }

    override fun onChanged(value: T): Unit = when (kind) {
        0 -> target.invoke(value)
        1 -> target.invoke(value)
        2 -> target.invoke(value)
        3 -> target.invoke(value)
        4 -> target.invoke(value)
        5 -> target.invoke(value)
        else -> target.invoke(value)
    }

    /**
     * The check compares target with the other object's function delegate and ignores kind, so
     * adapters with different kinds but equal targets are equal.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && target == other.functionDelegate
        1 -> other is Observer<*> && other is FunctionAdapter && target == other.functionDelegate
        2 -> other is Observer<*> && other is FunctionAdapter && target == other.functionDelegate
        3 -> other is Observer<*> && other is FunctionAdapter && target == other.functionDelegate
        4 -> other is Observer<*> && other is FunctionAdapter && target == other.functionDelegate
        5 -> other is Observer<*> && other is FunctionAdapter && target == other.functionDelegate
        else -> other is Observer<*> && other is FunctionAdapter && target == other.functionDelegate
    }

    override fun hashCode(): Int = when (kind) {
        0 -> target.hashCode()
        1 -> target.hashCode()
        2 -> target.hashCode()
        3 -> target.hashCode()
        4 -> target.hashCode()
        5 -> target.hashCode()
        else -> target.hashCode()
    }
}
