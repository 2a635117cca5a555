package app.render.obj

/** One face (f ...) of an OBJ file: its corners in order. */
data class ObjFace(val corners: List<ObjFaceCorner>)
