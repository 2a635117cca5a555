/*
 * Builds content for two parallel lists. The outer kind passes a LinkListContent of kind 0 through
 * N0.b_2.b into R1_2.a. That kind-0 path then hands both lists to StatusList inside a box padded
 * by 24.
 */
package app.callbacks

import C0.R1_2
import C0.x1_2
import C0.y1_2
import app.ui.util.StatusList as ListPanel

/** Content showing two lists: kind 0 lays them out in a padded box, other kinds wrap that in a surface. */
class LinkListContent(val links: List<*>, val labels: List<*>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as F0.q_2
                // Content is built directly unless the low two bits of changedArg equal 2. For
                // example, 6 and 3 gives 2, so composer.x() chooses between composer.L() and
                // building; 3 gives 3 and always builds.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val boxModifier = androidx.compose.foundation.layout.b_2.i(R0.n_2.a, 24f)
                    val measurePolicy = n0.n_2.e(R0.b_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = R0.a.d(composer, boxModifier)
                    val nodeFactory = p1.j_2.b
                    composer.U()
                    // composer.O picks between composer.l(nodeFactory) and composer.d0(). After
                    // that the measure policy, local map, key hash and modifier are set in that
                    // order. LinkListLambda kinds 1 and 3 repeat the same sequence.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.d0()
                    }
                    F0.e.S(composer, p1.j_2.f, measurePolicy)
                    F0.e.S(composer, p1.j_2.e, localMap)
                    val setKeyHash = p1.j_2.g
                    if (composer.O || composer.G() != keyHash) {
                        S.C_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    F0.e.S(composer, p1.j_2.d, materialized)
                    ListPanel(links, labels, null, false, composer, 0, 12)
                    composer.p(true)
                }
            }
            else -> {
                val composer = composerArg as F0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    R1_2.a(androidx.compose.foundation.layout.c_2.s(R0.n_2.a, 3f), (composer.k(y1_2.a) as x1_2).d,
                            0L, 0L, C0.a.a, 0.0f, null,
                            N0.b_2.b(-393526482, LinkListContent(links, labels, 0), composer), composer, 12582918,
                            108)
                }
            }
        }
        return Unit
    }
}
