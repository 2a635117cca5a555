package app.theme

/** The restart lambda of SurgeonTheme: runs the theme again with the same arguments when its scope recomposes. */
class SurgeonThemeRestart(
    private val isDarkTheme: Boolean,
    private val isProduction: Boolean,
    private val content: N0.a,
    private val changed: Int,
    private val defaults: Int,
) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        SurgeonTheme(isDarkTheme, isProduction, content, composer as F0.q_2, F0.e.X(changed or 1), defaults)
        return z8.p_2.a
    }
}
