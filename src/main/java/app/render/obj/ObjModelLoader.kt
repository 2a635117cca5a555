/*
 * Builds the model once, at construction. Texture coordinates come from a saved comma-separated
 * file in the user type's directory when it exists, and otherwise from a raw resource; vertices,
 * normals and faces always come from a second raw resource. From the faces it then picks one
 * texture coordinate per vertex into textureCoords, indexed by zero-based vertex number, which
 * textureCenter reads. The index accessors flatten face corners into zero-based ShortArrays.
 */
package app.render.obj

import android.content.Context
import app.media.Vector2
import extensions.readTable
import com.peldevik.lindapp.R
import com.peldevik.lindapp.UserType
import java.io.File

class ObjModelLoader(userType: UserType, context: Context) {
    val data: ObjData
    val textureCoords: Array<TexCoord>
    val model: ObjData get() = data

    init {

        // The directory is created if missing, whether or not the file exists.
        val uvCoordinatesDir = File(File(context.filesDir, UserType.directoryName(userType)), "texture_uv_coordinates")
        if (!uvCoordinatesDir.exists()) {
            uvCoordinatesDir.mkdirs()
        }
        val uvCoordinatesFile = File(uvCoordinatesDir, "uv_coordinates.txt")
        val coordinateValues = if (uvCoordinatesFile.exists()) {
            // The file holds flat pairs x1,y1,x2,y2; e.g. "0.1,0.2,0.5,0.6" yields two TexCoords,
            // and a value that does not parse as a float throws.
            uvCoordinatesFile.readText().split(",").map { it.toFloat() }
        } else {
            null
        }

        val uvFromObj = coordinateValues?.let {
            ArrayList<TexCoord>().also { list ->
                for (current in 0..coordinateValues.size - 1 step 2) {
                    // With an odd count the last step reads current + 1 past the end, e.g. three
                    // values give steps 0 and 2, and index 3 throws.
                    list.add(TexCoord(coordinateValues[current], coordinateValues[current + 1]))
                }
            }
        }

        val textureCoordinates = uvFromObj ?: run {
            // Only the texture coordinates of this resource are used.
            context.resources.openRawResource(R.raw.model_texture_uv_coordinates).bufferedReader().readTable().textureCoordinates
        }

        val objData = context.resources.openRawResource(R.raw.model_vertices_faces_texture_normals).bufferedReader().readTable()
        // Geometry is paired with whichever texture list was chosen, so face texture indices must
        // fit that list.
        data = ObjData(objData.vertices, textureCoordinates, objData.normals, objData.faces)


        val verticesByTextureCoordinateIndex = run {
            // Maps each one-based vertex index to the set of texture indices its corners use; a
            // vertex on a UV seam collects several.
            val vertexFacesMap = mutableMapOf<Int, MutableSet<Int>>()
            for (face in data.faces) {
                for (corner in face.corners) {
                    if (vertexFacesMap.contains(corner.vertexIndex))
                        vertexFacesMap[corner.vertexIndex]!!.add(corner.textureCoordinateIndex)
                    else
                        vertexFacesMap[corner.vertexIndex] = mutableSetOf(corner.textureCoordinateIndex)
                }
            }

            // Проверка, что каждая вершина встречается в гранях; результат не используется
            (1..data.vertices.size)
                .all { vertexIndex ->
                    vertexFacesMap.containsKey(vertexIndex)
                }

            // Для каждой вершины выбирается первая текстурная координата строго внутри (0, 1), иначе первая из всех
            (1..data.vertices.size).map { vertexIndex ->
                vertexFacesMap[vertexIndex]!!.let { textureCoordinateIndices ->
                    textureCoordinateIndices.filter { textureCoordinateIndex ->
                        val texCoords = textureCoordinates[textureCoordinateIndex - 1]
                        // The 1e-5 margins make edge coordinates lose to interior ones, e.g. for
                        // set {4, 9} with UVs (0, 0.5) and (0.3, 0.5), index 9 wins. Sets keep
                        // insertion order, so ties go to the first face seen, and a vertex used by
                        // no face makes the !! throw.
                        texCoords.x > 0.00001f && texCoords.x< 0.99999f && texCoords.y > 0.00001f && texCoords.y < 0.99999f
                    }.let { textureCoordinateIndices1 ->
                        if (textureCoordinateIndices1.isNotEmpty()) textureCoordinateIndices1.first()
                        else textureCoordinateIndices.first()
                    }.toInt()
                }
            }
        }

        // Entry i is the coordinate picked for one-based vertex i + 1.
        textureCoords = verticesByTextureCoordinateIndex
            .map { textureCoordinates[it - 1] }.toTypedArray()

        val allFaces = data.faces
        val vertices = data.vertices
        val vn = data.normals
        val tc = textureCoordinates

        val allFaceCoordinates = ArrayList<ObjFaceCorner>().apply {
            for (face in allFaces)
                addAll(face.corners)
        }


        // Проверки диапазонов координат и индексов; результаты не используются
        textureCoordinates.map { it.x }.any { it > 1f }
        textureCoordinates.map { it.y }.any { it > 1f }
        textureCoordinates.map { it.x }.any { it < 0f }
        textureCoordinates.map { it.y }.any { it < 0f }

        allFaceCoordinates.map { corner -> corner.vertexIndex }.any { it > vertices.size }

        allFaceCoordinates.map { corner -> corner.textureCoordinateIndex }.any { it > tc.size }

        allFaceCoordinates.map { corner -> corner.normalIndex }.any { it != null && it > vn.size }



        allFaceCoordinates.map { corner -> corner.vertexIndex }.any { it < 1 }
        allFaceCoordinates.map { corner -> corner.textureCoordinateIndex }.any { it < 1 }
        allFaceCoordinates.map { corner -> corner.normalIndex }.any { it != null && it < 1 }

    }

    // Возвращает индексы вершин (начиная с нуля) всех точек всех граней по порядку
    fun faceVertexIndices(): ShortArray =
        data.faces.flatMap {
            // Shifting by one gives zero-based indices; toShort wraps any index above 32768 to a
            // negative value.
            it.corners.map { point -> (point.vertexIndex - 1).toShort() }
        }.toShortArray()

    /**
     * indices and getFaceIndices both rebuild the same array on each call; textureCenter averages
     * textureCoords at three fixed zero-based vertex positions and flips y as 1 − y.
     */
    fun indices(): ShortArray = faceVertexIndices()

    fun getFaceIndices(): ShortArray = faceVertexIndices()

    // Возвращает центр текстурных координат трёх заданных вершин выбранной стороны (y отражён)
    fun textureCenter(isLeft: Boolean): Vector2 =
        (if (isLeft) listOf(2025, 2026, 2027)
        else listOf(1063, 1064, 1065))
            .map { textureCoords[it] }
            .let { items ->
                Vector2(items.map { vec -> vec.x }.average().toFloat(), 1 - items.map { vec -> vec.y }.average().toFloat())
            }
}
