// The app's readable name for the minified image container stand-in.
package t7

typealias BitmapWrapper = c_2
