// Stand-in for Media3's HttpDataSource.InvalidResponseCodeException (d = the response code) under its minified name M2.t_2.
package M2;

public class t_2 extends r_2 {
    public int d;

    public t_2(String message, Throwable cause) {
        super(message, cause);
    }
}
