package F0;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Wraps a decompiled composable lambda before the Compose runtime holds it, so that a runtime composer handed to
 * it arrives as the minified composer F0.q_2 (which the decompiled code casts to). Equal when the lambdas are.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Lambdas implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
        Function6<Object, Object, Object, Object, Object, Object, Object> {
    private final Object block;
    private final int arity;

    private Lambdas(Object block) {
        this.block = block;
        this.arity = TypeIntrinsics.getFunctionArity(block);
    }

    public static Object wrap(Object block) {
        // A composable lambda object hands its composer on to its own (wrapped) block.
        return block == null || block instanceof Lambdas || block instanceof ComposableLambda ? block : new Lambdas(block);
    }

    private static Object w(Object a) { return q_2.wrap(a); }

    @Override public int getArity() { return arity; }
    @Override public Object invoke(Object a, Object b) { return ((Function2) block).invoke(w(a), b); }
    @Override public Object invoke(Object a, Object b, Object c) { return ((Function3) block).invoke(w(a), w(b), c); }
    @Override public Object invoke(Object a, Object b, Object c, Object d) {
        return ((Function4) block).invoke(w(a), w(b), w(c), d);
    }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e) {
        return ((Function5) block).invoke(w(a), w(b), w(c), w(d), e);
    }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
        return ((Function6) block).invoke(w(a), w(b), w(c), w(d), w(e), f);
    }

    @Override public boolean equals(Object other) { return other instanceof Lambdas && ((Lambdas) other).block.equals(block); }
    @Override public int hashCode() { return block.hashCode(); }
}
