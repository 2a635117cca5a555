// The app's readable name for the minified NormalizeOp stand-in.
package C9

typealias PreprocessState = a
