package app.render.obj

import app.media.Vector3
import java.util.ArrayList

// Объект который содержит в себе данные считанные с файла .obj
data class ObjData(
    val vertices: ArrayList<Vector3>,
    val textureCoordinates: List<TexCoord>,
    val normals: ArrayList<Vector3>,
    val faces: ArrayList<ObjFace>
)
