// Stand-in for zip4j's ZipModel under its minified name p9.k_2, read from the real zip4j model:
// b = the central directory (b.a = its file headers), f = isSplitArchive; `file` is the archive.
package p9;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.lingala.zip4j.model.FileHeader;

public final class k_2 {
    public final File file;
    public final CentralDirectory b;
    public final boolean f;

    public k_2(File file, List<FileHeader> headers, boolean splitArchive) {
        this.file = file;
        this.b = new CentralDirectory(headers);
        this.f = splitArchive;
    }

    /** zip4j's CentralDirectory: `a` is the list of file headers. */
    public static final class CentralDirectory {
        public final List<e> a = new ArrayList<>();

        CentralDirectory(List<FileHeader> headers) {
            for (FileHeader h : headers) a.add(new e(h));
        }
    }
}
