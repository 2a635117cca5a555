// Stand-in for Media3's MediaCodecDecoderException (a = the diagnostic error code) under its minified name T2.n_2.
package T2;

public class n_2 extends Exception {
    public int a;

    public n_2(String message, Throwable cause) {
        super(message, cause);
    }
}
