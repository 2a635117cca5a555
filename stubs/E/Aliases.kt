// CameraX's AsyncFunction under its minified name E.a.
package E

typealias a<I, O> = androidx.camera.core.impl.utils.futures.AsyncFunction<I, O>
