// WorkManager's internals under the names the decompiled code gives them (package app.common2): WorkController is
// WorkManagerImpl, WorkProcessor its Processor. The processor's lock, cancelled ids, worker removal and interrupt are
// private in WorkManager, so the stand-in reaches them by reflection on the real processor.
package app.common2

import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

class WorkController(private val real: WorkManagerImpl) {
    val workDatabase: WorkDatabase get() = real.workDatabase
    val processor: WorkProcessor get() = WorkProcessor(real.processor)
    val schedulers: List<Scheduler> get() = real.schedulers
}

class WorkProcessor(private val real: Processor) {
    val lock: Any get() = field("mLock")!!

    @Suppress("UNCHECKED_CAST")
    val cancelledIds: MutableSet<String> get() = field("mCancelledIds") as MutableSet<String>

    /** Takes the worker of [id] out of the processor's maps and returns it (null when there is none). */
    fun removeWorker(id: String): Any? =
        Processor::class.java.getDeclaredMethod("cleanUpWorkerUnsafe", String::class.java)
            .apply { isAccessible = true }.invoke(real, id)

    private fun field(name: String): Any? =
        Processor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(real)

    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("Processor")

        /** Interrupts the worker (if any) with the stop reason; true when there was one. */
        @JvmStatic
        fun interrupt(id: String, worker: Any?, reason: Int): Boolean =
            Processor::class.java.declaredMethods.first { it.name == "interrupt" }
                .apply { isAccessible = true }.invoke(null, id, worker, reason) as Boolean
    }
}
