package app.mesh

/**
 * Where a mesh sits in the scene: its body centre (the point the scene rotates about) and its
 * rotation about the x, y and z axes, in degrees.
 */
data class MeshAttributes(
    val translation: Triple<Float, Float, Float>,
    val thetaX: Float,
    val thetaY: Float,
    val thetaZ: Float,
)

typealias GeometryMetaInfo = MeshAttributes
