// Stand-in for datatransport's SynchronizationGuard.CriticalSection under its minified name b5.b_2: b = execute.
package b5;

public interface b_2<T> {
    T b();
}
