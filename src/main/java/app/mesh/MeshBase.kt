/*
 * Builds render-ready mesh data from a flat vertex array and a triangle index array. Construction
 * first computes smooth per-vertex normals in computeNormals. It then copies the vertices, normals
 * and indices into direct, native-ordered NIO buffers, rewound so that readers start at offset
 * zero. The arrays, the derived normals and the buffers are each assigned once during
 * construction, and subclasses add only evaluate.
 */
package app.mesh

import com.peldevik.lindapp.Language
import app.media.MergedWeights
import app.media.Vector3
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer

abstract class MeshBase(
    val vertices: FloatArray,
    val indices: ShortArray,
    val attributes: GeometryMetaInfo,
    val layers: List<*>,
    val vertexWeights: Array<MergedWeights>,
    generator: M8.a
) {

    val generator: () -> Any? = generator

    /**
     * Holds x, y and z for each vertex in the same order as vertices, so normals[3*i] pairs with
     * vertices[3*i].
     */
    val normals: FloatArray

    val vertexBuffer: FloatBuffer
    val normalBuffer: FloatBuffer
    val indexBuffer: ShortBuffer

    companion object {
        @JvmStatic
        fun computeNormals(indices: ShortArray, vertices: FloatArray): FloatArray {
            // Fails with NoSuchElementException on an empty index array.
            val minVertexIdx = indices.min()
            A8.n_2.a0(indices)

            // Make a pass over the vertices to calculate the normals of individual faces.
            val plain = vertices


// iniital pass to compute normals for each vertex
            val lastTriangleStart = (0..indices.size - 1 step 3).last
            val numVertices = vertices.size / 3
            val vertexNormals = Array(numVertices, { Vector3(0.0, 0.0, 0.0) })
            if (lastTriangleStart >= 0) {
                var triangleStart = 0
                while (true) {
                    val vertexIdxLocal1 = indices[triangleStart]
                    val vertexIdxLocal2 = indices[triangleStart + 1]
                    val vertexIdxLocal3 = indices[triangleStart + 2]

                    // Scaling the vertex index by three reaches its x component in the flat array,
                    // so index 2 reads floats 6, 7 and 8.
                    val localVert1Idx = vertexIdxLocal1 * 3
                    val vert1 = Vector3(
                        plain[localVert1Idx].toDouble(),
                        plain[localVert1Idx + 1].toDouble(),
                        plain[localVert1Idx + 2].toDouble()
                    )
                    val localVert2Idx = vertexIdxLocal2 * 3
                    val vert2 = Vector3(
                        plain[localVert2Idx].toDouble(),
                        plain[localVert2Idx + 1].toDouble(),
                        plain[localVert2Idx + 2].toDouble()
                    )
                    val localVert3Idx = vertexIdxLocal3 * 3
                    val vert3 = Vector3(
                        plain[localVert3Idx].toDouble(),
                        plain[localVert3Idx + 1].toDouble(),
                        plain[localVert3Idx + 2].toDouble()
                    )
                    val v1r0 = vert2 - vert1
                    val v1r1 = vert3 - vert1

                    // Each corner's cross product of its two outgoing edges equals the same face
                    // normal, with length twice the triangle's area, so larger faces weigh more in
                    // the sum. For corners (0,0,0), (1,0,0) and (0,1,0), every corner yields
                    // (0,0,1).
                    val localVert1Normal = v1r0.cross(v1r1)

                    val v2r0 = vert3 - vert2
                    val v2r1 = vert1 - vert2

                    val localVert2Normal = v2r0.cross(v2r1)


                    val v3r0 = vert1 - vert3
                    val v3r1 = vert2 - vert3
                    val localVert3Normal = v3r0.cross(v3r1)
                    // Accumulate the face normal on each of the triangle's vertices
                    vertexNormals[vertexIdxLocal1.toInt()] = vertexNormals[vertexIdxLocal1.toInt()].add(localVert1Normal).toVector3()
                    vertexNormals[vertexIdxLocal2.toInt()] = vertexNormals[vertexIdxLocal2.toInt()].add(localVert2Normal).toVector3()
                    vertexNormals[vertexIdxLocal3.toInt()] = vertexNormals[vertexIdxLocal3.toInt()].add(localVert3Normal).toVector3()
                    // Comparing against the precomputed last offset ends the loop right after the
                    // final triangle.
                    if (triangleStart == lastTriangleStart) {
                        break
                    }
                    triangleStart += 3
                }
            }

            val finalVertexNormalsList = ArrayList<Vector3>(vertexNormals.size)

            for (vertexIndex: Int in 0 until numVertices) {
                // Normalizing after summing turns the area-weighted total into one unit direction
                // shared by all faces that meet at this vertex.
                finalVertexNormalsList.add(vertexNormals[vertexIndex].normalized())
            }

            val finalVertexNormalsListJava: List<Vector3> = finalVertexNormalsList
            val vertexNormalsList = ArrayList<Float>()
            val normalIterator = finalVertexNormalsListJava.iterator()
            while (normalIterator.hasNext()) {
                val matrixItem = normalIterator.next()

                val vector3 = Array<Float>(3) { 0f }
                vector3[0] = matrixItem.x.toFloat()
                vector3[1] = matrixItem.y.toFloat()
                vector3[2] = matrixItem.z.toFloat()

                // Appends x, y and z for each normal, giving numVertices times three floats in
                // total.
                vertexNormalsList.addAll(vector3.asList())
            }

            return vertexNormalsList.toFloatArray()
        }
    }
    init {
        // Normals must exist before the buffers are built, because the normal buffer is filled
        // from them below.
        this.normals = computeNormals(indices, vertices)
        // Allocates four bytes per float, with the data laid out in the platform's native byte
        // order.
        var byteBuffer: ByteBuffer = ByteBuffer.allocateDirect(this.vertices.size * 4)
        byteBuffer.order(ByteOrder.nativeOrder())
        val floatBuffer = byteBuffer.asFloatBuffer()
        floatBuffer.put(this.vertices)
        // Rewinding after put leaves the buffer positioned at its first element for whoever reads
        // it.
        floatBuffer.position(0)
        this.vertexBuffer = floatBuffer
        // The normal buffer is sized from the vertex array, like the vertex buffer.
        byteBuffer = ByteBuffer.allocateDirect(this.vertices.size * 4)
        byteBuffer.order(ByteOrder.nativeOrder())
        val normalBuffer = byteBuffer.asFloatBuffer()
        normalBuffer.put(this.normals)
        normalBuffer.position(0)
        this.normalBuffer = normalBuffer
        // Allocates two bytes per short index.
        val indexBuff = ByteBuffer.allocateDirect(this.indices.size * 2)
        indexBuff.order(ByteOrder.nativeOrder())
        val indexBuffer = indexBuff.asShortBuffer()
        indexBuffer.put(this.indices)
        indexBuffer.position(0)
        this.indexBuffer = indexBuffer


    }

    /**
     * Declared for subclasses to implement; nothing in this class calls it.
     */
    abstract fun evaluate(u: Float, v: Float, language: Language): FloatArray
}
