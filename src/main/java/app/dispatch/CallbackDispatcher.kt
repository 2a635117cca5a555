/*
 * Routes calls from many unrelated callers through one class. The type given at construction picks
 * the branch in each shared interface method, and context1 and testSet carry the two captured
 * values, cast to whatever that branch expects. The branches cover several kinds of work: reading
 * event batches and their metadata from SQLite, deleting or counting events, continuing tasks that
 * start a TFLite client or publish a result, camera and surface futures, and building per-track
 * lists for a player. The largest branch turns batched player events into playback metrics error,
 * network, format and state reports. A caller must pair each type with values of the matching
 * classes, since a mismatch fails with ClassCastException at the first cast. Several methods read
 * no type at all and always run their single path.
 */
package app.dispatch

import A.C0_2
import A.R0_2
import A.U0_2
import A.U_2
import A.c0_2
import A.d0_2
import A.p0_2
import A.r0_2
import A.s0_2
import A.y0
import D.e
import E.n_2
import H2.T_2
import H2.Z_2
import H2.a0_2
import K2.h_2
import K2.i_2
import K2.y_2
import K4.I0_2
import M2.o_2
import M2.r_2
import M2.s_2
import M2.t_2
import M2.z_2
import N5.b0_2
import N5.c1_2
import O2.D_2
import P1.j_2
import V2.E_2
import V2.v_2
import X2.k_2
import a0.A_2
import a5.f_2
import a5.g_2
import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.PlaybackMetrics
import android.os.SystemClock
import android.os.Trace
import android.system.ErrnoException
import android.system.OsConstants
import android.util.SparseArray
import android.view.Surface
import b5.b_2
import b6.G_2
import b6.J_2
import com.peldevik.lindapp.TfliteModelLoader
import com.peldevik.lindapp.activities.TakePatientImagesActivity
import com.google.android.gms.internal.tflite.zzaa
import com.google.android.gms.internal.tflite.zzg
import com.google.android.gms.internal.tflite_java.zzj
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.CommonRegistrarValues as FirebaseCommonRegistrar
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import r.H_2
import r.V_2
import r.f0_2
import r.m0_2
import v6.c_2
import v7.d_2
import app.util3.o0_2
import app.util3.u_2

/**
 * Callback shared by several components; [type] selects which behaviour runs
 * for the interfaces that more than one caller uses.
 */
class CallbackDispatcher(
    @JvmField val type: Int,
    @JvmField val context1: Any?,
    @JvmField val testSet: Any?
) : c_2<Any?>, o0_2, E.a<Any?, Any?>, i_2<Any?>, h_2<Any?>, j_2<Any?>, K2.c_2<Any?>, k_2<Any?>, b_2<Any?>,
    f_2<Any?, Any?>, Continuation<Any?, Any?>, l7.a, SuccessContinuation<Any?, Any?> {

    /**
     * Secondary constructor for type 11. The language goes into context1 and the parameters into
     * testSet, the same slots the non-10 branch of d reads them back from.
     */
    constructor(parameters: X2.h_2?, language: String?) : this(11, language, parameters)

    /**
     * Secondary constructor for type 19. The executor goes into context1 and the block into
     * testSet, which is the layout the type-19 branch of i expects.
     */
    constructor(executor: ExecutorService?, block: Function0<*>?) : this(19, executor, block)

    /**
     * Runs against an open database. It reads events for the request's own priority, tops the
     * batch up from the other priorities until config.b is reached, and then looks up
     * event_metadata for every loaded id. Each event that has metadata rows is rebuilt to carry
     * them, and the result is returned in load order.
     */
    override fun apply_2(o: Any?): Any? {
        val database = o as SQLiteDatabase
        val store = context1 as a5.h_2
        val config = store.d
        val limit = config.b
        val request = testSet as T4.j_2
        // The limit goes in the third argument here, and the loop below passes only the room still
        // left in the same place.
        val list = store.r(database, request, limit)
        // Fill up to the batch limit with events of the other priorities.
        for (priority in Q4.c_2.values()) {
            // The request's own priority was already read above, so it is skipped here to keep it
            // from being loaded a second time.
            if (priority != request.c) {
                val size = list.size
                // The remaining room is recomputed on each pass from the list's current size. For
                // example, with config.b at 100 and 100 events already loaded, remaining is 0 and
                // the loop stops before reading any more priorities.
                val remaining = config.b - size
                if (remaining <= 0) {
                    break
                }
                // request.b(priority) replaces the original request when reading each other
                // priority.
                list.addAll(store.r(database, request.b(priority), remaining))
            }
        }
        // Metadata is grouped by event id so that each event is rebuilt only once, however many
        // name/value rows it has.
        val map = HashMap<Long, MutableSet<g_2>>()
        // Builds a comma-separated id list in list order. For example, ids 4, 9 and 12 give
        // "event_id IN (4,9,12)". No comma follows the last id.
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append((list[i] as a5.b_2).a)
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        // Only the three columns are projected, in the order the cursor reads them below: id at 0,
        // name at 1 and value at 2.
        val cursor: Cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null
        )
        // The cursor is closed in finally, so an exception while reading rows still releases it.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // The first row for an id creates its set. Later rows for the same id add to that
                // set.
                var set = map[eventId]
                if (set == null) {
                    set = HashSet()
                    map[eventId] = set
                }
                set.add(g_2(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Attach the stored metadata to each event.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as a5.b_2
            // Events without metadata rows stay exactly as store.r returned them.
            if (!map.containsKey(event.a)) {
                continue
            }
            // Every stored name/value pair is passed to eventBuilder.a. The event is then
            // recreated with its original id, its b and the result of eventBuilder.b().
            val eventBuilder = event.c.c()
            val id = event.a
            for (metadata in map[id]!!) {
                eventBuilder.a(metadata.a, metadata.b)
            }
            val withMetadata = eventBuilder.b()
            // iterator.set replaces the element in place, so the order built by the loading steps
            // is kept.
            iterator.set(a5.b_2(id, event.b, withMetadata))
        }
        return list
    }

    /**
     * Success continuation. Whatever result arrives, it stores a finished task holding testSet
     * into handler.c and returns another finished task with the same value.
     */
    override fun then(result: Any?): Task<Any?> {
        val handler = context1 as d_2
        val container = testSet as v7.f_2?
        synchronized(handler) {
            handler.c = Tasks.forResult(container)
        }
        return Tasks.forResult<Any?>(container)
    }

    /**
     * Continuation over a finished task. Type 17 may start a TFLite client; every other type
     * forwards the task to v7.i_2.b.
     */
    override fun then(task: Task<Any?>): Any? {
        when (type) {
            17 -> {
                // The && stops before task.result is read. Reading the result of a failed task
                // would throw, so a failed or false task simply falls through to return Unit.
                if (task.isSuccessful && task.result as Boolean) {
                    // Bits 1, 2 and 4 stand for the three builder options. Any bit left clear is
                    // listed by name in the IllegalStateException message.
                    val setFlags = ((((0 or 1) or 2) or 4) or 1).toByte()
                    if (setFlags.toInt() != 7) {
                        val builder = StringBuilder()
                        if ((setFlags.toInt() and 1) == 0) {
                            builder.append(" enableGpuDelegateSupport")
                        }
                        if ((setFlags.toInt() and 2) == 0) {
                            builder.append(" enableTpuDelegateSupport")
                        }
                        if ((setFlags.toInt() and 4) == 0) {
                            builder.append(" enableAutomaticDownload")
                        }
                        val message = "Missing required properties:" + builder.toString()
                        throw IllegalStateException(message)
                    }
                    val options = R5.c_2(true, false)
                    val apiType = zzj.CUSTOMER_3P_JAVA_API
                    zzg.zza()
                    val threadFactoryBuilder = zzaa()
                    threadFactoryBuilder.zza("TFLiteClient-%d")
                    val factory: ThreadFactory = threadFactoryBuilder.zzb()
                    val unit = TimeUnit.SECONDS
                    val queue = LinkedBlockingQueue<Runnable>()
                    // A pool of exactly one worker thread. allowCoreThreadTimeOut lets even that
                    // core thread exit after 60 idle seconds, and a new one is started for the
                    // next queued task. Tasks wait in the unbounded queue.
                    val executor = ThreadPoolExecutor(1, 1, 60L, unit, queue, factory)
                    executor.allowCoreThreadTimeOut(true)
                    // The wrapper hides the ThreadPoolExecutor setters, so code receiving the
                    // service cannot resize the pool.
                    val service: ExecutorService = Executors.unconfigurableExecutorService(executor)
                    val activity = context1 as TakePatientImagesActivity?
                    val initializeTask = U5.a(activity, service, apiType).zzb(options)
                    val loader = testSet as TfliteModelLoader?
                    val listener = J4.d_2(loader, 7)
                    // Both the success handler and the failure handler are built around the same
                    // TfliteModelLoader, so the loader is involved in either outcome.
                    initializeTask.addOnSuccessListener(P4.h_2(listener, 3)).addOnFailureListener(P4.i_2(loader, 2))
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val headers = testSet as HashMap<String, String>?
                return (context1 as v7.i_2).b(task, 0L, headers)
            }
        }
    }

    /**
     * Async transform whose branch is chosen by type. Types 3, 20 and 22 ignore input; the
     * remaining types treat input as the list of resolved surfaces.
     */
    override fun apply(input: Any?): f6.c_2<Any?> {
        when (type) {
            3 -> {
                val imageCapture = context1 as R0_2
                val captureConfigs = testSet as ArrayList<*>
                // Only the first capture config is read. An empty list throws
                // IndexOutOfBoundsException here.
                val qualityConfig: C0_2 = (captureConfigs[0] as U_2).b
                val qualityOption = U_2.j
                // 100 stays as the quality when reading U_2.j throws IllegalArgumentException.
                // Rotation works the same way with a default of 0.
                var qualityResult: Any? = 100
                try {
                    qualityResult = qualityConfig.a(qualityOption)
                } catch (e: IllegalArgumentException) {
                    // Option not set; the default stays.
                }
                // A null stored value fails in requireNonNull with NullPointerException before the
                // value is used.
                val quality = qualityResult as Int?
                Objects.requireNonNull(quality)
                val qualityValue: Int = quality!!
                val rotationConfig: C0_2 = (captureConfigs[0] as U_2).b
                val rotationOption = U_2.i
                var rotationResult: Any? = 0
                try {
                    rotationResult = rotationConfig.a(rotationOption)
                } catch (e: IllegalArgumentException) {
                    // Option not set; the default stays.
                }
                val rotation = rotationResult as Int?
                Objects.requireNonNull(rotation)
                val rotationValue: Int = rotation!!
                // The pipeline reached through imageCapture.d can be null. In that case the
                // request does not reach the processor.
                val pipeline = ((imageCapture.d as s0_2).b as N.d_2).s
                return if (pipeline != null) {
                    val processor = pipeline.b as J.g_2
                    // Quality and rotation are handed to J.d_2 together with the processor. The
                    // result is wrapped by g6.b_2.H and then E.l_2.e.
                    E.l_2.e(g6.b_2.H(J.d_2(processor, qualityValue, rotationValue)))
                } else {
                    val error = Exception("Failed to take picture: pipeline is not ready.")
                    // The error is given to n_2 and returned rather than thrown, so the caller
                    // receives it as the returned value.
                    n_2(error, 1)
                }
            }
            20 -> {
                val session = context1 as V_2
                // session.a() runs first, then testSet's a(), and only after both is the value of
                // session.m() returned.
                session.a()
                (testSet as p0_2).a()
                return session.m()
            }
            22 -> {
                val control = context1 as H_2
                // TimeUnit converts 3 seconds to 3000 milliseconds before the value is passed to
                // E.e with the future and the control's executor.
                val toMillis = TimeUnit.SECONDS.toMillis(3L)
                val future = testSet as P1.l_2?
                val executor: e = control.c
                return g6.b_2.H(E.e(future, executor, toMillis, 1))
            }
            else -> {
                val surfaces = input as List<*>
                val session = context1 as m0_2
                h1.c_2.u("SyncCaptureSessionBase", "[$session] getSurface done with results: $surfaces")
                // An empty surface list is rejected before any null check is made.
                return if (surfaces.isEmpty()) {
                    val error = IllegalArgumentException("Unable to open capture session without surfaces")
                    n_2(error, 1)
                } else if (surfaces.contains(null)) {
                    // The first null's position selects the entry of testSet at the same index.
                    // testSet must therefore line up with the surface list position by position,
                    // or the wrong d0_2 is reported.
                    val index = surfaces.indexOf(null)
                    val closedSurface = (testSet as ArrayList<*>)[index] as d0_2?
                    val error = c0_2("Surface closed", closedSurface)
                    n_2(error, 1)
                } else {
                    E.l_2.d(surfaces)
                }
            }
        }
    }

    /**
     * Forwards a load event to listener.z, using the event time's window index and its b together
     * with the load data taken from testSet.
     */
    override fun a(o: Any?) {
        val listener = o as E_2
        val eventTime = context1 as R2.e
        val windowIndex = eventTime.a
        val loadData = testSet as v_2?
        listener.z(windowIndex, eventTime.b, loadData)
    }

    /**
     * Runs a database step chosen by type. Type 12 deletes events by id; every other type records
     * a drop count for each name.
     */
    override fun b(): Any? {
        when (type) {
            12 -> {
                val store = (context1 as Z4.h_2).c as a5.h_2
                val ids = testSet as Iterable<*>
                // Nothing is executed when the id collection is empty.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + a5.h_2.x(ids)
                    store.f().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = context1 as Z4.h_2
                // Each entry's Int count is logged under INVALID_PAYLOD for its name. A value that
                // is not an Int throws ClassCastException before anything is recorded for that
                // entry.
                for (entry in (testSet as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = W4.c_2.INVALID_PAYLOD
                    val name = entry.key as String?
                    (uploader.i as a5.h_2).v(count, reason, name)
                }
                return null
            }
        }
    }

    /**
     * Chooses between DEFAULT and YUV for the processor's node and applies the choice only when it
     * changes.
     */
    override fun c(info: y.k_2) {
        val processor = context1 as J.g_2
        var format = L.f_2.DEFAULT
        // YUV needs both testSet's c.a() and info.d to be true. If either is false, DEFAULT is
        // kept.
        if ((testSet as y.p0_2).c.a() && info.d) {
            format = L.f_2.YUV
        }
        val node = processor.a
        L.i_2.d(node.d as AtomicBoolean, true)
        L.i_2.c(node.f as Thread)
        // Only a format different from node.g0 is stored and followed by node.w(node.c). Repeated
        // calls with the same format do no more than the two L.i_2 calls above.
        if ((node.g0 as L.f_2?) != format) {
            node.g0 = format
            node.w(node.c)
        }
    }

    /**
     * Builds one entry per track of the group from formatSupport[trackIndex]. Type 10 first works
     * out a pixel cap from the parameters' viewport; every other type builds entries with the
     * language.
     */
    override fun d(rendererIndex: Int, group: H2.U_2, formatSupport: IntArray): b6.d0_2<Any?> {
        when (type) {
            10 -> {
                val mixedMimeTypeSupport = (testSet as IntArray)[rendererIndex]
                val parameters = context1 as X2.h_2
                val maxWidth = parameters.e
                var maxPixels: Int
                // A viewport applies only when both parameters.e and parameters.f are below
                // Int.MAX_VALUE. Otherwise maxPixels stays at Int.MAX_VALUE and every track counts
                // as within it.
                if (maxWidth != Int.MAX_VALUE && parameters.f != Int.MAX_VALUE) {
                    val maxHeight = parameters.f
                    maxPixels = Int.MAX_VALUE
                    for (trackIndex in 0 until group.a) {
                        val format = group.d[trackIndex]
                        val width = format.u
                        // Tracks whose width or height is not positive are left out of the cap
                        // calculation.
                        if (width > 0) {
                            val height = format.v
                            if (height > 0) {
                                val viewportHeight: Int
                                val viewportWidth: Int
                                // Swap the viewport when orientation may change and it does not match the track.
                                if (parameters.g && (width > height) != (maxWidth > maxHeight)) {
                                    viewportHeight = maxWidth
                                    viewportWidth = maxHeight
                                } else {
                                    viewportWidth = maxWidth
                                    viewportHeight = maxHeight
                                }
                                // Cross products compare the track's aspect ratio with the
                                // viewport's. The side that limits the fit is kept at the viewport
                                // size, and y_2.e gives the other side.
                                val scaledWidth = width * viewportHeight
                                val scaledHeight = height * viewportWidth
                                val point: Point
                                if (scaledWidth >= scaledHeight) {
                                    val fittedHeight = y_2.e(scaledHeight, width)
                                    point = Point(viewportWidth, fittedHeight)
                                } else {
                                    val fittedWidth = y_2.e(scaledWidth, height)
                                    point = Point(fittedWidth, viewportHeight)
                                }
                                val formatWidth = format.u
                                val pixelCount = formatWidth * height
                                // A track qualifies when it reaches 98% of the fitted point on
                                // both axes, truncated to Int. For example, a point of (1920,
                                // 1080) needs width ≥ 1881 and height ≥ 1058. The smallest pixel
                                // count among qualifying tracks becomes maxPixels.
                                if (formatWidth >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt()
                                    && pixelCount < maxPixels
                                ) {
                                    maxPixels = pixelCount
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Int.MAX_VALUE
                }
                val builder: G_2 = J_2.y()
                for (trackIndex in 0 until group.a) {
                    val pixelCount = group.d[trackIndex].b()
                    // A track is within the viewport when no cap applies, or when its b() value is
                    // not -1 and is no larger than maxPixels. A -1 fails whenever a cap exists.
                    val isWithinViewport = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
                    val support = formatSupport[trackIndex]
                    builder.a(
                        X2.m_2(rendererIndex, group, trackIndex, parameters, support, mixedMimeTypeSupport, isWithinViewport)
                    )
                }
                return builder.h()
            }
            else -> {
                // Type 11 path: each entry gets the language from context1 and the parameters from
                // testSet. A group with zero tracks gives an empty result.
                val builder: G_2 = J_2.y()
                for (trackIndex in 0 until group.a) {
                    val support = formatSupport[trackIndex]
                    val parameters = testSet as X2.h_2?
                    val language = context1 as String?
                    builder.a(X2.j_2(rendererIndex, group, trackIndex, parameters, support, language))
                }
                return builder.h()
            }
        }
    }

    /**
     * Handles one batch of player events for the metrics listener. It first copies each flagged
     * event's time, then updates sessions, the DRM type, any pending error, track formats, the
     * network type and the playback state. Error, network and state changes are reported through
     * listener.c using one shared clock reading.
     */
    override fun e(o: Any?, flags: H2.n_2) {
        // 5 is the state that remains when listener.u is still true after the checks below,
        // because then no other state is assigned.
        var state = 5
        val collector = context1 as P2.f_2
        val player = testSet as D_2
        val listener = o as P2.k_2
        val eventTimes = collector.e
        // Event times are copied for every flag before anything else runs, so later steps read a
        // fixed snapshot even if collector.e changes.
        val events = SparseArray<P2.a>(flags.a.size())
        for (i in 0 until flags.a.size()) {
            val event = flags.a(i)
            val eventTime = eventTimes.get(event) as P2.a
            events.append(event, eventTime)
        }
        // An empty flag set does nothing at all.
        if (flags.a.size() != 0) {
            for (i in 0 until flags.a.size()) {
                val event = flags.a(i)
                val eventTime = events.get(event) as P2.a
                // Event 0 swaps the manager's timeline to eventTime.b. A session stays only when
                // session.b(previous, new) holds and session.a(eventTime) is false. Every other
                // session is removed; removed sessions with e set go through manager.a first if
                // they are the current manager.f, and are then reported through manager.d.d.
                if (event == 0) {
                    val manager = listener.b
                    synchronized(manager) {
                        // manager.d must already be set before events arrive. If it is null,
                        // requireNonNull throws inside the lock.
                        Objects.requireNonNull(manager.d)
                        val previousTimeline: T_2 = manager.e
                        manager.e = eventTime.b
                        val iterator = manager.c.values.iterator()
                        while (iterator.hasNext()) {
                            val session = iterator.next() as P2.g_2
                            if (session.b(previousTimeline, manager.e) && !session.a(eventTime)) {
                                continue
                            }
                            iterator.remove()
                            if (session.e) {
                                if (session.a == manager.f) {
                                    manager.a(session)
                                }
                                manager.d.d(eventTime, session.a)
                            }
                        }
                        manager.d(eventTime)
                    }
                } else if (event == 11) {
                    val manager = listener.b
                    val reason = listener.k
                    synchronized(manager) {
                        Objects.requireNonNull(manager.d)
                        val isAutoTransition = reason == 0
                        val iterator = manager.c.values.iterator()
                        while (iterator.hasNext()) {
                            val session = iterator.next() as P2.g_2
                            if (session.a(eventTime)) {
                                iterator.remove()
                                if (session.e) {
                                    val isCurrent = session.a == manager.f
                                    if (isAutoTransition && isCurrent) {
                                        val finished = session.f
                                    }
                                    if (isCurrent) {
                                        manager.a(session)
                                    }
                                    manager.d.d(eventTime, session.a)
                                }
                            }
                        }
                        manager.d(eventTime)
                    }
                } else {
                    // Every other event id is handed to listener.b.e with its own event time.
                    listener.b.e(eventTime)
                }
            }
            // One clock reading is used for every report in this batch, so their
            // time-since-created values agree with each other.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (flags.a.get(0)) {
                val timelineEventTime = events.get(0) as P2.a
                // The timeline and media period id are forwarded only when listener.j exists.
                if (listener.j != null) {
                    listener.c(timelineEventTime.b, timelineEventTime.d)
                }
            }
            if (flags.a.get(2) && listener.j != null) {
                val groups = player.V().a.listIterator(0)
                var drmInitData: H2.l_2? = null
                // Find the first selected track that carries DRM init data.
                search@ while (groups.hasNext()) {
                    val trackGroup = groups.next() as Z_2
                    for (trackIndex in 0 until trackGroup.a) {
                        if (trackGroup.e[trackIndex]) {
                            drmInitData = trackGroup.b.d[trackIndex].r
                            if (drmInitData != null) {
                                break@search
                            }
                        }
                    }
                }
                // Schemes are checked in order, and the first one matching H2.g_2.d, e or c gives
                // 3, 2 or 6. Unknown UUIDs are skipped. For example, schemes [unknown, g_2.e] give
                // 2, and if no scheme matches, 1 is used.
                if (drmInitData != null) {
                    val metricsBuilder = listener.j as PlaybackMetrics.Builder
                    var schemeIndex = 0
                    while (true) {
                        val drmType: Int
                        if (schemeIndex < drmInitData.d) {
                            val uuid: UUID = drmInitData.a[schemeIndex].b
                            if (uuid == H2.g_2.d) {
                                drmType = 3
                            } else if (uuid == H2.g_2.e) {
                                drmType = 2
                            } else {
                                if (uuid != H2.g_2.c) {
                                    schemeIndex++
                                    continue
                                }
                                drmType = 6
                            }
                        } else {
                            drmType = 1
                        }
                        J4.n_2.l(metricsBuilder, drmType)
                        break
                    }
                }
            }
            if (flags.a.get(1011)) {
                // Each batch that carries event 1011 adds one to listener.z.
                listener.z++
            }
            val error = listener.n
            if (error != null) {
                // This flag only affects causes of type s_2 or H2.H_2, choosing 10 when listener.v
                // is 4 and 11 otherwise.
                val lastIoErrorFlag = listener.v == 4
                val errorCode = error.a
                val errorInfo: C0.C0_2
                // Map the playback error and its cause to metrics error codes.
                if (errorCode == 1001) {
                    errorInfo = C0.C0_2(20, 0, 5)
                } else {
                    val isRendererError: Boolean
                    val rendererFormatSupport: Int
                    // Only O2.n_2 errors supply c and X. Any other error counts as not from a
                    // renderer, with a support value of 0.
                    if (error is O2.n_2) {
                        isRendererError = error.c == 1
                        rendererFormatSupport = error.X
                    } else {
                        isRendererError = false
                        rendererFormatSupport = 0
                    }
                    // The error must have a cause. A null cause throws NullPointerException here,
                    // before any report is made.
                    val cause: Throwable = error.cause!!
                    if (cause is IOException) {
                        // IOException causes are split by subtype. t_2 keeps its own d as the
                        // second value.
                        if (cause is t_2) {
                            errorInfo = C0.C0_2(5, cause.d, 5)
                        } else if (cause !is s_2 && cause !is H2.H_2) {
                            val isHttpError = cause is r_2
                            // Causes other than r_2 and z_2 are checked in this order: code 1002,
                            // then R2.c_2, then o_2 wrapping FileNotFoundException, and anything
                            // else gives 9.
                            if (!isHttpError && cause !is z_2) {
                                if (errorCode == 1002) {
                                    errorInfo = C0.C0_2(21, 0, 5)
                                } else if (cause is R2.c_2) {
                                    val drmCause: Throwable = cause.cause!!
                                    if (drmCause is MediaDrm.MediaDrmStateException) {
                                        val diagnosticCode = y_2.p(drmCause.diagnosticInfo)
                                        // y_2.o of the diagnostic code maps 6002, 6003, 6004 and
                                        // 6005 to 24, 28, 25 and 26; any other result gives 27.
                                        val subCode: Int = when (y_2.o(diagnosticCode)) {
                                            6002 -> 24
                                            6003 -> 28
                                            6004 -> 25
                                            6005 -> 26
                                            else -> 27
                                        }
                                        errorInfo = C0.C0_2(subCode, diagnosticCode, 5)
                                    } else if (y_2.a_2 >= 23 && drmCause is MediaDrmResetException) {
                                        errorInfo = C0.C0_2(27, 0, 5)
                                    } else if (drmCause is NotProvisionedException) {
                                        errorInfo = C0.C0_2(24, 0, 5)
                                    } else if (drmCause is DeniedByServerException) {
                                        errorInfo = C0.C0_2(29, 0, 5)
                                    } else if (drmCause is R2.k_2) {
                                        errorInfo = C0.C0_2(23, 0, 5)
                                    } else if (drmCause is R2.a) {
                                        errorInfo = C0.C0_2(28, 0, 5)
                                    } else {
                                        errorInfo = C0.C0_2(30, 0, 5)
                                    }
                                } else if (cause is o_2 && cause.cause is FileNotFoundException) {
                                    val fileCause: Throwable = cause.cause!!
                                    val errnoCause = fileCause.cause
                                    // A FileNotFoundException whose own cause is an ErrnoException
                                    // with EACCES gives 32. Every other case on this path gives
                                    // 31.
                                    errorInfo = if (errnoCause is ErrnoException && errnoCause.errno == OsConstants.EACCES)
                                        C0.C0_2(32, 0, 5) else C0.C0_2(31, 0, 5)
                                } else {
                                    errorInfo = C0.C0_2(9, 0, 5)
                                }
                            } else if (K2.p_2.d(listener.a).e() == 1) {
                                errorInfo = C0.C0_2(3, 0, 5)
                            } else {
                                val networkCause = cause.cause
                                if (networkCause is UnknownHostException) {
                                    errorInfo = C0.C0_2(6, 0, 5)
                                } else if (networkCause is SocketTimeoutException) {
                                    errorInfo = C0.C0_2(7, 0, 5)
                                } else if (isHttpError && (cause as r_2).c == 1) {
                                    errorInfo = C0.C0_2(4, 0, 5)
                                } else {
                                    errorInfo = C0.C0_2(8, 0, 5)
                                }
                            }
                        } else {
                            errorInfo = C0.C0_2(if (lastIoErrorFlag) 10 else 11, 0, 5)
                        }
                    } else {
                        var drmSubCode = 24
                        // Renderer support values 0 to 3 are handled before any cause type is
                        // examined. A renderer error with another support value falls through to
                        // the cause checks.
                        if (isRendererError && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                            errorInfo = C0.C0_2(35, 0, 5)
                        } else if (isRendererError && rendererFormatSupport == 3) {
                            errorInfo = C0.C0_2(15, 0, 5)
                        } else if (isRendererError && rendererFormatSupport == 2) {
                            errorInfo = C0.C0_2(23, 0, 5)
                        } else if (cause is T2.p_2) {
                            val diagnosticCode = y_2.p(cause.d)
                            errorInfo = C0.C0_2(13, diagnosticCode, 5)
                        } else if (cause is T2.n_2) {
                            errorInfo = C0.C0_2(14, cause.a, 5)
                        } else if (cause is OutOfMemoryError) {
                            errorInfo = C0.C0_2(14, 0, 5)
                        } else if (cause is Q2.l_2) {
                            errorInfo = C0.C0_2(17, cause.a, 5)
                        } else if (cause is Q2.m_2) {
                            errorInfo = C0.C0_2(18, cause.a, 5)
                        } else if (cause is MediaCodec.CryptoException) {
                            val cryptoErrorCode = cause.errorCode
                            // Same mapping as the DRM state path, except that 6002 keeps the
                            // starting value of 24.
                            when (y_2.o(cryptoErrorCode)) {
                                6002 -> {
                                }
                                6003 -> drmSubCode = 28
                                6004 -> drmSubCode = 25
                                6005 -> drmSubCode = 26
                                else -> drmSubCode = 27
                            }
                            errorInfo = C0.C0_2(drmSubCode, cryptoErrorCode, 5)
                        } else {
                            errorInfo = C0.C0_2(22, 0, 5)
                        }
                    }
                }
                // The error code and sub code come from errorInfo.b and errorInfo.c. Time since
                // creation is elapsedRealtime minus listener.d.
                listener.c.reportPlaybackErrorEvent(
                    P2.i_2.c().setTimeSinceCreatedMillis(elapsedRealtime - listener.d)
                        .setErrorCode(errorInfo.b).setSubErrorCode(errorInfo.c).setException(error).build()
                )
                listener.A = true
                // Clearing n means the next batch skips this block, so each error is reported
                // once.
                listener.n = null
            }
            if (flags.a.get(2)) {
                val tracks: a0_2 = player.V()
                val hasVideo = tracks.a(2)
                val hasAudio = tracks.a(1)
                val hasText = tracks.a(3)
                // Missing types are cleared only when at least one of tracks.a(2), a(1) or a(3) is
                // present. A missing a(2) resets r and reports code 1, a(1) resets s with 0, and
                // a(3) resets t with 2.
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo) {
                        val current = listener.r
                        val sdkInt = y_2.a_2
                        if (!Objects.equals(current, null)) {
                            listener.r = null
                            listener.e(1, elapsedRealtime, null)
                        }
                    }
                    if (!hasAudio) {
                        val current = listener.s
                        val sdkInt = y_2.a_2
                        if (!Objects.equals(current, null)) {
                            listener.s = null
                            listener.e(0, elapsedRealtime, null)
                        }
                    }
                    if (!hasText) {
                        val current = listener.t
                        val sdkInt = y_2.a_2
                        if (!Objects.equals(current, null)) {
                            listener.t = null
                            listener.e(2, elapsedRealtime, null)
                        }
                    }
                }
            }
            // Pending formats are stored by invoke. A video-side format whose v is -1 stays
            // pending in o for a later batch, while p and q are applied as soon as listener.a
            // accepts them.
            if (listener.a(listener.o)) {
                val format = listener.o.b as H2.p_2
                if (format.v != -1) {
                    val current = listener.r
                    val sdkInt = y_2.a_2
                    if (!Objects.equals(current, format)) {
                        listener.r = format
                        listener.e(1, elapsedRealtime, format)
                    }
                    listener.o = null
                }
            }
            if (listener.a(listener.p)) {
                val format = listener.p.b as H2.p_2?
                val current = listener.s
                val sdkInt = y_2.a_2
                if (!Objects.equals(current, format)) {
                    listener.s = format
                    listener.e(0, elapsedRealtime, format)
                }
                listener.p = null
            }
            if (listener.a(listener.q)) {
                val format = listener.q.b as H2.p_2?
                val current = listener.t
                val sdkInt = y_2.a_2
                if (!Objects.equals(current, format)) {
                    listener.t = format
                    listener.e(2, elapsedRealtime, format)
                }
                listener.q = null
            }
            // Converts K2.p_2's value into the reported network type. Values not listed, such as 6
            // or 8, become 1.
            val networkType: Int = when (K2.p_2.d(listener.a).e()) {
                0 -> 0
                1 -> 9
                2 -> 2
                3 -> 4
                4 -> 5
                5 -> 6
                7 -> 3
                9 -> 8
                10 -> 7
                else -> 1
            }
            // listener.m holds the last reported type, so a network event is sent only when the
            // type changes.
            if (networkType != listener.m) {
                listener.m = networkType
                listener.c.reportNetworkEvent(
                    J4.n_2.d().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - listener.d)
                        .build()
                )
            }
            // listener.u survives only while player.Y() is 2.
            if (player.Y() != 2) {
                listener.u = false
            }
            player.r0()
            // With no Y0.f, w is cleared. Otherwise, event 10 sets w and its absence leaves the
            // previous value.
            if (player.Y0.f == null) {
                listener.w = false
            } else {
                if (flags.a.get(10)) {
                    listener.w = true
                }
            }
            val playbackState = player.Y()
            // State follows the player's state and flags. For example, Y() of 4 gives 11, and Y()
            // of 2 after a previous state of 0, 2 or 12 gives 2. Y() of 3 while X() is false keeps
            // 4, and Y() of 1 with a previous non-zero state gives 12.
            if (!listener.u) {
                if (listener.w) {
                    state = 13
                } else {
                    state = 4
                    if (playbackState == 4) {
                        state = 11
                    } else if (playbackState == 2) {
                        val previousState = listener.l
                        if (previousState == 0 || previousState == 2 || previousState == 12) {
                            state = 2
                        } else if (!player.X()) {
                            state = 7
                        } else {
                            player.r0()
                            state = if (player.Y0.n == 0) 6 else 10
                        }
                    } else {
                        if (playbackState != 3) {
                            state = if (playbackState == 1 && listener.l != 0) 12 else listener.l
                        } else if (player.X()) {
                            player.r0()
                            state = if (player.Y0.n != 0) 9 else 3
                        }
                    }
                }
            }
            // Only a change of state is reported, and it also sets listener.A.
            if (listener.l != state) {
                listener.l = state
                listener.A = true
                listener.c.reportPlaybackStateEvent(
                    P2.i_2.l().setState(listener.l)
                        .setTimeSinceCreatedMillis(elapsedRealtime - listener.d).build()
                )
            }
            // Event 1028 hands the current session to manager.a and then empties the session map.
            // Sessions with e set are reported only when manager.d is not null.
            if (flags.a.get(1028)) {
                val manager = listener.b
                val releaseEventTime = events.get(1028) as P2.a
                synchronized(manager) {
                    val currentSessionId = manager.f
                    if (currentSessionId != null) {
                        val session = manager.c[currentSessionId] as P2.g_2
                        manager.a(session)
                    }
                    val iterator = manager.c.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next() as P2.g_2
                        iterator.remove()
                        if (session.e) {
                            val sessionListener = manager.d
                            if (sessionListener != null) {
                                sessionListener.d(releaseEventTime, session.a)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the same value to both held l7.a objects, context1 first and testSet second.
     */
    override fun f(b: l7.b_2) {
        (context1 as l7.a).f(b)
        (testSet as l7.a).f(b)
    }

    /**
     * Produces a component value from the container. Type 0 runs the component's factory inside a
     * trace section; other types derive a string from the app's Context.
     */
    override fun g(container: f0_2): Any? {
        when (type) {
            0 -> {
                val sectionName = context1 as String
                val component = testSet as v6.a
                // The finally clause ends the section even when the factory throws. begin and end
                // also stay on the same thread, which android.os.Trace requires.
                try {
                    Trace.beginSection(sectionName)
                    return component.f.g(container)
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                val context = container.a(Context::class.java) as Context
                val value: String
                // testSet's a selects the value: 7 gives targetSdkVersion, 8 gives minSdkVersion,
                // 9 gives the device form, and anything else gives the installer name. A missing
                // ApplicationInfo or installer yields an empty string.
                when ((testSet as c3.k_2).a) {
                    7 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        value = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    8 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        value = if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    9 -> {
                        // Features are checked in a fixed order, so a device reporting both
                        // television and watch yields "tv". A device with none of them yields an
                        // empty string.
                        value = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                        else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                        else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                        else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                        else ""
                    }
                    else -> {
                        val installerPackageName = context.packageManager
                            .getInstallerPackageName(context.packageName)
                        value = if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                    }
                }
                // The name in context1 is paired with the chosen value.
                return t7.a(context1 as String?, value)
            }
        }
    }

    /**
     * Attaches work to a completer according to type. Each branch returns a descriptive string,
     * except type 19, which returns Unit.
     */
    override fun i(completer: P1.i_2<Any?>): Any? {
        when (type) {
            6 -> {
                val provider = context1 as R.e
                val cameraX = testSet as u_2?
                synchronized(provider.a) {
                    val chain = E.d_2.b(n_2.c)
                    val initializer = A8.a(cameraX, 13)
                    val function = s0_2(initializer, 25)
                    val executor = I5.i_2.t()
                    val transformed = E.l_2.i(chain, function, executor)
                    val callback = c1_2(8, completer, cameraX, false)
                    val callbackExecutor = I5.i_2.t()
                    transformed.a(E.k_2(0, transformed, callback), callbackExecutor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            8 -> {
                val completerHash: Int = completer.hashCode()
                val streamInfo = testSet as U0_2
                (streamInfo.b.g as y0).a.put("androidx.camera.video.VideoCapture.streamUpdate", completerHash)
                // The same AtomicBoolean goes to the callback and to the task registered through
                // completer.a, so both share one cancel flag.
                val cancelled = AtomicBoolean(false)
                val callback = S.t_2(cancelled, completer, streamInfo)
                completer.a(r0_2(cancelled, streamInfo, callback, 11), I5.i_2.t())
                streamInfo.b.b(callback)
                return String.format(
                    "%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                    Integer.valueOf(completer.hashCode())
                )
            }
            14 -> {
                val holder = context1 as Q3.b_2
                // The previous holder entry's completer gets c() before holder.b is replaced, so
                // holder.b keeps only the newest completer with its value.
                val previous = holder.b as b2.b_2?
                if (previous != null) {
                    (previous.a as P1.i_2<*>).c()
                }
                val value = testSet
                holder.b = b2.b_2(completer, value)
                return "PendingValue " + value
            }
            15 -> {
                val view = context1 as A_2
                h1.c_2.u("TextureViewImpl", "Surface set on Preview.")
                val request = view.h
                val executor = I5.i_2.t()
                // The result listener wraps the completer, so the request's outcome reaches the
                // caller through it.
                val resultListener = J.r_2(completer, 3)
                val surface = testSet as Surface?
                request.b(surface, executor, resultListener)
                return "provideSurface[request=" + view.h + " surface=" + surface + "]"
            }
            18 -> {
                // The flag is registered with the completer before the task is queued on
                // context1's executor, and the same flag is carried inside the task.
                val cancelled = AtomicBoolean(false)
                completer.a(e4.l_2(cancelled, 0), e4.i_2.INSTANCE)
                val task = r0_2(cancelled, completer, testSet as I0_2?, 17)
                (context1 as Executor).execute(task)
                return "setForegroundAsync"
            }
            19 -> {
                // Same ordering as type 18, with e4.l_2 built from 1 and the block from testSet
                // run on the ExecutorService.
                val cancelled = AtomicBoolean(false)
                completer.a(e4.l_2(cancelled, 1), e4.i_2.INSTANCE)
                val task = r0_2(cancelled, completer, testSet as Function0<*>?)
                (context1 as ExecutorService).execute(task)
                return Unit
            }
            21 -> {
                val control = context1 as H_2
                // The task carries the control, testSet's AtomicReference and the completer, and
                // runs on I5.i_2.B().
                I5.i_2.B().execute(r0_2(control, testSet as AtomicReference<*>?, completer, 23))
                return "OnScreenFlashStart"
            }
            else -> {
                val control = context1 as r.c0_2
                // Any other type runs the task on control.b, with the b0_2 from testSet.
                val task = r0_2(control, completer, testSet as b0_2?, 24)
                control.b.execute(task)
                return "startFocusAndMetering"
            }
        }
    }

    /**
     * Records a pending format for the metrics listener, keyed by the load data's track type. e
     * applies and clears these pending values on a later batch.
     */
    override fun invoke(o: Any?) {
        val listener = o as P2.k_2
        val eventTime = context1 as P2.a
        val mediaPeriodId = eventTime.d
        // Without a media period id, nothing is stored.
        if (mediaPeriodId != null) {
            val loadData = testSet as v_2
            val format = loadData.d as H2.p_2
            val timeline: T_2 = eventTime.b
            val sessionId = listener.b.c(timeline, mediaPeriodId)
            val pendingFormat = n4.e(7, format, sessionId, false)
            val trackType = loadData.a
            // Track type 1 goes to p and type 3 goes to q. Types 0 and 2 both fall through to o,
            // and any other type is dropped.
            if (trackType != 0) {
                if (trackType == 1) {
                    listener.p = pendingFormat
                    return
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return
                    }
                    listener.q = pendingFormat
                    return
                }
            }
            listener.o = pendingFormat
        }
    }
}
