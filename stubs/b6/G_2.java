// Stand-in for Guava's ImmutableList.Builder under its minified name b6.G_2: a = add, h = build, handed on to the
// real builder.
package b6;

import com.google.common.collect.ImmutableList;

public final class G_2 {
    private final ImmutableList.Builder<Object> real = ImmutableList.builder();

    public G_2 a(Object element) {
        real.add(element);
        return this;
    }

    public java.util.List<Object> h() {
        return real.build();
    }
}
