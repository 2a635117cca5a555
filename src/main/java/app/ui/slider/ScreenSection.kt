package app.ui.slider

/** The icon beside a section header: none, a check mark, or an arrow to the next step. */
enum class ScreenSection {
    NONE,
    CHECK,
    NEXT,
}
