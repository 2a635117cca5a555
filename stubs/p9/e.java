// Stand-in for zip4j's FileHeader under its minified name p9.e (e0 = file name); `real` is zip4j's header.
package p9;

import net.lingala.zip4j.model.FileHeader;

public final class e {
    public final FileHeader real;
    public final String e0;

    public e(FileHeader header) {
        this.real = header;
        this.e0 = header.getFileName();
    }
}
