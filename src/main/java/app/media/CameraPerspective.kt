package app.media

/** The virtual camera the simulation is seen from. */
enum class CameraPerspective {
    FROM_FRONT,
}
