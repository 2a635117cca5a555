/*
 * Draws one of four pieces of composable content chosen by an integer kind, with one shared
 * instance per kind held in the companion object. Kind 0 works out a square's size and offset
 * inside the given box scope from fractions returned by z5.b_2.P. It then emits an outer box and
 * an inner square box, and then draws the flow-share pictogram. Kinds 1, 2 and any other value
 * each emit a single text label from a string resource. Every branch first tests the changed flags
 * and may call L() on the composer instead of emitting anything.
 */
package com.peldevik.lindapp

import C0.j2_2
import E6.u0_2
import android.content.Context
import ui.platform.AndroidCompositionLocals_androidKt

// Compose content selected by [kind]: 0 draws the pictogram box, the others a button label.
class ButtonContentLambda(val kind: Int) : M8.f_2 {

    /**
     * scope is read only by kind 0, which casts it to n0.q_2. changed must be a Number in every
     * branch, and the method always returns Unit.
     */
    override fun d(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val boxScope = scope as n0.q_2
                val currentComposer = composer as F0.q_2
                val flags = (changed as Number).toInt()
                // The 6 bits of the incoming flags are filled in only when both are clear. Flags
                // 16 with f(boxScope) false give dirty 18, and with f true give 20. Flags that
                // already hold bit 2 or 4 pass through unchanged.
                val dirty = if ((flags and 6) == 0) flags or (if (currentComposer.f(boxScope)) 4 else 2) else flags
                // Only dirty values whose 0x13 bits equal 18 (0x10 and 0x02 set, 0x01 clear) reach
                // the x() test. 18 does, so L() runs when x() is true, while 20 masks to 16 and
                // always draws.
                if ((dirty and 0x13) == 18 && currentComposer.x()) {
                    currentComposer.L()
                } else {
                    // P receives the scope's b() and a() as whole numbers, plus the Context from
                    // the composition local, and returns three fractions: size and x scale with
                    // b(), y with a(). For b() 400, a() 600 and fractions 0.5, 0.1 and 0.2, this
                    // gives size 200, xOffset 40 and yOffset 120.
                    val (sizeFraction, xFraction, yFraction) = z5.b_2.P(
                        boxScope.b().toInt(),
                        boxScope.a().toInt(),
                        currentComposer.k(AndroidCompositionLocals_androidKt.b) as Context,
                    )
                    val size = boxScope.b() * sizeFraction
                    val xOffset = boxScope.b() * xFraction
                    val yOffset = boxScope.a() * yFraction
                    val modifier = R0.n_2.a

                    // Outer box filling the available space
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val alignment = R0.b_2.a
                    val outerMeasurePolicy = n0.n_2.e(alignment, false)
                    val outerKeyHash = currentComposer.P
                    val outerLocals = currentComposer.m()
                    val outerModifier = R0.a.d(currentComposer, fillModifier)
                    val constructor = p1.j_2.b
                    // For the outer node, U() runs, then l(constructor) when O is true or d0()
                    // otherwise. Measure policy, locals, key hash and modifier are then set in
                    // that order, and the inner node below repeats the same steps with its own
                    // values.
                    currentComposer.U()
                    if (currentComposer.O) {
                        currentComposer.l(constructor)
                    } else {
                        currentComposer.d0()
                    }
                    val setMeasurePolicy = p1.j_2.f
                    F0.e.S(currentComposer, setMeasurePolicy, outerMeasurePolicy)
                    val setLocals = p1.j_2.e
                    F0.e.S(currentComposer, setLocals, outerLocals)
                    val setKeyHash = p1.j_2.g
                    // The key hash is written only when O is true or G() differs from the hash
                    // read before the node, so an unchanged hash is not set again.
                    if (currentComposer.O || currentComposer.G() != outerKeyHash) {
                        S.C_2.p(outerKeyHash, currentComposer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = p1.j_2.d
                    F0.e.S(currentComposer, setModifier, outerModifier)

                    // Inner square box placed at the computed offset
                    val squareModifier = androidx.compose.foundation.a.a(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.p(
                                androidx.compose.foundation.layout.b_2.f(modifier, xOffset, yOffset),
                                size,
                            ),
                            size,
                        ),
                        Y0.r_2.g,
                        Y0.H_2.a_2,
                    )
                    val innerMeasurePolicy = n0.n_2.e(alignment, false)
                    val innerKeyHash = currentComposer.P
                    val innerLocals = currentComposer.m()
                    val innerModifier = R0.a.d(currentComposer, squareModifier)
                    currentComposer.U()
                    if (currentComposer.O) {
                        currentComposer.l(constructor)
                    } else {
                        currentComposer.d0()
                    }
                    F0.e.S(currentComposer, setMeasurePolicy, innerMeasurePolicy)
                    F0.e.S(currentComposer, setLocals, innerLocals)
                    if (currentComposer.O || currentComposer.G() != innerKeyHash) {
                        S.C_2.p(innerKeyHash, currentComposer, innerKeyHash, setKeyHash)
                    }
                    F0.e.S(currentComposer, setModifier, innerModifier)
                    // The two p(true) calls follow the two U() calls above, and the pictogram is
                    // emitted only after both.
                    currentComposer.p(true)
                    currentComposer.p(true)

                    // The painter comes from R.drawable.pictogram_flow_share. The fifth modifier
                    // argument is s() applied to -(715 × 0.03) = -21.45 on the composition local
                    // q1.g0_2.f, cast to K1.b_2.
                    u0_2.d(
                        h1.c_2.R(
                            R.drawable.pictogram_flow_share,
                            6,
                            currentComposer,
                        ),
                        null,
                        androidx.compose.ui.graphics.a.b(
                            modifier,
                            1.25f,
                            1.25f,
                            0.0f,
                            (currentComposer.k(q1.g0_2.f) as K1.b_2).s(-(715 * 0.03f)),
                            0.0f,
                            null,
                            false,
                            131052,
                        ),
                        null,
                        currentComposer,
                        48,
                        120,
                    )
                }
            }
            // Kinds 1, 2 and the else branch differ only in their string resource: Bluetooth, ink
            // mentor and USB transfer. They test the 0x11 bits of changed directly: 16 reaches the
            // x() check, while 17 or 0 always draws the text.
            1 -> {
                val currentComposer = composer as F0.q_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && currentComposer.x()) {
                    currentComposer.L()
                } else {
                    j2_2.b(
                        g6.b_2.U(R.string.transfer_with_bluetooth, currentComposer),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        currentComposer, 0, 0, 131070,
                    )
                }
            }
            2 -> {
                val currentComposer = composer as F0.q_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && currentComposer.x()) {
                    currentComposer.L()
                } else {
                    j2_2.b(
                        g6.b_2.U(R.string.transfer_with_ink_mentor, currentComposer),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        currentComposer, 0, 0, 131070,
                    )
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, including 3 from buttonLabelThird.
                val currentComposer = composer as F0.q_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && currentComposer.x()) {
                    currentComposer.L()
                } else {
                    j2_2.b(
                        g6.b_2.U(R.string.transfer_with_usb, currentComposer),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        currentComposer, 0, 0, 131070,
                    )
                }
            }
        }
        return Unit
    }

    /**
     * The four constants cover kinds 0 to 3. boxConstraintsContent draws the pictogram, and the
     * three label constants map to Bluetooth, ink mentor and USB in that order.
     */
    companion object {
        @JvmField val boxConstraintsContent = ButtonContentLambda(0)
        @JvmField val buttonLabelFirst = ButtonContentLambda(1)
        @JvmField val buttonLabelSecond = ButtonContentLambda(2)
        @JvmField val buttonLabelThird = ButtonContentLambda(3)
    }
}
