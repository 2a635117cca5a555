// Stand-in for Media3's ParsableByteArray under its minified name K2.q_2: a = the data array, D = reset(limit),
// w = readUnsignedInt, handed on to the real ParsableByteArray.
package K2;

import androidx.media3.common.util.ParsableByteArray;

public final class q_2 {
    private final ParsableByteArray real;
    public byte[] a;

    public q_2(int limit) {
        this.real = new ParsableByteArray(limit);
        this.a = real.getData();
    }

    public void D(int limit) {
        real.reset(limit);
        a = real.getData();
    }

    public long w() {
        return real.readUnsignedInt();
    }
}
