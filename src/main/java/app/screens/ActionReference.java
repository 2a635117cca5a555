package app.screens;

import app.references.BoundReference;

/** A bound reference to a method of no arguments (`activity::appBarBackPressed`); the trailing id tells it apart. */
public final class ActionReference extends BoundReference implements M8.a {
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }

    @Override
    public Object invoke() {
        return callMethod();
    }
}
