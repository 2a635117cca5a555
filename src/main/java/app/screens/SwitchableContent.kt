/*
 * Serves two levels of one screen, chosen by variant. Variant 0 lays out tabbed pages with two
 * titles over firstContent and secondContent, at 0.8 of the width with 16 padding. Any other
 * variant builds a full-size box, drawn with a colour read from the C0.n0_2.a local, and passes
 * C0.n1_2.d a variant-0 instance holding the same two contents. The box branch starts a node with
 * U() and closes it with p(true) before returning.
 */
package app.screens

import common.PageContent
import tabs.TabsLayout

class SwitchableContent(
    val firstContent: PageContent,
    val secondContent: PageContent,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as F0.q_2
                val changed = (changedArg as Number).toInt()
                // Example: changed = 16 gives 16 and 0x11 = 16, so composer.x() decides whether
                // L() replaces the layout. changed = 17 gives 17, so the tabs are always laid out.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    TabsLayout.tabbedPages(
                        listOf(g6.b_2.U(2131820677, composer), g6.b_2.U(2131820678, composer)),
                        listOf(firstContent, secondContent),
                        androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(R0.n_2.a, 0.8f), 16f),
                        true, composer, 3456, 0
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as F0.q_2
                val boxModifier = androidx.compose.foundation.a.a(
                    androidx.compose.foundation.layout.c_2.c(R0.n_2.a, 1.0f),
                    (composer.k(C0.n0_2.a) as C0.l0_2).n,
                    Y0.H_2.a_2
                )
                val boxPolicy = n0.n_2.e(R0.b_2.e, false)
                val hash = composer.P
                val locals = composer.m()
                val materialized = R0.a.d(composer, boxModifier)
                val constructor = p1.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.d0()
                }
                F0.e.S(composer, p1.j_2.f, boxPolicy)
                F0.e.S(composer, p1.j_2.e, locals)
                val setHash = p1.j_2.g
                if (composer.O || composer.G() != hash) {
                    S.C_2.p(hash, composer, hash, setHash)
                }
                F0.e.S(composer, p1.j_2.d, materialized)
                // The inner instance is created with variant 0, so the nested invoke takes the tab
                // branch rather than building another box.
                C0.n1_2.d(null, null, null, null, N0.b_2.b(-1442290080, SwitchableContent(firstContent, secondContent, 0), composer),
                        composer, 196608, 31)
                composer.p(true)
                return Unit
            }
        }
    }
}
