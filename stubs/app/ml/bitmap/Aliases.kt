// The app's readable name for the minified image container stand-in.
package app.ml.bitmap

typealias BitmapWrapper = t7.c_2
