/* Stand-in for a holder of the work scheduler's dispatcher under the readable name ScopeHolder. */
package app.camera.scheduling;

public final class ScopeHolder {
    public final Dispatcher dispatcher = new Dispatcher();

    /** Dispatches a source's work with its attempt number. */
    public static final class Dispatcher {
        public void dispatch(app.camera.source.CaptureSource source, int attempt, boolean force) {
            source.run(attempt, force);
        }
    }
}
