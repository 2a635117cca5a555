package database

/** The config that storage.Factory makes: the five values it was made from. */
data class Impl(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?) : storage.Result
