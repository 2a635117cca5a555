/* Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener under its R8 name A.n0_2 (a = onImageAvailable). */
package A;

public interface n0_2 {
    void a(o0_2 reader);
}
