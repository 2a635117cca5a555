// Stand-in for Firebase's Component under its minified name v6.a: f is its factory.
package v6;

public final class a {
    public final c_2<?> f;

    public a(c_2<?> factory) {
        this.f = factory;
    }
}
