package app.focus.callbacks

/** Supplies a current value (the view mode, the sharpen phase, the perspective) or runs a toggle. */
typealias CallbackInvoker = M8.a
