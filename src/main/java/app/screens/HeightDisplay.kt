/*
 * Builds a height picker inside the given padding, using Compose layout. It nests an outer column,
 * an inner column and a row. The row holds a height label, a slider over 12 to 28 and a confirm
 * button whose action is built from onValueChange and the height state. The label and the slider
 * both read the same height state through f(), and the slider's change handler is a StateSetter
 * over that state. Each composer.U() node start is closed by a later composer.p(true), and each
 * composer.Q group by a composer.p(false), so any added child must keep both pairings balanced.
 */
package app.screens

import C0.r2_2
import C0.s2_2
import app.ui.slider.StateSetter
import lambdas.CallbackLambda
import controls.Sliders

class HeightDisplay(
    val onValueChange: (Float) -> Unit,
    val height: F0.e0_2,
    val labelResId: Int,
    val imperial: Boolean
) : (n0.a0_2, F0.q_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: n0.a0_2, composer: F0.q_2, changed: Int) {
        // If bits 2 and 4 of changed are clear, 4 or 2 is added from composer.f(padding). The L()
        // branch is taken only when that result masked with 0x13 equals 18 and composer.x() is
        // true. Example: changed = 16 with f(padding) false gives 16 or 2 = 18, so x() decides.
        // changed = 0 gives 2, so the layout is always built.
        if ((((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13) == 18) && composer.x()) {
            composer.L()
        } else {
            val base = R0.n_2.a
            val outerModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(base, 1.0f), padding)
            val topArrangement = n0.j_2.c
            val outerPolicy = n0.r_2.a(topArrangement, R0.b_2.f0, composer, 0)
            val outerHash = composer.P
            val outerLocals = composer.m()
            val outerMaterialized = R0.a.d(composer, outerModifier)
            val constructor = p1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            val setMeasurePolicy = p1.j_2.f
            F0.e.S(composer, setMeasurePolicy, outerPolicy)
            val setLocals = p1.j_2.e
            F0.e.S(composer, setLocals, outerLocals)
            val setHash = p1.j_2.g
            // The hash is applied for a newly created node, or when the value from composer.G()
            // differs from outerHash. The inner and row nodes repeat this check.
            if (composer.O || composer.G() != outerHash) {
                S.C_2.p(outerHash, composer, outerHash, setHash)
            }
            val setModifier = p1.j_2.d
            F0.e.S(composer, setModifier, outerMaterialized)
            n0.b_2.b(composer, n0.u_2.a(base, 0.66f))
            val spacing = 32f
            val innerModifier = androidx.compose.foundation.layout.b_2.i(base, spacing)
            val innerPolicy = n0.r_2.a(topArrangement, R0.b_2.g0, composer, 48)
            val innerHash = composer.P
            val innerLocals = composer.m()
            val innerMaterialized = R0.a.d(composer, innerModifier)
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            F0.e.S(composer, setMeasurePolicy, innerPolicy)
            F0.e.S(composer, setLocals, innerLocals)
            if (composer.O || composer.G() != innerHash) {
                S.C_2.p(innerHash, composer, innerHash, setHash)
            }
            F0.e.S(composer, setModifier, innerMaterialized)
            // A single textStyle, read once here, is passed to all three C0.j2_2.b calls on this
            // screen.
            val textStyle = (composer.k(s2_2.a) as r2_2).j
            C0.j2_2.b(g6.b_2.U(2131820961, composer), null, 0L, 0L, null, 0L, J1.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                    0, 0, 65022)
            val gap = 16f
            n0.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(base, gap))
            C0.j2_2.b(g6.b_2.U(2131820962, composer), null, 0L, 0L, null, 0L, J1.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                    0, 0, 65022)
            n0.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(base, 24f))
            val rowModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val centerVertically = R0.b_2.d0
            val rowPolicy = n0.f0_2.b(n0.j_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = R0.a.d(composer, rowModifier)
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            F0.e.S(composer, setMeasurePolicy, rowPolicy)
            F0.e.S(composer, setLocals, rowLocals)
            if (composer.O || composer.G() != rowHash) {
                S.C_2.p(rowHash, composer, rowHash, setHash)
            }
            F0.e.S(composer, setModifier, rowMaterialized)
            val heightState = this.height
            val heightValue = heightState.f()
            composer.Q(744612165)
            val label: String
            if (imperial) {
                // Converts centimetres to inches, rounded to the nearest quarter inch
                val inches = heightValue / 2.54f
                var wholeInches = inches.toInt()
                val fraction = inches - wholeInches
                var fractionText = "   "
                // A fraction below 0.125 keeps the whole inches and the three-space suffix.
                // Example: 161 cm gives 63.386 in, and the fraction 0.386 falls in [0.375, 0.625),
                // so the label is 63½. 170 cm gives 66.929 in, which rounds up to 67 followed by
                // three spaces.
                if (!(fraction < 0.125f)) {
                    if (fraction < 0.375f) {
                        fractionText = "\u00bc"
                    } else if (fraction < 0.625f) {
                        fractionText = "\u00bd"
                    } else if (fraction < 0.875f) {
                        fractionText = "\u00be"
                    } else if (fraction >= 0.875f) {
                        wholeInches += 1
                    }
                }
                label = wholeInches.toString() + fractionText
            } else {
                // The metric label shows the float exactly as stored, so 170f becomes "170.0".
                label = heightValue.toString()
            }
            composer.p(false)
            val formatArgs = arrayOf<Any>(label)
            // label is the only format argument supplied to the labelResId string.
            C0.j2_2.b(g6.b_2.V(labelResId, formatArgs, composer), n0.h0_2.a(base, 4.0f), 0L, 0L, null, 0L, J1.i_2(3), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 65020)
            n0.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(base, gap))
            val sliderValue = heightState.f()
            val sliderModifier = n0.h0_2.a(base, 14.0f)
            composer.Q(-1279240952)
            val heightChanged = composer.f(heightState)
            var onSlide = composer.G()
            val empty = F0.m_2.a
            // A new StateSetter is created and stored through a0 only when heightState changed or
            // G() returned the empty marker. Otherwise the earlier handler is reused.
            if (heightChanged || onSlide === empty) {
                onSlide = StateSetter(heightState, 1)
                composer.a0(onSlide)
            }
            val onSlideChange = onSlide as (Float) -> Unit
            composer.p(false)
            // The slider value is read fresh from heightState, and its bounds are fixed at 12f and
            // 28f whatever the unit setting.
            Sliders.rangeSlider(sliderValue, 12.0f, 28.0f, sliderModifier, onSlideChange, null, 0.0f, composer, 432, 96)
            composer.p(true)
            n0.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(base, spacing))
            composer.Q(-1350311198)
            val callback = this.onValueChange
            val callbackChanged = composer.f(callback) or composer.f(heightState)
            var onConfirm = composer.G()
            // The confirm action is rebuilt when either the callback or the height state changes,
            // since CallbackLambda captures both.
            if (callbackChanged || onConfirm === empty) {
                onConfirm = CallbackLambda(13, callback, heightState)
                composer.a0(onConfirm)
            }
            val onConfirmClick = onConfirm as () -> Unit
            composer.p(false)
            C0.n1_2.c(onConfirmClick, null, false, null, null, null, null, null, HeightDisplaySingletons.confirmButtonContent, composer,
                    805306368, 510)
            composer.p(true)
            n0.b_2.b(composer, n0.u_2.a(base, 1.0f))
            composer.p(true)
        }
    }
}
