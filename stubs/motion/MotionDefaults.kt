package motion

/** Compose foundation's ScrollableDefaults, read under a readable name as the instance the fling defaults belong to. */
object MotionDefaults {
    @JvmField
    val defaultValue = androidx.compose.foundation.gestures.ScrollableDefaults
}
