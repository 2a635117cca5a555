// Stand-in for Media3's KeysExpiredException under its minified name R2.k_2.
package R2;

public class k_2 extends Exception {

    public k_2(String message, Throwable cause) {
        super(message, cause);
    }
}
