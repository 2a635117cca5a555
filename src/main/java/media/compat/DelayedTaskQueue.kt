/*
 * Holds values whose meaning depends on which constructor built the queue. The scheduler
 * constructor makes it a cancellable delay queue: post records each token's runnable in a
 * lock-guarded map, then posts it on the scheduler's handler after 90 minutes, and cancel removes
 * and unposts it. The preference-key constructor backs saveTimestamp, and the third constructor
 * only stores its arguments.
 */
package media.compat

import android.os.Handler

import app.tasks.Token

import androidx.camera.video.internal.compat.quirk.CameraUseInconsistentTimebaseQuirk

import capture.TimeSource

import com.google.android.gms.common.internal.Preconditions

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class DelayedTaskQueue {

	var delayMillis: Long
	val runnableScheduler: Any
	val counter: Any
	val lock: Any?
	var pendingTasks: Any?

	constructor(host: BreastImageViewModel, delay: Long) {
		// pendingTasks holds the host here, and saveTimestamp reads it back.
		this.pendingTasks = host
		Preconditions.checkNotEmpty("health_monitor")
		Preconditions.checkArgument(delay > 0)
		// Preference keys of the health monitor's start time, count and value
		this.runnableScheduler = "health_monitor:start"
		this.counter = "health_monitor:count"
		this.lock = "health_monitor:value"
		this.delayMillis = delay
	}

	/**
	 * Resetting the start time also clears the stored count and value, so a new period starts
	 * empty.
	 */
	fun saveTimestamp() {
		this@DelayedTaskQueue.pendingTasks.let {
			it as BreastImageViewModel
			it.prepare()
			val currentTimeMillis = System.currentTimeMillis()
			val edit = it.sharedPreferences().edit()
			edit.remove(counter as String)
			edit.remove(lock as String)
			edit.putLong(runnableScheduler as String, currentTimeMillis)
			edit.apply()
		}
	}

	constructor(runnableScheduler: work.Scheduler, key: ComposableKey) {
		this.delayMillis = TimeUnit.MINUTES.toMillis(90)
		this.runnableScheduler = runnableScheduler
		this.counter = key
		this.lock = Any()
		this.pendingTasks = LinkedHashMap<Token, Runnable>()
	}

	/**
	 * Leaves pendingTasks null and lock possibly null, so post and cancel must not be used on this
	 * shape.
	 */
	constructor(helper: CompatHelper, timeSource: TimeSource, quirk: CameraUseInconsistentTimebaseQuirk?) {
		this.delayMillis = -1
		this.runnableScheduler = helper
		this.counter = timeSource
		this.lock = quirk
		this.pendingTasks = null
	}

	/**
	 * Removal happens under the lock while unposting happens outside it; an unknown token changes
	 * nothing.
	 */
	fun cancel(token: Token) {
		val remove = synchronized(this.lock!!) {
			(this.pendingTasks as LinkedHashMap<Token, Runnable>).remove(token)
		}
		if (remove != null) {
			((this.runnableScheduler as work.Scheduler).handler as Handler)
				.removeCallbacks(remove)
		}
	}



		 /**
		  * The runnable is put in the map before posting, so a cancel that follows post can find
		  * it.
		  */
		 fun post(token: Token) {
			val task = runnables.Task(25, this, token)
			synchronized(this.lock!!) {
				(this.pendingTasks as LinkedHashMap<Token, Runnable>).put(token, task)
			}
				val runnableScheduler = (this.runnableScheduler as work.Scheduler).handler as Handler
			runnableScheduler.postDelayed(task, this.delayMillis)
		}
}
