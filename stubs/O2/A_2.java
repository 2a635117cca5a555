/* Stand-in for a listener of the CameraX camera-availability callback under its R8 name O2.A_2. */
package O2;

public interface A_2 {
}
