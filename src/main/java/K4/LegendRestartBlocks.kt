package K4

import app.util.AppUtils

/** Restart block of AppUtils.expandableLegend: composes it again with the captured lists and controller. */
class i_2(
    private val firstItems: ArrayList<*>,
    private val secondItems: ArrayList<*>,
    private val thirdItems: ArrayList<*>,
    private val controller: N4.t_2,
    private val changed: Int
) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        AppUtils.expandableLegend(firstItems, secondItems, thirdItems, controller, composer as F0.q_2, F0.e.X(changed or 1))
        return z8.p_2.a
    }
}

/** Restart block of AppUtils.labelBox (kind 3): composes it again with the captured text and modifier. */
class f_2(private val text: String, private val changed: Int, private val kind: Int, private val modifier: R0.n_2?) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind != 3) throw IllegalArgumentException("kind $kind")
        AppUtils.labelBox(text, modifier, composer as F0.q_2, F0.e.X(changed or 1))
        return z8.p_2.a
    }
}
