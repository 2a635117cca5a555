/*
 * Builds a text whose span from start to end gets both a style and a link tagged "contact_us",
 * then renders it, so clicking that span calls onClick through a ClickCallback kept in a composer
 * slot.
 */
package app.screens

class ContactUsCardLambda(
	val text: String,
	val start: Int,
	val end: Int,
	val onClick: M8.a
) : M8.f_2 {

	override fun d(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
		receiver as n0.u_2
		val composer = composerArg as F0.q_2
		val changed = (changedArg as Number).toInt()
		// If changed masked with 0x11 equals 16 and composer.x() is true, only composer.L() runs
		// and no text is built.
		if ((changed and 0x11) == 16 && composer.x()) {
			composer.L()
		} else {
			composer.Q(-1250219472)
			val builder = y1.c_2()
			builder.a.append(this.text)
			val linkStyle = y1.B_2(
				0L,
				0L,
				null,
				null,
				null,
				null,
				null,
				0L,
				null,
				null,
				null,
				0L,
				J1.j_2.c,
				null,
				61439
			)
			val start = this.start
			val end = this.end
			// The style and the link below use the same start and end, so the styled characters
			// are exactly the clickable ones.
			builder.a(linkStyle, start, end)
			composer.Q(-1134807144)
			val onClick = this.onClick
			val clickChanged = composer.f(onClick)
			var listenerSlot = composer.G()
			// A new ClickCallback is stored only when composer.f(onClick) is true or the slot
			// holds F0.m_2.a; otherwise the stored one is reused.
			if (clickChanged || listenerSlot == F0.m_2.a) {
				listenerSlot = ClickCallback(onClick)
				composer.a0(listenerSlot)
			}
			val listener = listenerSlot as y1.m_2
			composer.p(false)
			val link = y1.j_2("contact_us", null, listener)
			builder.d.add(y1.b_2(link, start, end))
			val annotatedText = builder.c()
			composer.p(false)
			C0.j2_2.c(
				annotatedText,
				androidx.compose.foundation.layout.b_2.i(R0.n_2.a, 16f),
				0L,
				0L,
				0L,
				J1.i_2(3),
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				null,
				composer,
				48,
				0,
				261628
			)
		}
		return z8.p_2.a
	}

}

/** The text with one underlined link under the name the policy link item builds it by. */
typealias HighlightedLinkText = ContactUsCardLambda
