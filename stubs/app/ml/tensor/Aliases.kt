// The app's readable name for the minified TensorBuffer stand-in.
package app.ml.tensor

typealias TensorData = I9.a
