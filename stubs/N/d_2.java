// Stand-in for CameraX's ImageCapture use-case state under its minified name N.d_2: s = its pipeline (b = the image
// processor), null until one is built.
package N;

public final class d_2 {
    public Pipeline s;

    public static final class Pipeline {
        public final Object b;

        public Pipeline(Object processor) {
            this.b = processor;
        }
    }
}
