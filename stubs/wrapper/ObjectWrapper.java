// Stand-in for Play services' ObjectWrapper (com.google.android.gms.dynamic) under the name wrapper.ObjectWrapper:
// an IObjectWrapper binder stub that wraps one object, as the real one does.
package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
