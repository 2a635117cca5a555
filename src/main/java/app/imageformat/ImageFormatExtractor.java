/*
 * Recognises one of three image container formats, picked by variant, and hands all later work to
 * a B_2 built with that format's MIME type. b reads up to two 4-byte words from the input through
 * the shared scratch buffer and compares them with fixed constants; d, e and g forward their
 * arguments to format unchanged. The constructor and b lay out their switches differently, but
 * they agree for variants 0, 1 and 2: 0 is image/webp, 1 is image/avif and 2 is image/heif.
 */
package app.imageformat;

import H2.s_2;

import K2.q_2;

import c3.B_2;
import c3.j_2;
import c3.n_2;
import c3.o_2;
import c3.p_2;

public final class ImageFormatExtractor implements n_2 {
    public final int variant;
    public final q_2 scratch;
    public final B_2 format;

    public ImageFormatExtractor(int variant) {
        this.variant = variant;
        // Every variant allocates a scratch of 4, the number of bytes each read in b fills, and
        // format always gets -1, -1 and the MIME type.
        switch (variant) {
            case 1:
                this.scratch = new q_2(4);
                this.format = new B_2(-1, -1, "image/avif");
                return;
            case 2:
                this.scratch = new q_2(4);
                this.format = new B_2(-1, -1, "image/heif");
                return;
            default:
                this.scratch = new q_2(4);
                this.format = new B_2(-1, -1, "image/webp");
                return;
        }
    }

    @Override // c3.n_2
    public final void a() {
        int currentVariant = this.variant;
    }

    @Override // c3.n_2
    public final boolean b(o_2 input) {
        switch (this.variant) {
            case 0:
                // WebP: "RIFF" at offset 0, then "WEBP" at offset 8.
                j_2 extractorInput = (j_2) input;
                // input must be a j_2 instance, or the cast above throws ClassCastException. The
                // check stops at the first word: if it differs, b returns false without reading
                // the second one.
                q_2 scratch = this.scratch;
                scratch.D(4);
                byte[] bytes = scratch.a;
                extractorInput.l(bytes, 0, 4, false);
                if (scratch.w() != 1380533830) return false;
                extractorInput.c(4, false);
                scratch.D(4);
                extractorInput.l(scratch.a, 0, 4, false);
                return scratch.w() == 1464156752;
            case 1:
                // AVIF: "ftyp" box followed by the "avif" brand.
                j_2 extractorInput2 = (j_2) input;
                // Variant 1 and the default both call c(4, false) before the first read and
                // compare the first word against the same constant; only the final constant
                // differs between them.
                extractorInput2.c(4, false);
                q_2 scratch2 = this.scratch;
                scratch2.D(4);
                extractorInput2.l(scratch2.a, 0, 4, false);
                if (scratch2.w() != 1718909296) return false;
                scratch2.D(4);
                extractorInput2.l(scratch2.a, 0, 4, false);
                return scratch2.w() == 1635150182;
            default:
                // HEIF: "ftyp" box followed by the "heic" brand.
                j_2 extractorInput3 = (j_2) input;
                extractorInput3.c(4, false);
                q_2 scratch3 = this.scratch;
                scratch3.D(4);
                extractorInput3.l(scratch3.a, 0, 4, false);
                if (scratch3.w() != 1718909296) return false;
                scratch3.D(4);
                extractorInput3.l(scratch3.a, 0, 4, false);
                return scratch3.w() == 1751476579;
        }
    }

    @Override // c3.n_2
    public final void d(p_2 output) {
        // d, e and g behave the same for every variant; only the MIME type given to format in the
        // constructor varies.
        switch (this.variant) {
            case 0:
                B_2 format = this.format;
                format.d(output);
                return;
            case 1:
                B_2 format2 = this.format;
                format2.d(output);
                return;
            default:
                B_2 format3 = this.format;
                format3.d(output);
                return;
        }
    }

    @Override // c3.n_2
    public final void e(long j, long j2) {
        switch (this.variant) {
            case 0:
                B_2 format = this.format;
                format.e(j, j2);
                return;
            case 1:
                B_2 format2 = this.format;
                format2.e(j, j2);
                return;
            default:
                B_2 format3 = this.format;
                format3.e(j, j2);
                return;
        }
    }

    @Override // c3.n_2
    public final int g(o_2 input, s_2 position) {
        switch (this.variant) {
            case 0:
                return this.format.g(input, position);
            case 1:
                return this.format.g(input, position);
            default:
                return this.format.g(input, position);
        }
    }

    private final void clearState() {
    }
    private final void resetState() {
    }
    private final void finishState() {
    }
}
