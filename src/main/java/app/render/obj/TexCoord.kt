package app.render.obj

/** One texture coordinate of an OBJ file (vt u v). */
data class TexCoord(val x: Float, val y: Float) {
    val u: Float get() = x
    val v: Float get() = y
}
