package runnables

import java.util.LinkedHashMap

/**
 * Runnables that the minifier merged into one class, under the name of the decompiled code; kind picks which. Kind 25:
 * a task that media.compat.DelayedTaskQueue posted comes due: it leaves the queue's pending tasks and runs the
 * token's action (a Runnable token value).
 */
class Task(private val kind: Int, private val queue: Any, private val token: app.tasks.Token) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (kind != 25) throw IllegalArgumentException("kind $kind")
        val q = queue as media.compat.DelayedTaskQueue
        synchronized(q.lock!!) { (q.pendingTasks as LinkedHashMap<app.tasks.Token, Runnable>).remove(token) }
        (token.value as? Runnable)?.run()
    }
}
