// Stand-in for Firebase's ComponentFactory under its minified name v6.c_2: g = create(container).
package v6;

public interface c_2<T> {
    T g(r.f0_2 container);
}
