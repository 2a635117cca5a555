package app.media

/** How an option's icon is drawn. */
enum class ToolType {
    SVG_FILLED,
    SVG_LINE,
    OTHER,
}
