/*
 * Compose content lambda that lays out a column with horizontal padding. It fills the column, in
 * order, with the optional topAction, the bottomAction, one entry per policy, and finally the
 * finalAction, each passed to C0.n1_2.j. Node setup runs U(), then either l(nodeFactory) or d0()
 * depending on O, then stores the measure policy, the locals, the composite key and the modifier.
 * Each policy's click handler is cached in the composer and rebuilt only when onPolicyClick or
 * that policy changes. Every Q(...) call is closed by a p(false), and the column itself by the
 * last p(true).
 */
package app.screens

import com.peldevik.lindapp.network.AboutAppPolicy
import lambdas.CallbackLambda
import widgets.AboutAppPolicyLabel

class AboutAppItem(
    val padding: Float,
    val topAction: M8.a?,
    val bottomAction: M8.a,
    val policies: List<AboutAppPolicy>,
    val finalAction: M8.a,
    val onPolicyClick: M8.c_2,
) : M8.f_2 {
    override fun d(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as F0.q_2
        val changed = (changedArg as Number).toInt()
        // The body is skipped, so that only L() runs, when changed masked with 0x11 is exactly 16
        // and x() returns true; any other bit pattern runs the full body.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.b_2.k(R0.n_2.a, padding, 0.0f, 2)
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
            // The composite key is written when O is true or when the value read by G() differs
            // from the current key P.
            if (composer.O || composer.G() != compositeKey) {
                S.C_2.p(compositeKey, composer, compositeKey, setCompositeKey)
            }
            F0.e.S(composer, p1.j_2.d, materializedModifier)
            composer.Q(1944858817)
            val optionalAction = topAction
            // A null topAction emits nothing, but the surrounding Q/p(false) pair still runs, so
            // the group sequence is the same either way.
            if (optionalAction != null) {
                C0.n1_2.j(optionalAction, null, false, null, null, null, AboutAppContents.topActionLabel, composer, 805306368, 510)
            }
            composer.p(false)
            val bottomLabel = AboutAppContents.bottomActionLabel
            C0.n1_2.j(bottomAction, null, false, null, null, null, bottomLabel, composer, 805306368, 510)
            // One button per policy
            composer.Q(1944876505)
            for (policy in policies) {
                composer.Q(-820557443)
                val onClick = onPolicyClick
                // Using or rather than || makes both f() calls run on every pass, so the number of
                // composer calls does not depend on the first result.
                val inputsChanged = composer.f(onClick) or composer.f(policy)
                var action = composer.G()
                // The cached handler is reused unless an input changed or the slot still holds the
                // empty marker F0.m_2.a, as on the first pass.
                if (inputsChanged || action == F0.m_2.a) {
                    // The new CallbackLambda captures the current onClick and policy, and a0
                    // stores it so later passes can reuse it.
                    action = CallbackLambda(8, onClick, policy)
                    composer.a0(action)
                }
                val policyAction = action as M8.a
                composer.p(false)
                C0.n1_2.j(
                    policyAction, null, false, null, null, null, N0.b_2.b(384732918, AboutAppPolicyLabel(policy, 1), composer), composer,
                    805306368, 510
                )
            }
            composer.p(false)
            val finalLabel = AboutAppContents.finalActionLabel
            C0.n1_2.j(finalAction, null, false, null, null, null, finalLabel, composer, 805306368, 510)
            // p(true) closes the column node opened by U(), after the p(false) just above it
            // closed the policy loop's group.
            composer.p(true)
        }
        return z8.p_2.a
    }
}
