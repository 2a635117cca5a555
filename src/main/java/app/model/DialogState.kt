package app.model

/** The dialog state under the package that LinkListLambda names. */
typealias DialogState = app.screens.DialogState
