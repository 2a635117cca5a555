// Stand-in for Media3's SingleSampleExtractor under its minified name c3.B_2: d = init, e = seek, g = read,
// handed on to the real SingleSampleExtractor.
package c3;

import androidx.media3.extractor.SingleSampleExtractor;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class B_2 {
    private final SingleSampleExtractor real;

    public B_2(int fileSignature, int fileSignatureLength, String containerMimeType) {
        this.real = new SingleSampleExtractor(fileSignature, fileSignatureLength, containerMimeType);
    }

    public void d(p_2 output) {
        real.init(output.real);
    }

    public void e(long position, long timeUs) {
        real.seek(position, timeUs);
    }

    public int g(o_2 input, H2.s_2 position) {
        try {
            return real.read(input.real, position.real);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
