// Stand-in for Media3's ListenerSet.Event under its minified name K2.h_2.
package K2;

public interface h_2<T> {
    void invoke(T listener);
}
