/*
 * Writes the low 32 bits of the Long returned by Q() on coordinates into intState as an Int.
 */
package app.screens

class IntStateSetter(
    val intState: F0.f0_2,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        val intValue = ((coordinates as n1.p_2).Q() and 0xffffffffL).toInt()
        intState.i(intValue)
    }
}
