// Guava's ImmutableList, as the list it is, under its minified name b6.d0_2.
package b6

typealias d0_2<E> = List<E>
