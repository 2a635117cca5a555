/*
 * Supplies the calling thread's own ThreadLocalRandom as the provider's Random, fetched again on
 * every read.
 */
package app.evtavia

import app.random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
