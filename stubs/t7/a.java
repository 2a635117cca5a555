// Stand-in for Firebase's LibraryVersion under its minified name t7.a: a library name and its version.
package t7;

public final class a {
    public final String a;
    public final String b;

    public a(String name, String version) {
        this.a = name;
        this.b = version;
    }
}
