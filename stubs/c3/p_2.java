// Stand-in for Media3's ExtractorOutput under its minified name c3.p_2: holds the real output.
package c3;

import androidx.media3.extractor.ExtractorOutput;

public final class p_2 {
    public final ExtractorOutput real;

    public p_2(ExtractorOutput real) {
        this.real = real;
    }
}
