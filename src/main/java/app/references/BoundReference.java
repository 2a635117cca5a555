/*
 * Implements Kotlin's reflective function interface for bound method references. It builds a
 * FunctionReferenceImpl from the arity, receiver, owner class, name, JVM signature and flags, and
 * forwards the reflection queries to it. The no-argument and one-argument subclasses send their
 * invoke to callMethod instead, which finds the receiver's public method through Java reflection
 * and calls it.
 */
package app.references;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The common part of the app's bound method references (`activity::appBarBackPressed`): what Kotlin's
 * FunctionReferenceImpl holds (receiver, owner, name, JVM signature), whose reflection members it hands on to, and
 * the call of the named method on the receiver.
 */
public abstract class BoundReference implements S8.e {
    /**
     * Holds the metadata that the reflection getters below read; invoke does not go through it,
     * only through callMethod.
     */
    private final FunctionReferenceImpl ref;
    private final Object receiver;
    public final int id;

    protected BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        this.ref = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
        this.receiver = receiver;
        this.id = id;
    }

    /** Calls the named public method of the receiver with [args], rethrowing what it throws. */
    protected final Object callMethod(Object... args) {
        // Matching uses only the name and parameter count, over the runtime class's public methods
        // including inherited ones. Parameter types are not checked, so the first listed method
        // with that name and count is called.
        for (Method m : receiver.getClass().getMethods()) {
            if (m.getName().equals(getName()) && m.getParameterCount() == args.length) {
                try {
                    m.invoke(receiver, args);
                    // The method's own return value is dropped, so callers always get Unit.
                    return kotlin.Unit.INSTANCE;
                } catch (InvocationTargetException e) {
                    // Unchecked exceptions from the method propagate unchanged; a checked
                    // exception or an Error arrives wrapped in a RuntimeException.
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached when no public method has that name and argument count, for example when the
        // target is private.
        throw new IllegalStateException("no method " + getName() + " on " + receiver.getClass());
    }

    @Override public String getName() { return ref.getName(); }
    @Override public List<kotlin.reflect.KParameter> getParameters() { return ref.getParameters(); }
    @Override public kotlin.reflect.KType getReturnType() { return ref.getReturnType(); }
    @Override public List<kotlin.reflect.KTypeParameter> getTypeParameters() { return ref.getTypeParameters(); }
    @Override public Object call(Object... args) { return ref.call(args); }
    @Override public Object callBy(Map<kotlin.reflect.KParameter, ?> args) { return ref.callBy(args); }
    @Override public kotlin.reflect.KVisibility getVisibility() { return ref.getVisibility(); }
    @Override public boolean isFinal() { return ref.isFinal(); }
    @Override public boolean isOpen() { return ref.isOpen(); }
    @Override public boolean isAbstract() { return ref.isAbstract(); }
    @Override public boolean isSuspend() { return ref.isSuspend(); }
    @Override public boolean isInline() { return ref.isInline(); }
    @Override public boolean isExternal() { return ref.isExternal(); }
    @Override public boolean isOperator() { return ref.isOperator(); }
    @Override public boolean isInfix() { return ref.isInfix(); }
    @Override public List<java.lang.annotation.Annotation> getAnnotations() { return ref.getAnnotations(); }
}
