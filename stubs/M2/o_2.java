// Stand-in for Media3's FileDataSource.FileDataSourceException under its minified name M2.o_2.
package M2;

public class o_2 extends java.io.IOException {

    public o_2(String message, Throwable cause) {
        super(message, cause);
    }
}
