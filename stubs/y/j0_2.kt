// Stand-in for CameraX's forwarding ImageProxy under its minified name y.j0_2: b = the wrapped image
// (u = getFormat, d = getPlanes, plane a = getBuffer), f = width, X = height; hands on to the real ImageProxy.
package y

import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer

class j0_2(private val proxy: ImageProxy) : AutoCloseable {
    @JvmField val b: Image = Image(proxy)
    @JvmField val f: Int = proxy.width
    @JvmField val X: Int = proxy.height

    override fun close() = proxy.close()

    class Image(private val proxy: ImageProxy) {
        fun u(): Int = proxy.format
        fun d(): List<Plane> = proxy.planes.map { Plane(it) }
    }

    class Plane(private val plane: ImageProxy.PlaneProxy) {
        fun a(): ByteBuffer = plane.buffer
    }
}
