// Stand-in for a CameraX use-case config under its minified name y.p0_2: c = its YUV quirk check (a = whether YUV
// output is allowed).
package y;

public final class p0_2 {
    public final Flag c;

    public p0_2(boolean allowed) {
        this.c = new Flag(allowed);
    }

    public static final class Flag {
        private final boolean value;

        public Flag(boolean value) {
            this.value = value;
        }

        public boolean a() {
            return value;
        }
    }
}
