/*
 * Content lambda over a constraints scope (n0.q_2) that keeps the scope's maximum height in a
 * remembered state. It hands that state, together with the role, policies and callbacks, to a
 * cached ConstrainedListContent rendered through android.support.v4.media.session.b_2.l. The
 * height state is created once with a zero value. A MaxHeightEffect, passed with the current
 * height as its key, keeps the state in step with the scope.
 */
package app.screens

import com.peldevik.lindapp.UserRole

class ConstrainedContent(
    val role: UserRole,
    val onCancel: M8.a?,
    val onDismiss: M8.a,
    val policies: List<*>,
    val onPolicyClick: M8.c_2,
    val onConfirm: M8.a,
    val bottomPadding: Float,
) : M8.f_2 {
    override fun d(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val constraintsScope = scope as n0.q_2
        val composer = composerArg as F0.q_2
        var changed = (changedArg as Number).toInt()
        // When the low three bits say nothing about the scope, they are filled in here: 4 if
        // f(constraintsScope) is true, 2 otherwise. The later (changed and 0xe) == 4 test reads
        // that 4.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(constraintsScope)) 4 else 2)
        }
        // 0x13 keeps bits 0, 1 and 4, so the value 18 means bit 1 and bit 4 are set and bit 0 is
        // clear; only then, and only if x() is true, is the body skipped.
        if ((changed and 0x13) == 18 && composer.x()) {
            composer.L()
        } else {
            composer.Q(-1141201202)
            var remembered = composer.G()
            val empty = F0.m_2.a
            if (remembered == empty) {
                // Starts at K1.e(0f) and keeps that value until the effect writes the real height.
                remembered = F0.e.L(K1.e(0f), F0.V_2.f)
                composer.a0(remembered)
            }
            val maxHeightState = remembered as F0.b0_2
            composer.p(false)
            // Keep the state in sync with the available height
            val maxHeight = constraintsScope.a()
            val maxHeightKey = K1.e(maxHeight)
            composer.Q(-1141198707)
            // For example, changed 4 gives 4 and 0xe = 4, which is true; changed 2 gives 2, which
            // is false.
            val scopeChanged = (changed and 0xe) == 4
            var effect = composer.G()
            if (scopeChanged || effect == empty) {
                // The effect object is rebuilt only for a new scope. A new height alone keeps the
                // cached effect but passes a different maxHeightKey next to it.
                effect = MaxHeightEffect(constraintsScope, maxHeightState, null)
                composer.a0(effect)
            }
            val heightEffect = effect as M8.e
            composer.p(false)
            F0.e.g(composer, heightEffect, maxHeightKey)
            val alignment = R0.b_2.g0
            composer.Q(-1141189087)
            val currentRole = role
            // policies is checked with h() and the other inputs with f(); joining them with or
            // runs every check on each pass.
            val inputsChanged = composer.f(currentRole) or composer.f(onCancel) or composer.f(onDismiss) or
                // bottomPadding is among these inputs. A new padding alone rebuilds the
                // content.
                composer.h(policies) or composer.f(onPolicyClick) or composer.f(onConfirm) or
                composer.f(bottomPadding)
            var content = composer.G()
            if (inputsChanged || content == empty) {
                content = ConstrainedListContent(
                    bottomPadding, currentRole, maxHeightState, onCancel, onDismiss, policies, onConfirm, onPolicyClick
                )
                composer.a0(content)
            }
            // Unchecked cast: the slot must hold the ConstrainedListContent stored above, or one
            // stored on an earlier pass.
            @Suppress("UNCHECKED_CAST") val listContent = content as (o0.f_2) -> Unit
            composer.p(false)
            android.support.v4.media.session.b_2.l(null, null, null, null, alignment, null, false, listContent, composer, 196608, 223)
        }
        return z8.p_2.a
    }
}
