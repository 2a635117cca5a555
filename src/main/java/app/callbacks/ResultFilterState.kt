package app.callbacks

/** Which result tutorial the main screen shows: the standard one, the mentor one, or the booking tools experiment. */
enum class ResultFilterState {
    STANDARD,
    MENTOR,
    BOOKING_TOOLS_EXPERIMENT,
}
