package app.screens

/** The names that the account screen's view model and its body give the account dialog's state ([DialogState]). */
typealias ScreenStatus = DialogState
typealias BottomSheetConfig = DialogState
