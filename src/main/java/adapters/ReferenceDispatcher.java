package adapters;

import app.references.BoundReference;

/**
 * A bound reference to a method of one or two arguments (`activity::onLoginButtonClicked`), as its arity says; the
 * trailing id tells it apart.
 */
public final class ReferenceDispatcher extends BoundReference implements M8.c_2, M8.e, kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;

    public ReferenceDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke(Object value) {
        return callMethod(value);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return callMethod(first, second);
    }
}
