// Stand-in for Media3's AudioSink.InitializationException (a = the audio track state) under its minified name Q2.l_2.
package Q2;

public class l_2 extends Exception {
    public int a;

    public l_2(String message, Throwable cause) {
        super(message, cause);
    }
}
