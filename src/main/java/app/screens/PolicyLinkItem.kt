/*
 * Content lambda with three variants, chosen by variant. Variant 0 draws a padded column with an
 * image sized from a state held in content, a 16-sized item, and a text. Variant 1 builds a full
 * text from a format resource with the link text inserted, locates the link text in it, and
 * renders HighlightedLinkText over that range with content as the last argument. Any other
 * variant, including the 2 set by the String constructor, shows content as text with 32 vertical
 * padding, or only a 32 top offset when content is null. content is typed Any? and cast
 * differently per variant, so a variant given mismatched content throws at runtime.
 */
package app.screens

import C0.r2_2
import C0.s2_2

class PolicyLinkItem : M8.f_2 {

    val variant: Int
    val padding: Float
    val content: Any?

    constructor(padding: Float, variant: Int, content: Any?) {
        // variant is stored as given; d() treats 0 and 1 specially and handles any other value
        // like 2.
        this.variant = variant
        this.padding = padding
        this.content = content
    }

    constructor(content: String?, padding: Float) {
        this.variant = 2
        this.content = content
        this.padding = padding
    }

    override fun d(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as F0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = R0.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.k(modifier, padding, 0.0f, 2)
                    val alignment = R0.b_2.g0
                    val columnPolicy = n0.r_2.a(n0.j_2.c, alignment, composer, 48)
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val materializedModifier = R0.a.d(composer, paddedModifier)
                    val nodeFactory = p1.j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.d0()
                    }
                    F0.e.S(composer, p1.j_2.f, columnPolicy)
                    F0.e.S(composer, p1.j_2.e, localMap)
                    val setCompositeKey = p1.j_2.g
                    if (composer.O || composer.G() != compositeKey) {
                        S.C_2.p(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    F0.e.S(composer, p1.j_2.d, materializedModifier)
                    // The content holds the icon size state here
                    C0.I0_2.b(
                        h1.c_2.R(2131230989, 6, composer), "privacy",
                        androidx.compose.foundation.layout.c_2.l(modifier, ((content as F0.b0_2).value as K1.e).a), 0L,
                        composer, 48, 8
                    )
                    n0.b_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 16f))
                    C0.j2_2.b(
                        g6.b_2.U(2131820573, composer), null, 0L, 0L, null, 0L, J1.i_2(3), 0L, 0, false, 0, 0,
                        null, (composer.k(s2_2.a) as r2_2).k, composer, 0, 0, 65022
                    )
                    // Closes the column node opened by U(); variants 1 and 2 open no node
                    // themselves, so they have no p(true).
                    composer.p(true)
                }
                return z8.p_2.a
            }
            1 -> {
                val composer = composerArg as F0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val linkText = g6.b_2.U(2131820660, composer)
                    val fullText = g6.b_2.V(2131820659, arrayOf<Any?>(linkText), composer)
                    // Range of the link inside the full text
                    val linkStart = U8.k_2.O(fullText, linkText, 0, false, 6)
                    // The end is the start plus the link length; for example, a start of 9 and a
                    // link of 6 characters give an end of 15.
                    val linkEnd = linkText.length + linkStart
                    C0.n1_2.d(
                        androidx.compose.foundation.layout.b_2.j(R0.n_2.a, padding, 24f), null, null, null,
                        N0.b_2.b(1354586998, HighlightedLinkText(fullText, linkStart, linkEnd, content as M8.a), composer),
                        composer, 196608, 30
                    )
                }
                return z8.p_2.a
            }
            else -> {
                val composer = composerArg as F0.q_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = R0.n_2.a
                    // A null string is accepted and selects the branch without text.
                    val text = content as String?
                    if (text != null) {
                        composer.Q(1423869045)
                        val vertical = 32f
                        val horizontal = padding
                        // padding is applied on the left and right, and 32 on the top and bottom.
                        val textModifier = androidx.compose.foundation.layout.b_2.l(modifier, horizontal, vertical, horizontal, vertical)
                        val color = (composer.k(C0.n0_2.a) as C0.l0_2).w
                        val textAlign = J1.i_2(3)
                        val style = (composer.k(s2_2.a) as r2_2).j
                        C0.j2_2.b(
                            text, textModifier, color, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65016
                        )
                        composer.p(false)
                    } else {
                        composer.Q(1424475715)
                        // With no text, only the 32 top offset is kept, matching the top padding
                        // of the text branch.
                        n0.b_2.b(composer, androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, 32f, 0.0f, 0.0f, 13))
                        composer.p(false)
                    }
                }
                return z8.p_2.a
            }
        }
    }
}
