// Stand-in for Media3's ParserException under its minified name H2.H_2.
package H2;

import java.io.IOException;

public class H_2 extends IOException {
    public H_2(String message, Throwable cause) {
        super(message, cause);
    }
}
