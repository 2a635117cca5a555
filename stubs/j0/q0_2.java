// Stand-in for zip4j's AsyncTaskParameters under its minified name j0.q0_2 (the progress monitor the task
// reports to; tasks run in the caller's thread).
package j0;

public final class q0_2 {
    public final Object a;

    public q0_2(Object progressMonitor) {
        this.a = progressMonitor;
    }
}
