package app.render.obj

// Координаты точки для грани: vertex index, texture index, normal index
data class ObjFaceCorner(val vertexIndex: Int, val textureCoordinateIndex: Int, val normalIndex: Int?) {
    val positionIndex: Int get() = vertexIndex
    val texCoordIndex: Int get() = textureCoordinateIndex
}
