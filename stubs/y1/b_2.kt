package y1

/** Stand-in for AnnotatedString.Builder.MutableRange under its R8 name: an item (a) from b to c. */
class b_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int)
