// Stand-in for Media3's ListenerSet.IterationFinishedEvent under its minified name K2.i_2: e = invoke.
package K2;

public interface i_2<T> {
    void e(T listener, H2.n_2 eventFlags);
}
