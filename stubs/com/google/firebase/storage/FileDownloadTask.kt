// Local stand-in for Firebase Storage's FileDownloadTask: copies the object's file of the local store to the
// destination file. g(state) queues it (as StorageTask.tryChangeState), run() does the copy, `b` and `c` hold
// the success and failure listeners, which run on the main thread unless an executor is given.
package com.google.firebase.storage

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.io.File
import java.util.concurrent.Executor

class FileDownloadTask(val storage: StorageReference, private val destinationUri: Uri) : Runnable {
    private var queued = false

    /** Success listeners (minified field name). */
    @JvmField val b = ListenerManager<OnSuccessListener<in TaskSnapshot>>()
    /** Failure listeners (minified field name). */
    @JvmField val c = ListenerManager<OnFailureListener>()

    /** tryChangeState(newState): 2 = queued, which is allowed once. */
    fun g(state: Int): Boolean {
        if (state != 2 || queued) return false
        queued = true
        return true
    }

    override fun run() {
        try {
            val source = storage.storage.fileOf(storage.path)
            if (!source.isFile) throw StorageException(-13010, "Object does not exist at location.")
            val destination = File(destinationUri.path ?: throw StorageException(-13000, "Destination has no path."))
            destination.parentFile?.mkdirs()
            source.copyTo(destination, overwrite = true)
            val snapshot = TaskSnapshot(destination.length(), destination.length())
            b.fire { it.onSuccess(snapshot) }
        } catch (e: Exception) {
            val failure = e as? StorageException ?: StorageException(-13000, e.toString())
            c.fire { it.onFailure(failure) }
        }
    }

    inner class TaskSnapshot internal constructor(val bytesTransferred: Long, val totalByteCount: Long)

    /**
     * A task's listeners of one kind; a() = addListener(activity, executor, listener). A listener added after the task
     * fired is called at once, as a completed task does.
     */
    class ListenerManager<L> {
        private val listeners = ArrayList<Pair<Executor?, L>>()
        private var fired: ((L) -> Unit)? = null

        fun a(activity: Activity?, executor: Executor?, listener: L) {
            val call = synchronized(listeners) { listeners.add(executor to listener); fired }
            if (call != null) dispatch(executor, listener, call)
        }

        internal fun fire(call: (L) -> Unit) {
            val all = synchronized(listeners) { fired = call; listeners.toList() }
            for ((executor, listener) in all) dispatch(executor, listener, call)
        }

        private fun dispatch(executor: Executor?, listener: L, call: (L) -> Unit) {
            if (executor != null) executor.execute { call(listener) } else Handler(Looper.getMainLooper()).post { call(listener) }
        }
    }
}

/** Local stand-in for Firebase Storage's StorageException. */
class StorageException(val errorCode: Int, message: String) : Exception(message)
