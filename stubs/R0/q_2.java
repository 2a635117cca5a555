package R0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.ui.Modifier under its R8 name. The decompiled code declares modifiers as q_2, so the
 * modifier stand-ins hand back q_2 values: {@link #of} wraps a real modifier, and the wrapper folds over the real one.
 */
public interface q_2 extends Modifier {

    /** The modifier as a q_2: itself when it is one, else a wrapper that folds over it. */
    static q_2 of(Modifier modifier) {
        return modifier instanceof q_2 ? (q_2) modifier : new Of(modifier);
    }

    /** A real modifier seen as a q_2; equal when the real modifiers are. */
    final class Of implements q_2 {
        public final Modifier m;

        Of(Modifier m) { this.m = m; }

        @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return m.foldIn(initial, operation);
        }
        @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return m.foldOut(initial, operation);
        }
        @Override public boolean any(Function1<? super Element, Boolean> predicate) { return m.any(predicate); }
        @Override public boolean all(Function1<? super Element, Boolean> predicate) { return m.all(predicate); }
        @Override public boolean equals(Object o) { return o instanceof Of ? m.equals(((Of) o).m) : m.equals(o); }
        @Override public int hashCode() { return m.hashCode(); }
        @Override public String toString() { return m.toString(); }
    }
}
