package app.math

/** A column vector of doubles: the matrix type that Vector2 and Vector3 extend. */
typealias Vector = matrix.Matrix2
