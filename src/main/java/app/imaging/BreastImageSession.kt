package app.imaging

import app.calibration.ArInformation
import app.calibration.CalibrationConfig
import app.calibration.CalibrationData
import app.calibration.GeometryFit
import app.calibration.IncreasedMeshStore
import app.calibration.NippleDistanceStore
import app.render.obj.ObjModelLoader
import com.peldevik.lindapp.FromButton

/** The results of a breast fit (computed or loaded) that a simulation session shows. */
class BreastImageSession(
    val objModel: ObjModelLoader,
    val arInformation: ArInformation,
    val nippleDistance: NippleDistanceStore,
    val geometryFit: GeometryFit,
    val increasedMesh: IncreasedMeshStore,
    val calibration: CalibrationData,
    val textures: CalibrationConfig,
    val fromButton: FromButton,
    val accentColor: Long,
    val isPatient: Boolean,
)
