/* Stand-in for androidx.arch.core's SafeIterableMap iterator under its R8 name n.d_2: over the registry's providers. */
package n;

import java.util.Iterator;
import java.util.Map;

public final class d_2 implements Iterator<Map.Entry<String, W3.d_2>> {
    private final Iterator<Map.Entry<String, W3.d_2>> entries;

    public d_2(W3.e.Providers providers) {
        this.entries = new java.util.ArrayList<>(providers.entries.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<String, W3.d_2> next() {
        return entries.next();
    }
}
