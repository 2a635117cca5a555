// Compose runtime's MutableVector (a growable array; its constructor is internal) under the readable name the
// minifier left in collection: a list with the capacity of the array it was made with.
package collection

class MutableVector<T>(content: Array<T?>) : ArrayList<T>(content.size)
