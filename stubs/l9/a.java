// Stand-in for zip4j's ZipException under its minified name l9.a: is the real ZipException.
package l9;

import net.lingala.zip4j.exception.ZipException;

public class a extends ZipException {
    public a(String message) {
        super(message);
    }
}
