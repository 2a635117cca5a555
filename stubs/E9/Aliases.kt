// The app's readable names for the minified image operator stand-ins (the resize step and the
// wrapped normalisation, in the order the app adds them).
package E9

typealias NormalizeStep = a
typealias ResizeStep = b_2
