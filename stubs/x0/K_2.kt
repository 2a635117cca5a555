package x0

/** Stand-in for TextFieldSelectionHandle's offset provider under its R8 name: the manager's handle position. */
class K_2(private val manager: J_2, private val isStartHandle: Boolean) : k_2 {
    override fun a(): Long = manager.i(isStartHandle)
}
