package W8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Stand-in for kotlinx.coroutines' Job under its R8 name: b is its context key. */
object B_2 {
    @JvmField
    val b: CoroutineContext.Key<Job> = Job
}
