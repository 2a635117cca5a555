// The app's readable name for the minified TensorImage stand-in.
package D9

typealias ImageContainer = f_2
