// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its minified name: a mutable holder shared with lambdas.
package kotlin.jvm.internal;

public final class x_2<T> {
    public T a;
}
