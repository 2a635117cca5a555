package app.media

/** Which side of the before/after comparison the simulation shows. */
enum class SharpenPhase {
    BEFORE,
    AFTER,
}
