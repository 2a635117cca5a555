// Stand-in for Media3's ExtractorInput under its minified name c3.o_2: holds the real input.
package c3;

import androidx.media3.extractor.ExtractorInput;

public class o_2 {
    public final ExtractorInput real;

    public o_2(ExtractorInput real) {
        this.real = real;
    }
}
