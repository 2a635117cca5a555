package screens

/** The composable lambdas that MapHelper builds by kind (7: back top bar, 8: one-button error dialog). */
typealias ScreenLambda = app.callbacks.DialogContent

/** The error screen's scaffold content (the step list in a card while no error shows, and the error dialog). */
typealias ErrorContent = app.callbacks.LinkListLambda

/** Restart block of MapHelper.clinicInformation (kind 1 of the composable call wrapper). */
typealias ViewModelRestart = app.callbacks.ComposeCallWrapper
