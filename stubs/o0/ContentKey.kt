// The key of a lazy layout item under a readable name in the minified package o0: any value.
package o0

typealias ContentKey = Any
