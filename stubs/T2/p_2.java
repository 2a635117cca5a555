// Stand-in for Media3's MediaCodecRenderer.DecoderInitializationException (d = the diagnostic info) under its minified name T2.p_2.
package T2;

public class p_2 extends Exception {
    public String d;

    public p_2(String message, Throwable cause) {
        super(message, cause);
    }
}
