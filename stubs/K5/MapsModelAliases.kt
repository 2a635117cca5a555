// The Maps SDK's BitmapDescriptor under its minified name K5.b_2.
package K5

typealias b_2 = com.google.android.gms.maps.model.BitmapDescriptor
