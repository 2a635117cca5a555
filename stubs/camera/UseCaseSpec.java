// Plain stand-in for a CameraX use-case value under the name camera.UseCaseSpec (a camera device that Robolectric doesn't
// provide): only carried from one camera step to the next.
package camera;

public final class UseCaseSpec {
}
