/* Stand-in for a default policy of the player's builder under the readable name RetryStrategy (DEFAULT). */
package app.camera.util;

public final class RetryStrategy {
    public static final RetryStrategy DEFAULT = new RetryStrategy();

    private RetryStrategy() {
    }
}
