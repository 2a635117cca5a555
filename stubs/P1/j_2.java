// Stand-in for AndroidX's CallbackToFutureAdapter.Resolver under its minified name P1.j_2: i = attachCompleter.
package P1;

public interface j_2<T> {
    Object i(i_2<T> completer);
}
