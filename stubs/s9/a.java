// Stand-in for zip4j's AddFilesToZipTaskParameters under its minified name s9.a.
package s9;

import java.io.File;
import java.util.List;

public final class a {
    public final List<File> a;
    public final p9.l_2 b;
    public final p9.g_2 c;

    public a(List<File> files, p9.l_2 zipParameters, p9.g_2 config) {
        this.a = files;
        this.b = zipParameters;
        this.c = config;
    }
}
