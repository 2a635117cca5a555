/*
 * Serves Random instances taken from a ThreadCache built with argument 5, casting each fetched
 * value to Random.
 */
package app.random

import app.cache.ThreadCache
import java.util.Random

class CachedRandomProvider : RandomProvider() {
    val cache = ThreadCache(5)

    override val random: Random
        get() = cache.get() as Random
}
