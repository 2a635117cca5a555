// Names of the decompiled code in package shapes: a Mapper makes clocks and matches viewports.
package shapes

/** Makes a clock that starts at an offset, and tells whether it applies to a viewport. */
interface Mapper {
    fun createClock(offset: Long, context: layout.Context, options: layout.Options): Clock

    fun matches(viewport: Any?): Boolean
}

/** A clock over a section of content. */
interface Clock {
    val section: geometry.ContentTextSection
}

/** A clock that stays on the section it was made with. */
class SimpleClock(override val section: geometry.ContentTextSection) : Clock
