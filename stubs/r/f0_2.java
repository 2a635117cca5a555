// Stand-in for Firebase's ComponentContainer under its minified name r.f0_2: a = get(type), handed on to the real container.
package r;

import com.google.firebase.components.ComponentContainer;

public final class f0_2 {
    public final ComponentContainer real;

    public f0_2(ComponentContainer real) {
        this.real = real;
    }

    public Object a(Class<?> type) {
        return real.get(type);
    }
}
