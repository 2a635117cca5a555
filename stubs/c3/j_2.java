// Stand-in for Media3's DefaultExtractorInput under its minified name c3.j_2: l = peekFully, c = advancePeekPosition,
// handed on to the real input (I/O failures pass as UncheckedIOException, as the minified code declares none).
package c3;

import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;
import java.io.UncheckedIOException;

public class j_2 extends o_2 {
    public j_2(ExtractorInput real) {
        super(real);
    }

    public boolean l(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            return real.peekFully(target, offset, length, allowEndOfInput);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean c(int length, boolean allowEndOfInput) {
        try {
            return real.advancePeekPosition(length, allowEndOfInput);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
