// The app's readable name for the minified TensorImage stand-in.
package app.ml.image

typealias ImageContainer = D9.f_2
