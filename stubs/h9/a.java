// Stand-in for zip4j's ZipFile under its minified name h9.a: the fields as the minifier left them
// (a = file, b = model, c = progress monitor, d = password, e = header writer, f = charset, Y = buffer size);
// p() (readZipInfo) reads the model with the real zip4j ZipFile.
package h9;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.headers.HeaderWriter;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.util.InternalZipConstants;
import p9.k_2;

public final class a {
    public final File a;
    public k_2 b;
    public final ProgressMonitor c = new ProgressMonitor();
    public char[] d;
    public final HeaderWriter e = new HeaderWriter();
    public Charset f = InternalZipConstants.CHARSET_UTF_8;
    public int Y = InternalZipConstants.BUFF_SIZE;

    public a(File file, char[] password) {
        this.a = file;
        this.d = password;
    }

    public void p() throws l9.a {
        if (!a.exists()) {
            b = new k_2(a, Collections.emptyList(), false);
            return;
        }
        try (ZipFile real = new ZipFile(a, d)) {
            real.setCharset(f);
            b = new k_2(a, real.getFileHeaders(), real.isSplitArchive());
        } catch (java.io.IOException ex) {
            throw new l9.a(ex.getMessage());
        }
    }
}
