// Stand-in for zip4j's AddFolderToZipTask (mode 1) and AddFilesToZipTask (mode 0), merged by the minifier
// under s9.b_2: hands the work on to the real zip4j ZipFile of the model's archive.
package s9;

import java.io.IOException;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.headers.HeaderWriter;

public final class b_2 extends H2.f_2 {
    private final p9.k_2 model;
    private final char[] password;
    private final int mode;

    public b_2(p9.k_2 model, char[] password, HeaderWriter headerWriter, j0.q0_2 asyncParameters, int mode) {
        this.model = model;
        this.password = password;
        this.mode = mode;
    }

    @Override
    public void s(Object taskParameters) throws l9.a {
        try (ZipFile zip = new ZipFile(model.file, password)) {
            if (mode == 1) {
                c_2 p = (c_2) taskParameters;
                zip.setCharset(p.c.a);
                zip.setBufferSize(p.c.b);
                zip.addFolder(p.a, p.b.toReal());
            } else {
                a p = (a) taskParameters;
                zip.setCharset(p.c.a);
                zip.setBufferSize(p.c.b);
                zip.addFiles(p.a, p.b.toReal());
            }
        } catch (IOException e) {
            throw new l9.a(e.getMessage());
        }
    }
}
