// Stand-in for Camera2's SynchronizedCaptureSessionBaseImpl under its minified name r.m0_2.
package r;

public class m0_2 {
}
