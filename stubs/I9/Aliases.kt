// The app's readable name for the minified TensorBuffer stand-in.
package I9

typealias TensorBuffer = a
