package extensions

import app.media.Vector3
import app.render.obj.ObjData
import app.render.obj.ObjFace
import app.render.obj.ObjLineHandler
import app.render.obj.TexCoord
import java.io.BufferedReader

/** Reads an OBJ model (v, vt, vn and f lines) and closes the reader. */
fun BufferedReader.readTable(): ObjData {
    val vertices = ArrayList<Vector3>()
    val textureCoordinates = ArrayList<TexCoord>()
    val normals = ArrayList<Vector3>()
    val faces = ArrayList<ObjFace>()
    val readRow = ObjLineHandler(vertices, textureCoordinates, normals, faces, 0)
    use { reader -> reader.forEachLine { readRow(it) } }
    return ObjData(vertices, textureCoordinates, normals, faces)
}
