package n0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Helper of the layout stand-ins: content that a real layout calls with its scope (or padding) is handed on with that
 * scope converted to the R8-named type that the decompiled content casts it to. Equal when the contents are.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScopedContent implements Function3 {
    private final Object content;
    private final Function1 convert;

    private ScopedContent(Object content, Function1 convert) {
        this.content = content;
        this.convert = convert;
    }

    public static Function3 of(Object content, Function1 convert) {
        return content == null ? null : new ScopedContent(content, convert);
    }

    @Override public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) content).invoke(convert.invoke(scope), composer, changed);
    }

    @Override public boolean equals(Object o) { return o instanceof ScopedContent && ((ScopedContent) o).content.equals(content); }
    @Override public int hashCode() { return content.hashCode(); }
}
