// Stand-in for zip4j's Zip4jConfig under its minified name p9.g_2: charset and buffer size.
package p9;

import java.nio.charset.Charset;

public final class g_2 {
    public final Charset a;
    public final int b;

    public g_2(Charset charset, int bufferSize) {
        this.a = charset;
        this.b = bufferSize;
    }
}
