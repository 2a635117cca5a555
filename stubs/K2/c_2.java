// Stand-in for Media3's Consumer under its minified name K2.c_2: a = accept.
package K2;

public interface c_2<T> {
    void a(T value);
}
