// The simulation's scene renderer under its minified name F4.h_2 (the type ClinicSupportUtils.observeLifecycleView takes).
package F4

typealias h_2 = app.mesh.SceneRenderer
