// Stand-in for Media3's Extractor under its minified name c3.n_2 (a = release, b = sniff, d = init, e = seek,
// g = read): is a real Extractor whose methods hand on to the minified ones.
package c3;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import java.io.IOException;
import java.io.UncheckedIOException;

public interface n_2 extends Extractor {
    void a();

    boolean b(o_2 input);

    void d(p_2 output);

    void e(long position, long timeUs);

    int g(o_2 input, H2.s_2 position);

    @Override
    default boolean sniff(ExtractorInput input) throws IOException {
        try {
            return b(new j_2(input));
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    @Override
    default void init(ExtractorOutput output) {
        d(new p_2(output));
    }

    @Override
    default int read(ExtractorInput input, PositionHolder position) throws IOException {
        try {
            return g(new j_2(input), new H2.s_2(position));
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    @Override
    default void seek(long position, long timeUs) {
        e(position, timeUs);
    }

    @Override
    default void release() {
        a();
    }
}
