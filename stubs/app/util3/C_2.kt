// Stand-in for CameraX's ImageAnalysis.Analyzer under its minified name app.util3.C_2 (a = analyze): each
// frame reaches a() wrapped as y.j0_2.
package app.util3

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

interface C_2 : ImageAnalysis.Analyzer {
    fun a(frame: y.j0_2)

    override fun analyze(image: ImageProxy) = a(y.j0_2(image))
}
