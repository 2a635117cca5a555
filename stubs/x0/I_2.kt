@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

/** Stand-in for TextFieldSelectionManager's handle drag observer (handleDragObserver(isStartHandle)) under its R8 name. */
class I_2(manager: J_2, isStartHandle: Boolean) : t0.f0_2(manager.a.handleDragObserver(isStartHandle))
