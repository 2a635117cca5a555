// Stand-in for zip4j's InternalZipConstants under its minified name t9.c_2 (b = CHARSET_UTF_8).
package t9;

import java.nio.charset.Charset;
import net.lingala.zip4j.util.InternalZipConstants;

public final class c_2 {
    private c_2() {}

    public static final Charset b = InternalZipConstants.CHARSET_UTF_8;
}
