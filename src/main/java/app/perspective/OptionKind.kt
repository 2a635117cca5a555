package app.perspective

/** The options and tools of the simulation's bottom sheet. */
enum class OptionKind {
    OPTION_BEFORE_AFTER,
    OPTION_PERSPECTIVE,
    OPTION_NIPPLE_COVER,
    TOOL_SIZE,
    TOOL_CLEAVAGE_WIDTH;

    /** The value logged as "tool". */
    val analyticsName: String get() = name.lowercase()
}
