@file:JvmName("GestureNames")

package gestures

/* Readable names of foundation.gestures types. */

typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias ScrollableState = androidx.compose.foundation.gestures.ScrollableState
