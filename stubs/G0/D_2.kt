package G0

/**
 * Stand-in for the Compose runtime's change list (Operations) under its R8 name, with the fields its write scope
 * touches: d the int arguments and f the object arguments of the pushed operations, e_2 and g the ends of those
 * stacks, h and i the bit masks of the arguments pushed so far for the top operation, Z() the top operation.
 */
class D_2(private val top: Op) {
    @JvmField var d = IntArray(16)
    @JvmField var e_2 = 0
    @JvmField var f = arrayOfNulls<Any?>(16)
    @JvmField var g = 0
    @JvmField var h = 0
    @JvmField var i = 0

    fun Z(): Op = top

    /** An operation kind: a its number of int arguments, b of object arguments, b(i)/c(i) their names. */
    open class Op(@JvmField val a: Int, @JvmField val b: Int) {
        open fun b(parameter: Int): String = "IntParameter($parameter)"

        open fun c(parameter: Int): String = "ObjectParameter($parameter)"
    }
}
