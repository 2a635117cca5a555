package M4

import app.util.AppUtils

/** Restart block of AppUtils.circledIcon: composes it again with the captured icon, sizes and modifiers. */
class f_2(
    private val icon: d1.f_2,
    private val size: Float,
    private val iconSize: Float,
    private val modifier: R0.q_2?,
    private val iconModifier: R0.q_2?,
    private val changed: Int,
    private val defaultsMask: Int
) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        AppUtils.circledIcon(icon, size, iconSize, modifier, iconModifier, composer as F0.q_2, F0.e.X(changed or 1), defaultsMask)
        return z8.p_2.a
    }
}

/** Restart block of AppUtils.labeledIcon: composes it again with the captured icon, label and size. */
class h_2(private val icon: d1.f_2, private val label: String, private val size: Float, private val changed: Int) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        AppUtils.labeledIcon(icon, label, size, composer as F0.q_2, F0.e.X(changed or 1))
        return z8.p_2.a
    }
}
