// Stand-in for Media3's HttpDataSource.HttpDataSourceException (c = its type) under its minified name M2.r_2.
package M2;

public class r_2 extends java.io.IOException {
    public int c;

    public r_2(String message, Throwable cause) {
        super(message, cause);
    }
}
