// The datatransport clock and set-up listener that the minifier merged into media.compat.CompatHelper.
package tracking

/** A wall clock that is also told of its set-up. */
interface Tracker {
    fun currentTimeMillis(): Long

    fun onSetup(setup: Setup)
}

/** A set-up event. */
class Setup
