package app.ui.slider

/** The shape of the spotlight a UI-guide step puts around its target. The order matters (ordinal 0 is the circle). */
enum class BackgroundShape {
    CIRCLE,
    RECTANGLE,
}

/** The spotlight shape under the name some guide files use. */
typealias ConnectionErrorReason = BackgroundShape
