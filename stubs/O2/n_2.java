// Stand-in for Media3's ExoPlaybackException (a = error code, c = type, X = renderer format support) under its minified name O2.n_2.
package O2;

public class n_2 extends Exception {
    public int a;
    public int c;
    public int X;

    public n_2(String message, Throwable cause) {
        super(message, cause);
    }
}
