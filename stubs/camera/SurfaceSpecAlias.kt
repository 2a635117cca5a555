// CameraX's StreamSpec under the name camera.SurfaceSpec.
package camera

typealias SurfaceSpec = androidx.camera.core.impl.StreamSpec
