// Guava's ListenableFuture under its minified name f6.c_2.
package f6

typealias c_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
