// Stand-in for CameraX's Config under its minified name A.C0_2: a = retrieveOption, handed on to the real config.
package A;

import androidx.camera.core.impl.Config;

public final class C0_2 {
    public final Config real;

    public C0_2(Config real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public Object a(Object option) {
        return real.retrieveOption((Config.Option<Object>) option);
    }
}
