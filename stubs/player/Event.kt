package player

/** A player event. */
class Event
