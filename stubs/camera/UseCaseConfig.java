// Plain stand-in for a CameraX use-case value under the name camera.UseCaseConfig (a camera device that Robolectric doesn't
// provide): only carried from one camera step to the next.
package camera;

public final class UseCaseConfig {
}
