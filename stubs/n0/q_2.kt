package n0

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Stand-in for BoxWithConstraintsScopeImpl under its R8 name: the runtime's scope, wrapped by the BoxWithConstraints
 * stand-in, with b (the packed constraints), a() (maxHeight in dp) and b() (maxWidth in dp).
 */
class q_2(private val scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmField
    val b: Long = scope.constraints.value

    fun a(): Float = scope.maxHeight.value

    fun b(): Float = scope.maxWidth.value

    override fun equals(other: Any?): Boolean = other is q_2 && other.scope == scope

    override fun hashCode(): Int = scope.hashCode()

    companion object {
        @JvmStatic
        fun wrap(scope: Any?): Any? = if (scope is BoxWithConstraintsScope && scope !is q_2) q_2(scope) else scope
    }
}
