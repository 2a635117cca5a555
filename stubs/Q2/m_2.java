// Stand-in for Media3's AudioSink.WriteException (a = its error code) under its minified name Q2.m_2.
package Q2;

public class m_2 extends Exception {
    public int a;

    public m_2(String message, Throwable cause) {
        super(message, cause);
    }
}
