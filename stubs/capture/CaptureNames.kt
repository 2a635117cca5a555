// Names of the decompiled code in package capture: a capture event, and a source of the current time.
package capture

class Event

fun interface TimeSource {
    fun nowMicros(): Long
}
