package M4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.util.AppUtils

/**
 * Content of the legend that AppUtils.expandableLegend opens (kind 0): its three lists one below the other, each
 * entry in a label box, spaced by the given dp.
 */
class j_2(
    private val kind: Int,
    private val firstItems: ArrayList<*>,
    private val spacing: Float,
    private val thirdItems: ArrayList<*>,
    private val secondItems: ArrayList<*>
) : M8.f_2 {
    override fun d(a: Any?, b: Any?, c: Any?): Any? {
        if (kind != 0) throw IllegalArgumentException("kind $kind")
        C0.callComposable(b as F0.q_2) {
            Column(verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
                for (item in firstItems + secondItems + thirdItems) {
                    AppUtils.labelBox(item.toString(), null, F0.q_2.wrap(currentComposer) as F0.q_2, 0)
                }
            }
        }
        return z8.p_2.a
    }
}
