// Stand-in for Media3's UdpDataSource.UdpDataSourceException under its minified name M2.z_2.
package M2;

public class z_2 extends java.io.IOException {

    public z_2(String message, Throwable cause) {
        super(message, cause);
    }
}
