// Stand-in for Media3's DataSourceException under its minified name M2.s_2.
package M2;

public class s_2 extends java.io.IOException {

    public s_2(String message, Throwable cause) {
        super(message, cause);
    }
}
