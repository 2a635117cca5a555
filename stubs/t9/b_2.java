// Stand-in for zip4j's Zip4jUtil under its minified name t9.b_2 (n = isStringNotNullAndNotEmpty).
package t9;

import net.lingala.zip4j.util.Zip4jUtil;

public final class b_2 {
    private b_2() {}

    public static boolean n(String s) {
        return Zip4jUtil.isStringNotNullAndNotEmpty(s);
    }
}
