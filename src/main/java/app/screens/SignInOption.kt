/*
 * Bundles icon, text and content-description ids with a click action.
 */
package app.screens

data class SignInOption(
	val iconId: Int,
	val textId: Int,
	val contentDescId: Int,
	val onClick: M8.a,
)
