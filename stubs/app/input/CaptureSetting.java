/* Stand-in for the auto-exposure override of CameraX's capture pipeline under the readable name CaptureSetting:
 * enabled and flag both set turn it on. */
package app.input;

public final class CaptureSetting {
    public boolean enabled;
    public boolean flag;
}
