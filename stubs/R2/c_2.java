// Stand-in for Media3's DrmSession.DrmSessionException under its minified name R2.c_2.
package R2;

public class c_2 extends java.io.IOException {

    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
