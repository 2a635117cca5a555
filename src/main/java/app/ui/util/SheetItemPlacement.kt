package app.ui.util

/** Where an option of the simulation's bottom sheet is drawn; sheetItemColors picks its colours by this. */
enum class SheetItemPlacement {
    SHEET,
    PINNED,
    MAIN,
}

/** The sheet's options under the names sheetItemColors gives them. */
typealias SheetItem = app.perspective.OptionItem
typealias SheetOption = app.perspective.OptionKind
