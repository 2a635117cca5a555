// Names of the decompiled code in package storage: a Factory makes a Result from the five values of an Input.
package storage

interface Factory {
    fun createConfig(input: Input): Result
}

/** Five values that a config is made from. */
class Input(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?)

/** A config made by a Factory. */
interface Result
