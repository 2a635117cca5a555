/*
 * Composes the sign-in content in one of two forms chosen by kind. Kind 0 builds a column holding
 * the email and password fields, a link text whose click runs a StateAction on loading, a submit
 * button, a row with a label between two lines, and a secondary button that calls onClick. Any
 * other kind passes a SignInListContent built from the same states and callbacks to
 * android.support.v4.media.session.b_2.l. Objects made during composition are kept in composer
 * slots and rebuilt when the slot holds F0.m_2.a or, where checked, when composer.f reports a
 * changed input.
 */
package app.screens

import C0.r2_2
import C0.s2_2
import actions.StateAction
import actions.SubmitAction
import descriptions.ContentDescriptionSemantics

class SimulationContentLambda(
	val emailState: F0.b0_2,
	val passwordState: F0.b0_2,
	val onSubmit: M8.e,
	val onClick: M8.a,
	val loading: F0.b0_2,
	val kind: Int,
) : M8.f_2 {
	override fun d(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
		when (this.kind) {
			0 -> {
				receiver as o0.c_2
				val composer = composerArg as F0.q_2
				val changed = (changedArg as Number).toInt()
				// If changed masked with 0x11 equals 16 and composer.x() is true, only
				// composer.L() runs and nothing is laid out.
				if ((changed and 0x11) == 16 && composer.x()) {
					composer.L()
				} else {
					val modifier = R0.n_2.a
					val columnModifier = androidx.compose.foundation.layout.b_2.k(modifier, 32f, 0.0f, 2)
					val horizontalAlignment = R0.b_2.g0
					val columnPolicy = n0.r_2.a(n0.j_2.c, horizontalAlignment, composer, 48)
					val columnKey = composer.P
					val columnLocals = composer.m()
					val columnMaterialized = R0.a.d(composer, columnModifier)
					// The column, the box and the row each use the same sequence: composer.U(),
					// then composer.l(constructor) if composer.O is true or composer.d0()
					// otherwise, then measure policy, locals, composite key and modifier in that
					// order.
					val constructor = p1.j_2.b
					// Column node
					composer.U()
					if (composer.O) {
						composer.l(constructor)
					} else {
						composer.d0()
					}
					val setMeasurePolicy = p1.j_2.f
					F0.e.S(composer, setMeasurePolicy, columnPolicy)
					val setLocals = p1.j_2.e
					F0.e.S(composer, setLocals, columnLocals)
					val setCompositeKey = p1.j_2.g
					// The composite key is written only when composer.O is true or the slot value
					// differs from columnKey.
					if (composer.O || composer.G() != columnKey) {
						S.C_2.p(columnKey, composer, columnKey, setCompositeKey)
					}
					val setModifier = p1.j_2.d
					F0.e.S(composer, setModifier, columnMaterialized)
					composer.Q(2125625280)
					var emailFieldSlot = composer.G()
					val empty = F0.m_2.a
					val initialValue = A8.x_2.a
					val policy = F0.V_2.f
					// Both field states start from A8.x_2.a with F0.V_2.f and are created only
					// when their slot is empty; no input is compared before reusing them.
					if (emailFieldSlot == empty) {
						emailFieldSlot = F0.e.L(initialValue, policy)
						composer.a0(emailFieldSlot)
					}
					val emailFieldState = emailFieldSlot as F0.b0_2
					// The password slot is read through l.b0_2.l with the next group key instead
					// of composer.Q followed by composer.G.
					var passwordFieldSlot = l.b0_2.l(composer, false, 2125629280)
					if (passwordFieldSlot == empty) {
						passwordFieldSlot = F0.e.L(initialValue, policy)
						composer.a0(passwordFieldSlot)
					}
					val passwordFieldState = passwordFieldSlot as F0.b0_2
					composer.p(false)
					val email = this.emailState
					val password = passwordState
					A8.B_2.i(email, emailFieldState, password, passwordFieldState, null, composer, 3120, 16)
					val boxModifier = androidx.compose.foundation.layout.b_2.m(
						androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
						0.0f,
						0.0f,
						4f,
						0.0f,
						11
					)
					val boxPolicy = n0.n_2.e(R0.b_2.f, false)
					val boxKey = composer.P
					val boxLocals = composer.m()
					val boxMaterialized = R0.a.d(composer, boxModifier)
					// Box node
					composer.U()
					if (composer.O) {
						composer.l(constructor)
					} else {
						composer.d0()
					}
					F0.e.S(composer, setMeasurePolicy, boxPolicy)
					F0.e.S(composer, setLocals, boxLocals)
					if (composer.O || composer.G() != boxKey) {
						S.C_2.p(boxKey, composer, boxKey, setCompositeKey)
					}
					F0.e.S(composer, setModifier, boxMaterialized)
					val linkText = g6.b_2.U(2131821016, composer)
					composer.Q(282924704)
					var linkClickSlot = composer.G()
					// The StateAction with kind 13 is created only when the slot is empty; no
					// input is compared before reusing it.
					if (linkClickSlot == empty) {
						val loadingState = this.loading
						linkClickSlot = StateAction(loadingState, 13)
						composer.a0(linkClickSlot)
					}
					val onLinkClick = linkClickSlot as M8.a
					composer.p(false)
					C0.j2_2.b(
						linkText,
						androidx.compose.foundation.a.d(modifier, false, null, onLinkClick, 7),
						0L,
						0L,
						null,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						0,
						0,
						131068
					)
					composer.p(true)
					n0.b_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 21f))
					val submitText = g6.b_2.U(2131821023, composer)
					// Enabled only while both values are non-empty; for example an email of length
					// 5 with a password of length 0 gives false.
					val enabled = (email.value as CharSequence).length > 0
							&& (password.value as CharSequence).length > 0
					val submitModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
					composer.Q(2125665758)
					val submitTextChanged = composer.f(submitText)
					var submitSemanticsSlot = composer.G()
					// The semantics object is rebuilt whenever the submit text changes, so a
					// different string reaches ContentDescriptionSemantics.
					if (submitTextChanged || submitSemanticsSlot == empty) {
						submitSemanticsSlot = ContentDescriptionSemantics(submitText, 8)
						composer.a0(submitSemanticsSlot)
					}
					val submitSemantics = submitSemanticsSlot as M8.c_2
					composer.p(false)
					val submitSemanticsModifier = w1.k_2.a(submitModifier, false, submitSemantics)
					composer.Q(2125655428)
					val submit = this.onSubmit
					// The Boolean or is not short-circuiting, so composer.f runs for all three
					// inputs on every pass, and a change in any of them rebuilds the SubmitAction.
					val submitChanged = composer.f(submit) or composer.f(email) or composer.f(password)
					var submitSlot = composer.G()
					if (submitChanged || submitSlot == empty) {
						submitSlot = SubmitAction(submit, email, password, 3)
						composer.a0(submitSlot)
					}
					val onSubmitClick = submitSlot as M8.a
					composer.p(false)
					C0.n1_2.c(
						onSubmitClick,
						submitSemanticsModifier,
						enabled,
						null,
						null,
						null,
						null,
						null,
						SignInComposables.submitButtonContent,
						composer,
						805306368,
						504
					)
					val rowModifier = androidx.compose.foundation.layout.c_2.d(
						androidx.compose.foundation.layout.b_2.j(modifier, 8f, 34f),
						1.0f
					)
					val verticalAlignment = R0.b_2.d0
					val rowPolicy = n0.f0_2.b(n0.j_2.a, verticalAlignment, composer, 48)
					val rowKey = composer.P
					val rowLocals = composer.m()
					val rowMaterialized = R0.a.d(composer, rowModifier)
					// Row node with the divider lines
					composer.U()
					if (composer.O) {
						composer.l(constructor)
					} else {
						composer.d0()
					}
					F0.e.S(composer, setMeasurePolicy, rowPolicy)
					F0.e.S(composer, setLocals, rowLocals)
					if (composer.O || composer.G() != rowKey) {
						S.C_2.p(rowKey, composer, rowKey, setCompositeKey)
					}
					F0.e.S(composer, setModifier, rowMaterialized)
					// Both lines share dividerColor, the height dividerHeight of 1 and shape, so
					// the label sits between two lines built the same way.
					val dividerColor = Y0.r_2.b(0.89f, Y0.r_2.c)
					val dividerHeight = 1f
					val leftLineModifier = androidx.compose.foundation.layout.c_2.e(n0.h0_2.a(modifier, 1.0f), dividerHeight)
					val shape = Y0.H_2.a_2
					n0.n_2.a(androidx.compose.foundation.a.a(leftLineModifier, dividerColor, shape), composer, 0)
					val dividerText = g6.b_2.U(2131820830, composer)
					// The label's style is the field l of the r2_2 value that composer.k returns
					// for s2_2.a.
					val dividerStyle = (composer.k(s2_2.a) as r2_2).l
					val padding = 16f
					C0.j2_2.b(
						dividerText,
						androidx.compose.foundation.layout.b_2.k(modifier, padding, 0.0f, 2),
						0L,
						0L,
						null,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						dividerStyle,
						composer,
						48,
						0,
						65532
					)
					n0.n_2.a(
						androidx.compose.foundation.a.a(
							androidx.compose.foundation.layout.c_2.e(n0.h0_2.a(modifier, 1.0f), dividerHeight),
							dividerColor,
							shape
						),
						composer,
						0
					)
					composer.p(true)
					val secondaryText = g6.b_2.U(2131821015, composer)
					val secondaryModifier = androidx.compose.foundation.layout.b_2.m(
						androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
						0.0f,
						0.0f,
						0.0f,
						padding,
						7
					)
					composer.Q(2125726174)
					val secondaryTextChanged = composer.f(secondaryText)
					var secondarySemanticsSlot = composer.G()
					if (secondaryTextChanged || secondarySemanticsSlot == empty) {
						secondarySemanticsSlot = ContentDescriptionSemantics(secondaryText, 9)
						composer.a0(secondarySemanticsSlot)
					}
					val secondarySemantics = secondarySemanticsSlot as M8.c_2
					composer.p(false)
					val secondarySemanticsModifier = w1.k_2.a(secondaryModifier, false, secondarySemantics)
					val secondaryContent: N0.a = SignInComposables.secondaryButtonContent
					// Unlike the submit button, onClick is passed directly with no slot, and the
					// third argument is the constant false.
					C0.n1_2.h(
						this.onClick,
						secondarySemanticsModifier,
						false,
						null,
						null,
						null,
						null,
						secondaryContent,
						composer,
						805306368,
						508
					)
					composer.p(true)
				}
				return z8.p_2.a
			}
			else -> {
				val scope = receiver as n0.q_2
				val composer = composerArg as F0.q_2
				var changed = (changedArg as Number).toInt()
				// When changed has neither bit 2 nor bit 4 set, 4 is added if composer.f(scope) is
				// true and 2 otherwise. In the first case (changed and 0xe) equals 4 below, so the
				// content is rebuilt.
				if ((changed and 6) == 0) {
					changed = changed or if (composer.f(scope)) 4 else 2
				}
				// Only composer.L() runs when changed masked with 0x13 equals 18 and composer.x()
				// is true; if 4 was just added, bit 2 is clear, so this fails and the content is
				// composed.
				if ((changed and 0x13) == 18 && composer.x()) {
					composer.L()
				} else {
					val fillModifier = androidx.compose.foundation.layout.c_2.c(R0.n_2.a, 1.0f)
					val horizontalAlignment = R0.b_2.g0
					composer.Q(-1064744200)
					val invalid = ((changed and 0xe) == 4) or composer.f(this.emailState) or composer.f(passwordState) or
							composer.f(this.onSubmit) or composer.f(this.onClick)
					var contentSlot = composer.G()
					if (invalid || contentSlot == F0.m_2.a) {
						// Rebuilt when the scope was marked changed or when composer.f reports a
						// change in the email, password, submit or click input.
						contentSlot = SignInListContent(scope, emailState, passwordState, onSubmit, onClick, loading)
						composer.a0(contentSlot)
					}
					val listContent = contentSlot as M8.c_2
					composer.p(false)
					android.support.v4.media.session.b_2.l(
						fillModifier,
						null,
						null,
						null,
						horizontalAlignment,
						null,
						false,
						listContent,
						composer,
						196614,
						222
					)
				}
				return z8.p_2.a
			}
		}
	}

}
