// A cached icon (androidx.compose.ui.graphics.vector.ImageVector) under the readable name the minifier left in
// logging: the real class.
package logging

typealias LogSink = androidx.compose.ui.graphics.vector.ImageVector
