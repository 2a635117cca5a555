@file:JvmName("O8Collections")

package O8

/** Stand-in for kotlin.collections' listOf(element) under a readable name. */
fun <T> singletonListOf(element: T): List<T> = listOf(element)
