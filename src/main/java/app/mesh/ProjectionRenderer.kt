/*
 * Builds a mesh from a depth array, derives its pose from four reference points and supplies a
 * projection matrix from the camera intrinsics. The companion helpers run inside the MeshBase
 * constructor call. There the vertices are transformed by the extrinsic matrix, and a body centre
 * and three rotation angles are read from fixed points of the result into a GeometryMetaInfo.
 * evaluate turns the intrinsic matrix into a column-major perspective matrix and takes its
 * principal-point offset from origin only for Language.AR.
 */
package app.mesh

import app.focus.callbacks.CallbackInvoker
import app.media.MergedWeights
import app.media.Vector2
import app.media.Vector3
import com.peldevik.lindapp.Language
import kotlin.math.sqrt

class ProjectionRenderer(
    depth: DoubleArray,
    extrinsicMatrix: FloatArray,
    val intrinsicMatrix: FloatArray,
    indices: ShortArray,
    private val origin: Vector2,
    involvedSurfaces: List<FloatSurface>,
    vertexWeights: Array<MergedWeights>,
    rotationTransform: CallbackInvoker
) : MeshBase(
    vertices = depth.toFloats(),
    indices = indices,
    attributes = depth.attributes(extrinsicMatrix),
    layers = involvedSurfaces,
    vertexWeights = vertexWeights,
    generator = rotationTransform
) {
    companion object {
        /**
         * Both helpers read only the first three elements, so each three-float slice counts as one
         * point.
         */
        private fun List<Float>.vec3(): Vector3 = Vector3(this[0].toDouble(), this[1].toDouble(), this[2].toDouble())

        private operator fun List<Float>.minus(other: List<Float>): Vector3 = Vector3(
            (this[0] - other[0]).toDouble(),
            (this[1] - other[1]).toDouble(),
            (this[2] - other[2]).toDouble()
        )

        private fun DoubleArray.toFloats(): FloatArray = this.map {
            it.toFloat()
        }.toFloatArray()

        /**
         * The depth values are treated as packed x,y,z floats; every slice of three consecutive
         * floats below is one transformed point.
         */
        private fun DoubleArray.attributes(extrinsicMatrix: FloatArray): GeometryMetaInfo = toFloats().let {
            val transformedVertices: FloatArray = FloatArray(it.size).also { result ->
                GLHelper.transformPoints(
                    it,
                    extrinsicMatrix,
                    result
                )
            }

            val leftNipple = transformedVertices.slice(3624..3626)
            val leftNippleMirror = transformedVertices.slice(744..746)
            val rightNippleMirror = transformedVertices.slice(525..527)
            val rightNipple = transformedVertices.slice(3801..3803)

            val leftNippleVec = leftNipple.vec3()
            val leftNippleMirrorVec = leftNippleMirror.vec3()
            val rightNippleMirrorVec = rightNippleMirror.vec3()
            val rightNippleVec = rightNipple.vec3()

            // Unit direction from the left point to its mirror; the right side runs from the
            // mirror to the point.
            val nippleLine = (leftNippleMirrorVec - leftNippleVec).let {
                it.divide(
                    it.norm()
                )
            }

            val rightNippleLine = (rightNippleVec - rightNippleMirrorVec).let {
                it.divide(
                    it.norm()
                )
            }

            // nearly parallel lines fall back to the midpoints, otherwise the closest points of both lines are averaged
            val bodyCenterVec = run {
                // For unit directions the norm of the cross product is the sine of their angle, so
                // below 0.0001 the lines count as parallel; the fallback then averages the two
                // pair midpoints, e.g. midpoints (0,0,0) and (2,0,0) give (1,0,0).
                val commonHeight = nippleLine.cross(rightNippleLine).norm()

                if (commonHeight < 0.0001)
                    leftNippleVec.plus(leftNippleMirrorVec).divide(2.0).plus(rightNippleMirrorVec.plus(rightNippleVec).divide(2.0)).divide(2.0).toVector3()
                else {
                    val dot = nippleLine.dot(rightNippleLine)
                    val c = (leftNippleVec.dot(nippleLine) - rightNippleMirrorVec.dot(nippleLine)) / dot
                    val d = (rightNippleMirrorVec.dot(rightNippleLine) - leftNippleVec.dot(rightNippleLine) + c) / (dot - 1 / dot)

                    leftNippleVec.plus(nippleLine.times(d)).plus(rightNippleMirrorVec.plus(rightNippleLine.times(d / dot + c))).divide(2.0).toVector3()
                }
            }.run {
                Triple(
                    x.toFloat(),
                    y.toFloat(),
                    z.toFloat()
                )
            }

            // Mean of the two mirror points minus the mean of the two nipple points.
            val thetaZ = Vector3(
                ((rightNippleMirror[0] + leftNippleMirror[0]) / 2 - (rightNipple[0] + leftNipple[0]) / 2).toDouble(),
                ((rightNippleMirror[1] + leftNippleMirror[1]) / 2 - (rightNipple[1] + leftNipple[1]) / 2).toDouble(),
                ((rightNippleMirror[2] + leftNippleMirror[2]) / 2 - (rightNipple[2] + leftNipple[2]) / 2).toDouble()
            )

            val thetaX = transformedVertices.slice(417..419) - transformedVertices.slice(759..761)
            val thetaY = transformedVertices.slice(783..785) - transformedVertices.slice(3921..3923)

            // Each angle comes from signedAngleTo on one coordinate plane: thetaX uses y,z against
            // the y axis about x, thetaY uses x,z against the x axis about y, and thetaZ uses x,y
            // against the x axis about z.
            GeometryMetaInfo(
                translation = bodyCenterVec,
                thetaX = Vector3(
                    0.0,
                    thetaX.y,
                    thetaX.z
                ).signedAngleTo(Vector3(0.0, 1.0, 0.0), Vector3(1.0, 0.0, 0.0)).toFloat(),
                thetaY = Vector3(
                    thetaY.x,
                    0.0,
                    thetaY.z
                ).signedAngleTo(Vector3(1.0, 0.0, 0.0), Vector3(0.0, 1.0, 0.0)).toFloat(),
                thetaZ = Vector3(
                    thetaZ.x,
                    thetaZ.y,
                    0.0
                ).signedAngleTo(Vector3(1.0, 0.0, 0.0), Vector3(0.0, 0.0, 1.0)).toFloat()
            )
        }
    }

    /**
     * origin supplies the principal-point offset only for AR; THREE_D uses a zero offset.
     */
    override fun evaluate(viewportWidth: Float, viewportHeight: Float, language: Language): FloatArray = when (language) {
        Language.AR -> Pair(
            origin.x.toFloat(), origin.y.toFloat()
        )
        Language.THREE_D -> Pair(0.0f, 0.0f)
    }.let { (ox, oy) ->
        // transpose of the square intrinsic matrix
        val size = sqrt(intrinsicMatrix.size.toDouble()).toInt()
        // size is the square root of the element count, so 9 elements give 3; for that size m[0]
        // and m[4] are the first two diagonal entries, which the transpose leaves in place.
        val m = FloatArray(intrinsicMatrix.size)
        // In the result the first two entries are focal·2/size, e.g. 1000·2/2000 = 1.0; the third
        // column's x term reduces to 2·ox/width because viewportWidth − viewportWidth/2·2 is 0,
        // e.g. ox 100 and width 2000 give 0.1; the −1 in that column makes w = −z.
        for (row in 0 until size) {
            for (column in 0 until size) {
                m[row * size + column] = intrinsicMatrix[column * size + row]
            }
        }

        // perspective projection with near plane 5 and far plane 5000
        floatArrayOf(
            m[0] * 2 / viewportWidth, 0.0f, 0.0f, 0.0f,
            0.0f, m[4] * 2 / viewportHeight, 0.0f, 0.0f,
            (ox * 2 + (viewportWidth - viewportWidth / 2.0f * 2)) / viewportWidth,
            (oy * 2 + (viewportHeight / 2 * 2 - viewportHeight)) / viewportHeight,
            -1.002002f, -1.0f,
            0.0f, 0.0f, -(2 * 5000.0f * 5.0f) / 4995.0f, 0.0f
        )
    }
}
