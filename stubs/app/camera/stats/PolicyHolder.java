/* Stand-in for the event time of an analytics event (Media3's AnalyticsListener.EventTime) under the readable name
 * PolicyHolder (only passed on). */
package app.camera.stats;

public final class PolicyHolder {
}
