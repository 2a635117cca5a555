package descriptions

/** The content-description semantics under the name the sign-in form uses. */
typealias ContentDescriptionSemantics = app.ui.slider.TextLabelAction
