// Stand-in for CameraX's ImageCapture under its minified name A.R0_2: d = its use-case state holder.
package A;

public final class R0_2 {
    public Object d;
}
