package app.screens

/** The effect that keeps the about list's height state in step with its box, under the name ConstrainedContent gives it. */
typealias MaxHeightEffect = DerivedHeightEffect
