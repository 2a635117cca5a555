package app.mesh

import app.perspective.ModelItem

/** A deformation layer of a mesh: a slider item whose vertices are added, scaled, to the mesh. */
typealias FloatSurface = ModelItem
