/* Stand-in for CameraX's CameraCharacteristicsCompat under its R8 name s.b_2: a = get(key); hands on to the real one. */
package s;

import android.hardware.camera2.CameraCharacteristics;

public final class b_2 {
    private final CameraCharacteristics characteristics;

    public b_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object a(CameraCharacteristics.Key<?> key) {
        return characteristics.get(key);
    }
}
