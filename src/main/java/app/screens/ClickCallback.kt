package app.screens

class ClickCallback(
	/**
	 * Invoked on every call of [a].
	 */
	val onClick: M8.a,
) : y1.m_2 {

	/**
	 * The it argument is never read. Every call only runs onClick.
	 */
	override fun a(it: y1.l_2) {
		onClick.invoke()
	}
}
