/*
 * Acts as a one-argument function whose mode, fixed at construction, picks the job: mode 0 parses
 * one .obj text line into the four lists passed in, and any other mode builds a WebView from a
 * Context. The four slots are untyped and cast per mode, so mode 0 needs ArrayLists of Vector3,
 * TexCoord, Vector3 and ObjFace, while other modes need three MutableState<Boolean> and one
 * MutableState<Any?>; a mismatch throws ClassCastException.
 */
package app.render.obj

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.media.Vector3
import app.screens.WebViewLoadingClient

class ObjLineHandler(
    private val vertices: Any?,
    private val textureCoordinates: Any?,
    private val normals: Any?,
    private val faces: Any?,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(line: Any?): Any? {
        when (mode) {
            0 -> {
                val line = line as String
            val parts = line.split(" ")
            if (line.startsWith("v ")) {
                (vertices as ArrayList<Vector3>).add(
                    Vector3(
                        parts[1].toDouble(),
                        parts[2].toDouble(),
                        parts[3].toDouble()
                    )
                )
            } else if (line.startsWith("vt ")) {
                (textureCoordinates as ArrayList<TexCoord>).add(
                    TexCoord(
                        parts[1].toFloat(),
                        parts[2].toFloat()
                    )
                )
            } else if (line.startsWith("vn ")) {
                (normals as ArrayList<Vector3>).add(
                    Vector3(
                        parts[1].toDouble(),
                        parts[2].toDouble(),
                        parts[3].toDouble()
                    )
                )
            } else if (line.startsWith("f ")) {
                (faces as ArrayList<ObjFace>).add(
                    ObjFace(
                        parts.drop(1).map { point ->
                            point.split("/").let {
                                // Each corner must be v/vt or v/vt/vn, e.g. "5/3/2" gives (5, 3,
                                // 2) and "5/3" gives (5, 3, null); a corner without a slash
                                // throws, and indices stay one-based.
                                ObjFaceCorner(
                                    it[0].toInt(),
                                    it[1].toInt(),
                                    if (it.size == 3) it[2].toInt() else null
                                )
                            }
                        }
                    )
                )
            }
                return Unit
            }

            else -> {
                // Here the argument must be a Context; the view is also stored in the fourth state
                // before being returned.
                val context = line as Context

                val view = WebView(context)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.settings.javaScriptEnabled = true
                view.webViewClient = WebViewLoadingClient(
                    vertices as MutableState<Boolean>,
                    textureCoordinates as MutableState<Boolean>,
                    normals as MutableState<Boolean>
                )
                (faces as MutableState<Any?>).value = view

                return view
            }
        }
    }
}
