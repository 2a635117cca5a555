package events

/** An event of a list that toEventBundles writes into bundles: its type and when it happened (ms). */
class TrackingEvent(val type: Int, val timestamp: Long)
