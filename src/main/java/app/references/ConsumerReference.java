package app.references;

/** A bound reference to a method of one argument (`activity::openInBrowser`); the trailing id tells it apart. */
public final class ConsumerReference extends BoundReference implements M8.c_2 {
    public ConsumerReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }

    @Override
    public Object invoke(Object value) {
        return callMethod(value);
    }
}
