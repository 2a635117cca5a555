package app.tasks

/** The key under which a delayed task is posted and cancelled (any value, compared by equality). */
data class Token(val value: Any?)
