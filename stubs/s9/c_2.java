// Stand-in for zip4j's AddFolderToZipTaskParameters under its minified name s9.c_2.
package s9;

import java.io.File;

public final class c_2 {
    public final File a;
    public final p9.l_2 b;
    public final p9.g_2 c;

    public c_2(File folder, p9.l_2 zipParameters, p9.g_2 config) {
        this.a = folder;
        this.b = zipParameters;
        this.c = config;
    }
}
