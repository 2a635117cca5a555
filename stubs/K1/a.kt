package K1

import androidx.compose.ui.unit.Constraints

/** Stand-in for androidx.compose.ui.unit.Constraints under its R8 name: readers of packed constraints. */
object a {
    /** maxWidth. */
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    /** maxHeight. */
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    /** minHeight. */
    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight

    /** minWidth. */
    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
}
