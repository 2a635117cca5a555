@file:JvmName("Tuples")

package tuples

/** kotlin.Pair's constructor under a readable name. */
fun <A, B> Pair2(first: A, second: B): Pair<A, B> = Pair(first, second)
