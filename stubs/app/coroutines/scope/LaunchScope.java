/* Stand-in for a coroutine scope under the readable name LaunchScope. */
package app.coroutines.scope;

public final class LaunchScope {
    public final kotlinx.coroutines.CoroutineScope scope;

    public LaunchScope(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }
}
