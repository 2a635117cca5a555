package app.bindings;

import app.references.BoundReference;

/** A bound reference to a method of two arguments (`activity::onLinkClicked`); the trailing id tells it apart. */
public final class BiConsumerReference extends BoundReference implements M8.e {
    public BiConsumerReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return callMethod(first, second);
    }
}
