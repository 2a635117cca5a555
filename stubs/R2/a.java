// Stand-in for Media3's UnsupportedDrmException under its minified name R2.a.
package R2;

public class a extends Exception {

    public a(String message, Throwable cause) {
        super(message, cause);
    }
}
