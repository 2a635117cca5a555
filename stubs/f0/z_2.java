/*
 * Stand-in for androidx.collection's MutableScatterMap under its R8 name f0.z_2: b = the key slots, a_2 = the slot
 * metadata, e = get, a = clear. Hands on to the real map.
 */
package f0;

import androidx.collection.MutableScatterMap;

public final class z_2 {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);
    public Object[] b = map.keys;
    public long[] a_2 = map.metadata;

    public Object e(Object key) {
        return map.get(key);
    }

    public void a() {
        map.clear();
        b = map.keys;
        a_2 = map.metadata;
    }
}
