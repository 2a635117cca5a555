/*
 * Builds a fixed default configuration from an Android context: four handlers numbered 1 to 4, a
 * looper, timeouts, a backoff policy and retry settings. Every field except active is final and is
 * set only here, so changing a default means editing this constructor.
 */
package app.camera.capture;

import android.content.Context;
import android.os.Looper;

import java.util.Objects;

import app.camera.core.CaptureState;
import app.camera.util.CaptureTimings;
import app.camera.util.RetryStrategy;

/** Top-level capture configuration and dependency wiring holder. */
public final class CaptureOptions {
    public final Context context;
    public final Looper looper;
    public final CaptureHandler firstHandler;
    public final CaptureHandler secondHandler;
    public final CaptureHandler thirdHandler;
    public final CaptureHandler fourthHandler;
    public final CaptureState defaultState;
    public final CaptureMode defaultMode;
    public final int priority;
    public final boolean autoMode;
    public final long shortTimeoutMs;
    public final long longTimeoutMs;
    public final long mediumTimeoutMs;
    public final BackoffPolicy backoffPolicy;
    public final RetryStrategy defaultStrategy;
    public final long delayMs;
    public final boolean retryEnabled;
    public final String tag;
    public final int offset;
    /**
     * active is the only mutable field, and it starts false because the constructor never sets it.
     */
    public boolean active;

    public CaptureOptions(Context context) {
        CaptureHandler handler1 = new CaptureHandler(context, 1);
        CaptureHandler handler2 = new CaptureHandler(context, 2);
        CaptureHandler handler3 = new CaptureHandler(context, 3);
        CaptureHandler handler4 = new CaptureHandler(context, 4);

        this.context = Objects.requireNonNull(context);
        this.firstHandler = handler1;
        this.secondHandler = handler2;
        this.thirdHandler = handler3;
        this.fourthHandler = handler4;
        int version = CaptureTimings.version;

        // default value
        Looper current = Looper.myLooper();
        // Takes the calling thread's looper when it has one and the main looper otherwise, so
        // options built on a thread without a looper still get one.
        this.looper = current == null ? Looper.getMainLooper() : current;
        this.defaultState = CaptureState.DEFAULT;
        this.priority = 1;
        this.autoMode = true;
        this.defaultMode = CaptureMode.DEFAULT;
        // The three timeouts are plain millisecond counts, unlike the backoff bounds below, which
        // are converted to durations.
        this.shortTimeoutMs = 5000L;
        this.mediumTimeoutMs = 3000L;
        this.longTimeoutMs = 15000L;
        // The backoff bounds of 20 ms and 500 ms pass through CaptureTimings.msToDuration before
        // the policy receives them.
        this.backoffPolicy =
                new BackoffPolicy(
                        CaptureTimings.msToDuration(20L),
                        CaptureTimings.msToDuration(500L));
        this.defaultStrategy = RetryStrategy.DEFAULT;
        this.delayMs = 2000L;
        this.retryEnabled = true;
        this.tag = "";
        this.offset = -1000;
    }
}
