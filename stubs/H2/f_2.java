// Stand-in for zip4j's AsyncZipTask under its minified name H2.f_2 (s = execute).
package H2;

public abstract class f_2 {
    public abstract void s(Object taskParameters) throws l9.a;
}
