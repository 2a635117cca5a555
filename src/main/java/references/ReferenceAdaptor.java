package references;

import app.references.BoundReference;

/** A bound reference to a method of one argument (`activity::onForgotPassword`); the trailing id tells it apart. */
public final class ReferenceAdaptor extends BoundReference implements M8.c_2 {
    public ReferenceAdaptor(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }

    @Override
    public Object invoke(Object value) {
        return callMethod(value);
    }
}
