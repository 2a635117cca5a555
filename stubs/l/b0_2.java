// Stand-in for a minified outline of the Compose runtime under the name l.b0_2: l ends the current group (a node when
// isNode), starts the replace group of the given key and returns its remembered value, as the decompiled composables
// do between two remembered values.
package l;

public final class b0_2 {
    private b0_2() {}

    public static Object l(F0.q_2 composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.Q(key);
        return composer.G();
    }
}
