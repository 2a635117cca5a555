/* Stand-in for the player's live speed control bounds under the readable name BackoffPolicy (in microseconds). */
package app.camera.capture;

public final class BackoffPolicy {
    public final long minimum;
    public final long maximum;

    public BackoffPolicy(long minimum, long maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }
}
