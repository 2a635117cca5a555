// android-maps-utils' MarkerManager under its minified name U7.b_2.
package U7

typealias b_2 = com.google.maps.android.collections.MarkerManager
