// Stand-in for CameraX's ProcessingNode holder under its minified name J.g_2: a = the node (c its input, d its
// released flag, f its thread, g0 its output format; w = reconfigure for an input).
package J;

public final class g_2 {
    public final Node a = new Node();

    public static final class Node {
        public Object c;
        public Object d = new java.util.concurrent.atomic.AtomicBoolean(false);
        public Object f;
        public Object g0;

        public void w(Object input) {
            c = input;
        }
    }
}
