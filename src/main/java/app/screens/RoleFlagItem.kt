/*
 * Content lambda that draws a horizontally padded column. It starts with a 32-sized item. For
 * every role except UserRole.MENTOR it then draws a flag image, whose size comes from flagWidth
 * and which has 8 bottom padding, followed by a text. It ends with a 16-sized item and a final
 * text. The skip check and node setup follow the same steps as AboutAppItem and variant 0 of
 * PolicyLinkItem.
 */
package app.screens

import C0.r2_2
import C0.s2_2
import com.peldevik.lindapp.UserRole

/**
 * flagWidth must hold a K1.e. Its .a is read on each pass and given to c_2.l for the image, so a
 * new width shows on the next recomposition.
 */
class RoleFlagItem(
    val padding: Float,
    val role: UserRole,
    val flagWidth: F0.b0_2,
) : M8.f_2 {
    override fun d(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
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
            n0.b_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 32f))
            // Flag and its text are not shown for mentors
            composer.Q(1944775113)
            if (role != UserRole.MENTOR) {
                E6.u0_2.d(
                    h1.c_2.R(2131230999, 6, composer), "Swiss Flag",
                    androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, 0.0f, 0.0f, 8f, 7),
                        (flagWidth.value as K1.e).a
                    ),
                    null, composer, 48, 120
                )
                C0.j2_2.b(
                    g6.b_2.U(2131820827, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.k(s2_2.a) as r2_2).k, composer, 0, 0, 65534
                )
            }
            // This group is closed even when the role check drew nothing, so mentor and non-mentor
            // passes produce the same sequence of Q/p calls.
            composer.p(false)
            n0.b_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 16f))
            C0.j2_2.b(
                g6.b_2.U(2131820571, composer), null, 0L, 0L, null, 0L, J1.i_2(3), 0L, 0, false, 0, 0, null,
                (composer.k(s2_2.a) as r2_2).k, composer, 0, 0, 65022
            )
            // p(true) closes the column node opened by U().
            composer.p(true)
        }
        return z8.p_2.a
    }
}
