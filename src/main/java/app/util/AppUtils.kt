/*
 * Gathers unrelated helpers on the companion of an abstract class whose subclasses implement
 * fetchValue and isReady. Layout bounds pass through offsetConstraints, makeMaxConstraints or
 * intersectConstraints into makeConstraints, which validates them before packConstraints and
 * sizeToBits pack four bounds into one Long. Parcel writers use writeHeader, or a
 * beginObjectHeader then finishObjectHeader pair around each payload. createNotificationChannel2
 * leads into scheduleNotifications and getDelayHours, emitRange drives emitSegment for timed cues,
 * and the composable helpers nest, with labeledIcon and expandableLegend both calling circledIcon.
 * Shared state is bitmapDescriptorFactory, which must be set before toBitmapDescriptor, and the
 * single cached object in w0.b_2.h.
 */
package app.util

import C0.I0_2
import C0.j2_2
import C0.l0_2
import C0.n0_2
import C0.r2_2
import C0.s2_2
import C0.u1_2
import C0.x1_2
import C0.y1_2
import C0.y_2

import F0.b0_2
import F0.e0_2
import F0.v0_2

import G0.D_2

import K4.d0_2
import app.callbacks.DialogContent

import N4.t_2
import N4.w

import S.C_2

import V7.A_2

import W8.B_2

import Y0.H_2
import Y0.r_2

import a7.o_2
import a7.p_2
import a7.q_2
import a7.s_2
import a7.v_2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.media.ImageReader
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException

import com.peldevik.lindapp.BodyPart
import com.peldevik.lindapp.ProfileType
import com.peldevik.lindapp.R
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.notifications.NotificationSchedule
import com.google.android.gms.common.internal.K_2
import com.google.android.gms.internal.maps.zzi as zzk

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

import n0.f0_2

import app.screens.ConfirmDialogLambda
import app.screens.HeightDisplay

import y1.J_2

abstract class AppUtils {
    companion object {
        /**
         * Shared descriptor factory read by toBitmapDescriptor; it must be assigned before that
         * call, because a null value ends the call with a NullPointerException once K_2.j has been
         * given the message.
         */
        var bitmapDescriptorFactory: zzk? = null

        /**
         * Builds a pool of fixed size whose threads come from the factory that e4.b_2 builds from
         * useVirtualThreads; the size is computed once from the processor count at call time and
         * does not follow later changes.
         */
        fun createFixedThreadPool(useVirtualThreads: Boolean): ExecutorService {
            val factory = e4.b_2(useVirtualThreads)
            val availableProcessors = Runtime.getRuntime().availableProcessors()
            // Worked numbers: 8 processors give min(7, 4) = 4 and max(2, 4) = 4; a single
            // processor gives min(0, 4) = 0, lifted to 2, so on one or two processors no processor
            // is actually left free.
            val corePoolSize = maxOf(
                2,
                minOf(availableProcessors - 1, 4)
            ) // at least 2 threads, at most 4, leaving one processor free
            return Executors.newFixedThreadPool(corePoolSize, factory)
        }

        /**
         * Wraps transform in an s2.f_2 with a null second argument, passes it to store.updateData
         * and returns that call's result unchanged; being suspend, it can only be called from a
         * coroutine.
         */
        suspend fun runSuspend(store: o2.j_2, transform: M8.e): Any? {
            return store.updateData(s2.f_2(transform, null))
        }

        /**
         * Estimates the byte size of a tree of s_2 nodes by recursion: an empty node counts 4, a
         * node for which l() is true is sized by estimateNodeSize, and any other node is expected
         * to be an a7.f_2 whose children and e() value are summed.
         */
        fun estimateTreeSize(node: s_2): Long {
            if (node.isEmpty()) {
                return 4L
            }
            if (node.l()) {
                return estimateNodeSize(node as o_2)
            }
            U6.i_2.b(
                "Unexpected node type: " + node.javaClass.toString(),
                node is a7.f_2
            )
            val iterator = node.iterator()
            var size = 1L
            while (iterator.hasNext()) {
                val child = iterator.next() as q_2
                // Each child adds the length of its string child.a.a, then 4, then its own
                // subtree; a child with a two-character string and an empty subtree adds 2 + 4 + 4
                // = 10 on top of the starting 1.
                size = size + child.a.a.length + 4L + estimateTreeSize(child.b)
            }
            // A non-empty e() adds 12 plus its leaf size, so e() must be an o_2 here or the cast
            // fails; with one child as above and an e() that is an a7.a with an empty a, the total
            // is 11 + 12 + 4 = 27.
            return if (!node.e().isEmpty()) size + 12L + estimateNodeSize(node.e() as o_2) else size
        }

        /**
         * Sizes a leaf: a7.j_2 and p_2 count 8, a7.a counts 4, v_2 counts the length of its string
         * c plus 2, and any other type throws IllegalArgumentException. A non-empty a chains to
         * another leaf, which is sized recursively.
         */
        fun estimateNodeSize(node: o_2): Long {
            var valueSize = 8L
            if (node !is a7.j_2 && node !is p_2) {
                if (node is a7.a) {
                    valueSize = 4L
                } else {
                    if (node !is v_2) {
                        throw IllegalArgumentException("Unknown leaf node type: " + node.javaClass.toString())
                    }
                    valueSize = node.c.length + 2L
                }
            }
            if (node.a.isEmpty()) {
                return valueSize
            }
            // Each link of the chain adds its own value size plus 24: a v_2 with c = "hello" whose
            // a is an a7.a with an empty a gives 4 + (7 + 24) = 35.
            return estimateNodeSize(node.a as o_2) + (valueSize + 24L)
        }

        /**
         * Loops over the indices of first only, so second must be at least as long; extra entries
         * in second are ignored and two empty arrays give 0.
         */
        fun dotProduct(first: FloatArray, second: FloatArray): Float {
            var sum = 0.0f
            for (i in first.indices) {
                sum += first[i] * second[i]
            }
            return sum
        }

        /**
         * Returns a parameter object for the given layout inputs, trying the caller's cached value
         * first and then the single shared value in w0.b_2.h. A match needs the same direction and
         * fontResolver instances, an equal textStyle and a density whose a() equals the stored
         * c.a.
         */
        fun obtainCachedParams(
            cached: w0.b_2?,
            direction: K1.k_2,
            textStyle: J_2,
            density: K1.b_2,
            fontResolver: D1.n_2
        ): w0.b_2 {
            if (cached != null && direction === cached.a_2 && textStyle == cached.b &&
                density.a() == cached.c.a && fontResolver === cached.d
            ) {
                return cached
            }
            // w0.b_2.h is one slot shared by all callers; on a miss of both checks it is replaced
            // by the newly built object, which is also what the caller receives.
            val last = w0.b_2.h
            if (last != null && direction === last.a_2 && textStyle == last.b &&
                density.a() == last.c.a && fontResolver === last.d
            ) {
                return last
            }
            // The stored object keeps the style returned by D.j_2.Y and a new K1.c_2 built from
            // the density's a() and j() values, not the density object passed in.
            val resolvedStyle = D.j_2.Y(textStyle, direction)
            val densityValue = density.a()
            val fontScale = density.j()
            val newDensity = K1.c_2(densityValue, fontScale)
            val created = w0.b_2(direction, resolvedStyle, newDensity, fontResolver)
            w0.b_2.h = created
            return created
        }

        /**
         * Converts a bitmap through the shared factory's zzg call and wraps the result in K5.b_2;
         * a RemoteException raised by that call is rethrown wrapped in I7.j_2, so callers receive
         * an I7.j_2 instead.
         */
        fun toBitmapDescriptor(bitmap: Bitmap?): K5.b_2 {
            return try {
                val factory = bitmapDescriptorFactory
                K_2.j(
                    factory,
                    "IBitmapDescriptorFactory is not initialized"
                )
                K5.b_2((factory ?: throw NullPointerException()).zzg(bitmap))
            } catch (e: RemoteException) {
                throw I7.j_2(e)
            }
        }

        /**
         * Builds a B4.c_2 from a string map keyed by column names; each text field is trimmed when
         * present and becomes an empty string when missing, and the positional order of the B4.c_2
         * arguments must stay as listed.
         */
        fun parseSurgeonProfile(map: LinkedHashMap<String, String>): B4.c_2 {
            val specialtiesString = map["Specialties"]

            // Entries are split on ';' without trimming, so "A; B" gives "A" and " B"; a present
            // but empty value gives a one-element list holding an empty string, while a missing
            // key gives an empty list.
            val specialties = specialtiesString?.split(";") ?: emptyList()

            val physicianStatus = map["PhysicianStatus"]?.trim() ?: ""
            val physicianTitle = map["PhysicianTitle"]?.trim() ?: ""
            val professionalTitle = map["ProfessionalTitle"]?.trim() ?: ""
            val jobTitle = map["JobTitle-Position"]?.trim() ?: ""
            val firstName = map["FirstName"]?.trim() ?: ""
            val lastName = map["LastName"]?.trim() ?: ""

            // Consent is true only for the text yes in any letter case with surrounding spaces
            // allowed, such as " YES "; any other value or a missing key gives false.
            val consentToPublish = map["ConsentToPublish"]?.lowercase()?.trim() == "yes"
            val consentPublishEmail = map["ConsentPublishEmail"]?.lowercase()?.trim() == "yes"

            return B4.c_2(
                physicianStatus,
                physicianTitle,
                professionalTitle,
                jobTitle,
                firstName,
                lastName,
                specialties,
                consentToPublish,
                consentPublishEmail
            )
        }

        // Creates a future whose completer is handed to the resolver; a failing resolver fails the future.
        fun getFuture(resolver: P1.j_2<Any?>): P1.l_2 {
            val completer = P1.i_2<Any?>()
            completer.c = P1.n_2()
            val future = P1.l_2(completer)
            // completer.b is set to the future before resolver.i runs, so the completer already
            // points at the returned future when the resolver receives it; the resolver's class
            // stays in completer.a unless i returns a non-null value.
            completer.b = future
            completer.a = resolver.javaClass
            try {
                val tag = resolver.i(completer)
                if (tag != null) {
                    completer.a = tag
                }
            } catch (e: Exception) {
                future.b.x(e)
            }
            return future
        }

        /**
         * Lists set flags in the fixed order 4, 1, 2 joined by '|': modes 5 gives
         * "IMAGE_CAPTURE|PREVIEW", 7 gives all three, and 0 or a value with only other bits set
         * gives an empty string.
         */
        fun captureModesToString(modes: Int): String {
            val arrayList = ArrayList<String>()
            if ((modes and 4) != 0) {
                arrayList.add("IMAGE_CAPTURE")
            }
            if ((modes and 1) != 0) {
                arrayList.add("PREVIEW")
            }
            if ((modes and 2) != 0) {
                arrayList.add("VIDEO_CAPTURE")
            }
            return arrayList.joinToString("|")
        }

        /**
         * Removes the 15-character prefix when present and parses the rest as a decimal Int:
         * "EdLinkNotOpened3" gives 3, the bare prefix leaves an empty string and so null, and text
         * without the prefix is parsed whole, so "12" gives 12.
         */
        fun parseNotOpenedSuffix(nameFromServer: String): Int? {
            var nameFromServer1 = nameFromServer
            return try {
                if (nameFromServer1.startsWith("EdLinkNotOpened")) {
                    nameFromServer1 = nameFromServer1.substring(15) // drop "EdLinkNotOpened"
                }
                Integer.parseInt(nameFromServer1)
            } catch (exception: NumberFormatException) {
                null
            }
        }

        /**
         * Shifts both the minimum and the maximum of each axis by the given amounts, clamping at
         * zero; j and i serve as the minimum width and height and h and g as the maximums.
         * Example: width 10..100 with horizontal = -20 becomes 0..80.
         */
        fun offsetConstraints(constraints: Long, horizontal: Int, vertical: Int): Long {

            val j = K1.a.j(constraints)
            val h = K1.a.h(constraints)
            val i = K1.a.i(constraints)
            val g = K1.a.g(constraints)
            var minWidth = j + horizontal
            var minHeight = i + vertical
            if (minWidth < 0) minWidth = 0
            if (minHeight < 0) minHeight = 0
            // A maximum equal to Integer.MAX_VALUE stays unbounded rather than being offset, so
            // adding a positive amount cannot wrap it around to a negative value.
            val hasFixedWidth = h != Integer.MAX_VALUE
            val hasFixedHeight = g != Integer.MAX_VALUE
            val maxWidth = if (hasFixedWidth) {
                val maxW = h + horizontal
                if (maxW < 0) 0 else maxW
            } else {
                Integer.MAX_VALUE
            }
            val maxHeight = if (hasFixedHeight) {
                val maxH = g + vertical
                if (maxH < 0) 0 else maxH
            } else {
                Integer.MAX_VALUE
            }
            return makeConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Bits 1 and 2 of defaultsMask zero the horizontal and vertical offsets respectively, so a
         * mask of 3 rebuilds constraints with the same bounds.
         */
        fun offsetConstraintsWithFlags(horizontal: Int, vertical: Int, defaultsMask: Int, constraints: Long): Long {
            val width = if ((defaultsMask and 1) != 0) 0 else horizontal
            val height = if ((defaultsMask and 2) != 0) 0 else vertical
            return offsetConstraints(constraints, width, height)
        }

        /**
         * Emits one cue group that starts at the time of event index and lasts until the next
         * event time; nothing is emitted when no cues exist at that time.
         */
        fun emitSegment(subtitle: z3.c_2, index: Int, output: K2.c_2<z3.a>) {
            val startTime = subtitle.f(index)
            val cues = subtitle.h(startTime)
            if (cues.isEmpty()) {
                return
            }
            // Cues on the last event have no following time to end at, so that case throws
            // IllegalStateException; callers must not reach it with cues present.
            if (index == subtitle.k() - 1) {
                throw IllegalStateException()
            }
            // Durations of zero or less are skipped: event times 0, 1000, 1000 give index 0 a
            // duration of 1000 but index 1 a duration of 0, which emits nothing.
            val duration = subtitle.f(index + 1) - subtitle.f(index)
            if (duration > 0L) {
                output.a(z3.a(cues, startTime, duration))
            }
        }

        // Least-squares polynomial fit (degree at most 2) via Gram-Schmidt QR decomposition.
        fun solveGramSchmidt(
            xValues: FloatArray,
            yValues: FloatArray,
            length: Int,
            coefficients: FloatArray
        ) {
            // An empty input is reported through I5.i_2.J and then throws, before any array is
            // allocated.
            if (length == 0) {
                I5.i_2.J("At least one point must be provided")
                throw NullPointerException()
            }
            // The degree is capped at 2 and at one less than the point count: 1 point fits a
            // constant, 2 points a line, 3 or more a parabola. coefficients must hold at least
            // order + 1 values, constant term first.
            val order = if (2 >= length) length - 1 else 2
            val orderPlusOne = order + 1
            val powers = Array(orderPlusOne) { FloatArray(length) }
            // Row r of powers holds x raised to r for every point; only the first length entries
            // of xValues and yValues are ever read.
            for (index in 0 until length) {
                powers[0][index] = 1.0f
                for (rowIndex in 1 until orderPlusOne) {
                    powers[rowIndex][index] = powers[rowIndex - 1][index] * xValues[index]
                }
            }
            val orthonormal = Array(orderPlusOne) { FloatArray(length) }
            val upper = Array(orderPlusOne) { FloatArray(orderPlusOne) }
            for (row in 0 until orderPlusOne) {
                val orthonormalRow = orthonormal[row]
                val powersRow = powers[row]
                powersRow.copyInto(orthonormalRow, 0, 0, length)
                // Projections use the row as already reduced by earlier steps, removing each
                // previous orthonormal direction in turn before normalizing.
                for (previous in 0 until row) {
                    val previousRow = orthonormal[previous]
                    val projection = dotProduct(orthonormalRow, previousRow)
                    for (index in 0 until length) {
                        orthonormalRow[index] -= previousRow[index] * projection
                    }
                }
                var norm = Math.sqrt(dotProduct(orthonormalRow, orthonormalRow).toDouble()).toFloat()
                // Flooring the norm at 1e-6 keeps the division finite when a row depends on
                // earlier ones, such as when all x values are equal and x minus its projection is
                // zero.
                if (norm < 1.0E-6f) {
                    norm = 1.0E-6f
                }
                val inverseNorm = 1.0f / norm
                for (index in 0 until length) {
                    orthonormalRow[index] *= inverseNorm
                }
                val upperRow = upper[row]
                for (column in 0 until orderPlusOne) {
                    // upper becomes the triangular factor: entries left of the diagonal are zero
                    // and the rest are the orthonormal row dotted with the original power rows.
                    upperRow[column] = if (column < row) 0.0f else dotProduct(orthonormalRow, powers[column])
                }
            }
            // Back substitution runs from the highest coefficient down. Worked case: points (0, 1)
            // and (1, 3) give order 1 and coefficients [1, 2], meaning y = 1 + 2x.
            for (row in order downTo 0) {
                var value = dotProduct(orthonormal[row], yValues)
                val upperRow = upper[row]
                for (column in order downTo row + 1) {
                    value -= upperRow[column] * coefficients[column]
                }
                coefficients[row] = value / upperRow[row]
            }
        }

        /**
         * Rounds half away from zero by adding a signed half and truncating toward zero: 2.5 gives
         * 3, -2.5 gives -3, 2.4 gives 2 and -2.4 gives -2.
         */
        fun roundHalfAway(value: Float): Int {
            val half: Float = if (value < 0.0f) -0.5f else 0.5f
            return (value + half).toInt()
        }

        /**
         * Schedules one delayed worker request per notification of the stored surgeon that has not
         * been marked as shown; nothing happens when loadSurgeon returns null. Preferences come
         * from the D4.a session object and are read afresh for each notification.
         */
        fun scheduleNotifications(context: Context) {
            val clinicRepository = ClinicInformationRepository(context)
            val surgeon = clinicRepository.loadSurgeon() ?: return

            val notifications = surgeon.lindappNotifications
            val sessionManager = D4.a(context, 0)

            for (notification in notifications) {
                val naming = notification.nameFromServer
                val preferences = sessionManager.d()

                // A missing preference map or missing entry counts as not shown; a stored value
                // that is not a Boolean makes the cast throw.
                val alreadyShown = preferences?.get(naming) as Boolean? ?: false

                if (!alreadyShown) {
                    if (notification.nameFromServer == "SimulatedButNotOpenedMap") {
                        val simulationCreated = sessionManager.d()
                            ?.get("simulation_created_opened") as Boolean? ?: false
                        val isMapOpened = sessionManager.d()
                            ?.get("map_has_been_opened") as Boolean? ?: false

                        //  if a simulation has not been created or the user has already opened a
                        //  map, we do not notify him or her about learn more in relation to map
                        if (!simulationCreated || isMapOpened) {
                            continue
                        }
                    }
                    // An unknown name makes getDelayHours throw; the exception is passed to
                    // x6.d_2.a().c and only that notification is skipped, so the remaining ones
                    // are still scheduled.
                    val delayInHours = try {
                        getDelayHours(notification.nameFromServer)
                    } catch (e: Exception) {
                        x6.d_2.a().c(e)
                        continue
                    }

                    val timeUnit: TimeUnit = TimeUnit.HOURS

                    val data: MutableMap<String, String> = mutableMapOf(
                        "body" to notification.nameFromServer
                    )

                    //  a work request builder for the NotificationSchedule worker
                    val builder = T2.j_2(NotificationSchedule::class.java)

                    val workSpec = builder.c as n4.o_2
                    workSpec.g = timeUnit.toMillis(delayInHours)
                    // The delay is rejected if adding it to the current wall-clock time would pass
                    // Long.MAX_VALUE. For EdLinkNotOpened2 the delay is 336 hours, which is
                    // 1,209,600,000 ms, far below that limit.
                    if (Long.MAX_VALUE - System.currentTimeMillis() <= workSpec.g) {
                        throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
                    }

                    // The constraint object is built from the request of o4.d_2(null), the value
                    // 1, four false flags, -1, one hour in milliseconds (3,600,000) and an empty
                    // set, and is set on workSpec.j before the request is built.
                    val networkRequest = o4.d_2(null)
                    val contentTriggerDelay = timeUnit.toMillis(1L)
                    val constraints = e4.d_2(
                        networkRequest,
                        1,
                        false,
                        false,
                        false,
                        false,
                        -1L,
                        contentTriggerDelay,
                        emptySet()
                    )

                    workSpec.j = constraints
                    // The input data carries the server name under the key body; it goes through
                    // h1.c_2.P before being set on workSpec.e.
                    val inputData = e4.f_2(data)
                    h1.c_2.P(inputData)
                    workSpec.e = inputData
                    val request = builder.e()

                    // builder.e() runs only after the delay, constraints and input data are set on
                    // workSpec; the request is then handed to f4.n_2 with f4.q_2.L(context) and
                    // the server name, and G() is called on the result.
                    f4.n_2(
                        f4.q_2.L(context),
                        notification.nameFromServer,
                        listOf(request)
                    ).G()
                }
            }
        }

        /**
         * Maps a server name to a delay in hours: the two fixed names wait one day,
         * EdLinkNotOpened followed by a number waits that many weeks, and anything else throws
         * IllegalArgumentException, which scheduleNotifications catches.
         */
        fun getDelayHours(nameFromServer: String): Long {

            if (nameFromServer == "DownloadedButNotSimulated" || nameFromServer == "SimulatedButNotOpenedMap") {
                return 24  //  1 day
            } else if (nameFromServer.startsWith("EdLinkNotOpened")) {
                val weeks = parseNotOpenedSuffix(nameFromServer)
                    ?: throw IllegalArgumentException("Unknown EdLinkNotOpened server name: $nameFromServer")
                // Weeks become weeks * 7 * 24 hours: EdLinkNotOpened4 gives 672, while
                // EdLinkNotOpened with no number gets null from the parser and so the exception
                // above.
                return (weeks * 7 * 24).toLong()
            } else {
                throw IllegalArgumentException("Unknown server name: $nameFromServer")
            }
        }

        /**
         * Records an Int argument for the given parameter, using bit parameter of operations.h to
         * refuse a second push of the same parameter. Because 1 shl parameter only uses the low
         * five bits, parameter must be below 32 for the bits to stay distinct.
         */
        fun pushIntArg(operations: D_2, parameter: Int, value: Int) {
            val theMask = 1 shl parameter
            if ((operations.h and theMask) != 0) {
                F0.e.V("Already pushed argument " + operations.Z().b(parameter))
                throw NullPointerException()
            }
            operations.h = theMask or operations.h
            // The slot index is operations.e_2 minus operations.Z().a plus parameter; with e_2 =
            // 10, Z().a = 3 and parameter 1 the value lands at d[8].
            operations.d[(operations.e_2 - operations.Z().a) + parameter] = value
        }

        /**
         * Same scheme as pushIntArg for object arguments, keeping the pushed bits in operations.i
         * and storing into operations.f at g minus Z().b plus parameter.
         */
        fun pushObjectArg(operations: D_2, parameter: Int, obj: Any?) {
            val theMask = 1 shl parameter
            if ((operations.i and theMask) != 0) {
                F0.e.V("Already pushed argument " + operations.Z().c(parameter))
                throw NullPointerException()
            }
            operations.i = theMask or operations.i
            operations.f[(operations.g - operations.Z().b) + parameter] = obj
        }

        /**
         * Registers the channel with the id app_content_channel_id, default importance and the
         * localized name and description, then schedules the pending notifications.
         * NotificationChannel exists only from Android API level 26.
         */
        fun createNotificationChannel2(context: Context) {
            val name = context.getString(R.string.channel_name)
            val descriptionText = context.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val channel =
                NotificationChannel("app_content_channel_id", name, importance).apply {
                    description = descriptionText
                }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            // Scheduling starts only after createNotificationChannel has returned.
            scheduleNotifications(context)
        }

        /**
         * Reads a string resource through the object returned by f4.s_2.n0(composer), so it needs
         * the composer of the calling composable.
         */
        fun getStringResource(id: Int, composer: F0.q_2): String {
            return f4.s_2.n0(composer).getString(id)
        }

        /**
         * Same lookup with the format arguments spread into getString, which applies them in order
         * to the resource's format string.
         */
        fun getFormattedStringResource(id: Int, formatArgs: Array<Any>, composer: F0.q_2): String {
            return f4.s_2.n0(composer).getString(id, *formatArgs)
        }

        /**
         * Adds all values with ordinary Int arithmetic; an empty array gives 0.
         */
        fun sumArray(values: IntArray): Int {
            var sum = 0
            for (value in values) {
                sum += value
            }
            return sum
        }

        /**
         * Emits cue groups starting at the requested time options.a and, when options.b is true,
         * the events before it afterwards. A partial group covers the stretch from the requested
         * time to the next event time.
         */
        fun emitRange(subtitle: z3.c_2, options: z3.h_2, output: K2.c_2<z3.a>) {

            val startTimeUs = options.a
            var earlierIndex = 0
            var indexOfPeriod: Int
            var wasPrevAdded = false

            // With options.a equal to -9223372036854775807L, emission starts at index 0 and no
            // partial group is built.
            if (startTimeUs == -9223372036854775807L) {
                indexOfPeriod = 0
            } else {
                // A result of -1 from subtitle.a sets the index to k(), past the last event, so
                // unless the next check steps back, the forward loop emits nothing.
                indexOfPeriod = subtitle.a(startTimeUs)
                if (indexOfPeriod == -1) {
                    indexOfPeriod = subtitle.k()
                }
                // If the event just before the found index starts exactly at the requested time,
                // that earlier event is used, so a request landing on an event time starts at that
                // event.
                if (indexOfPeriod > 0 && subtitle.f(indexOfPeriod - 1) == startTimeUs) {
                    indexOfPeriod -= 1
                }
            }

            // Example with event times 0, 1000, 2000, 3000, a request at 1500, subtitle.a
            // returning 2 and cues at 1500: those cues are emitted from 1500 with duration 2000 -
            // 1500 = 500 before the loop starts at event 2.
            if (startTimeUs != -9223372036854775807L && indexOfPeriod < subtitle.k()) {
                val list = subtitle.h(startTimeUs)
                val mediaDurationOfIndexOfPeriod = subtitle.f(indexOfPeriod)
                if (!list.isEmpty()) {
                    val requestedStart = options.a
                    if (requestedStart < mediaDurationOfIndexOfPeriod) {
                        output.a(
                            z3.a(
                                list,
                                requestedStart,
                                mediaDurationOfIndexOfPeriod - requestedStart
                            )
                        )
                        wasPrevAdded = true
                    }
                }
            }
            for (index in indexOfPeriod until subtitle.k()) {
                emitSegment(subtitle, index, output)
            }

            // With options.b set, events before the starting index follow; if a partial group was
            // emitted the index steps back one so the event holding the requested time is not
            // emitted whole.
            if (options.b) {
                if (wasPrevAdded) {
                    indexOfPeriod--
                }
                while (earlierIndex < indexOfPeriod) {
                    emitSegment(subtitle, earlierIndex, output)
                    earlierIndex++
                }
                // The remainder covers from that event's start up to the requested time: in the
                // example the index becomes 1, event 0 is emitted, then the cues at 1500 from 1000
                // with duration 500.
                if (wasPrevAdded) {
                    output.a(
                        z3.a(
                            subtitle.h(startTimeUs),
                            subtitle.f(indexOfPeriod),
                            startTimeUs - subtitle.f(indexOfPeriod)
                        )
                    )
                }
            }

        }

        /**
         * Extracts every entry of a zip stream into targetDir, creating directories as needed and
         * overwriting files of the same name; both the ZipInputStream and the given inputStream
         * are closed at the end, so the caller must not reuse the stream.
         */
        fun unzipToDirectory(inputStream: InputStream, targetDir: File) {
            val buffer = ByteArray(1024)

            // Ensure the target directory exists
            if (!targetDir.exists()) {
                targetDir.mkdirs()
            }

            // Create a ZipInputStream from the input stream
            val zipInputStream = ZipInputStream(inputStream)
            var zipEntry: ZipEntry? = zipInputStream.nextEntry

            while (zipEntry != null) {
                val entryName = zipEntry.name
                val newFile = File(targetDir, entryName)

                // Ensure the file is contained within the target directory
                val canonicalPath = newFile.canonicalPath
                val targetCanonicalPath = targetDir.canonicalPath
                // An entry such as ../x resolves to the parent of targetDir and is rejected with
                // SecurityException; appending the separator stops a sibling like target2 from
                // passing as a prefix of target.
                if (canonicalPath != targetCanonicalPath &&
                    !canonicalPath.startsWith(targetCanonicalPath + File.separator)
                ) {
                    throw SecurityException("File is outside extraction target directory.")
                }

                // Create directories if this is a directory
                if (zipEntry.isDirectory) {
                    newFile.mkdirs()
                } else {
                    // Create parent directories for file
                    File(newFile.parent).mkdirs()

                    // Write file content
                    val fos = FileOutputStream(newFile)
                    var len: Int
                    // Copies in chunks of up to 1024 bytes until read returns zero or less; an
                    // empty entry still creates an empty file.
                    while (zipInputStream.read(buffer).also { len = it } > 0) {
                        fos.write(buffer, 0, len)
                    }
                    fos.close()
                }

                zipInputStream.closeEntry()
                zipEntry = zipInputStream.nextEntry
            }

            zipInputStream.closeEntry()
            zipInputStream.close()
            inputStream.close()
        }

        /**
         * Writes an optional Boolean as a 4-byte field holding 1 or 0 after a header with size 4;
         * null writes nothing, so the field is simply absent.
         */
        fun writeBooleanField(parcel: Parcel, id: Int, bool: Boolean?) {
            if (bool == null) {
                return
            }
            writeHeader(parcel, id, 4)
            parcel.writeInt(if (bool) 1 else 0)
        }

        /**
         * Binds the map state, hands six marker event handlers of clusterManager.a to O.e.e, and
         * connects the cluster manager and the item list through W7 effects; the list is first
         * turned into itemsState by F0.e.O.
         */
        fun drawMapMarkers(list: List<*>, clusterManager: R7.c_2, composer: F0.q_2, changed: Int) {
            composer.S(-1455015223)
            bindMapState(clusterManager, composer, 8)
            val markerManager = clusterManager.a
            // Each handler is an N1.o_2 naming a markerManager method by name and JVM signature,
            // told apart by the final numbers 2 through 7; the positional order of these six
            // arguments before composer must stay as written.
            O.e.e(
                N1.o_2(
                    1,
                    markerManager,
                    U7.b_2::class.java,
                    "onMarkerClick",
                    "onMarkerClick(Lcom/google/android/gms/maps/model/Marker;)Z",
                    0,
                    2
                ),
                N1.o_2(
                    1,
                    markerManager,
                    U7.b_2::class.java,
                    "onInfoWindowClick",
                    "onInfoWindowClick(Lcom/google/android/gms/maps/model/Marker;)V",
                    0,
                    3
                ),
                N1.o_2(
                    1,
                    markerManager,
                    U7.b_2::class.java,
                    "onInfoWindowLongClick",
                    "onInfoWindowLongClick(Lcom/google/android/gms/maps/model/Marker;)V",
                    0,
                    4
                ),
                N1.o_2(
                    1,
                    markerManager,
                    U7.b_2::class.java,
                    "onMarkerDrag",
                    "onMarkerDrag(Lcom/google/android/gms/maps/model/Marker;)V",
                    0,
                    5
                ),
                N1.o_2(
                    1,
                    markerManager,
                    U7.b_2::class.java,
                    "onMarkerDragEnd",
                    "onMarkerDragEnd(Lcom/google/android/gms/maps/model/Marker;)V",
                    0,
                    6
                ),
                N1.o_2(
                    1,
                    markerManager,
                    U7.b_2::class.java,
                    "onMarkerDragStart",
                    "onMarkerDragStart(Lcom/google/android/gms/maps/model/Marker;)V",
                    0,
                    7
                ),
                composer,
                0
            )
            // The value read through composer.k(V7.l_2.a) must be a V7.j_2 or the cast throws; it
            // is given to W7.b_2 with clusterManager and also passed beside that effect to F0.e.g.
            val mapApplier = composer.k(V7.l_2.a) as V7.j_2
            val applierEffect = W7.b_2(mapApplier, clusterManager, null)
            F0.e.g(composer, applierEffect, mapApplier)
            val itemsState = F0.e.O(list, composer)
            F0.e.g(composer, W7.c_2(itemsState, clusterManager, null), itemsState)
            F0.e.c(itemsState, A8.a(clusterManager, 17), composer)
            // When composer.r() returns an object, a y_2 holding list, clusterManager and the
            // caller's changed value is stored in its d field; every composable helper here ends
            // with this pattern.
            val scope = composer.r()
            if (scope != null) {
                scope.d = y_2(list, clusterManager, changed)
            }
        }

        /**
         * Writes an optional Bundle as a length-prefixed field; null writes a size-0 header only
         * when writeNull is true and nothing otherwise. The same null rule holds for the byte
         * array, int array, Parcelable, String and Parcelable list writers.
         */
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?, writeNull: Boolean) {
            if (bundle == null) {
                if (writeNull) {
                    writeHeader(parcel, id, 0)
                }
                return
            }
            val start = beginObjectHeader(id, parcel)
            parcel.writeBundle(bundle)
            finishObjectHeader(start, parcel)
        }

        /**
         * Validates the four bounds before packing: maxWidth must not be below minWidth, maxHeight
         * not below minHeight, and both minimums must be zero or more. Checks run in that order,
         * and the first failure reports its message through y.d_2.J and ends with an exception.
         */
        fun makeConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            if (maxWidth < minWidth) {
                y.d_2.J("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
                throw NullPointerException()
            } else if (maxHeight < minHeight) {
                y.d_2.J("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
                throw NullPointerException()
            } else if (!(minWidth >= 0 && minHeight >= 0)) {
                y.d_2.J("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
                throw NullPointerException()
            } else {
                return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
            }
        }

        fun writeByteArray(parcel: Parcel, id: Int, bytes: ByteArray?, writeNull: Boolean) {
            if (bytes == null) {
                if (writeNull) {
                    writeHeader(parcel, id, 0)
                }
                return
            }
            val start = beginObjectHeader(id, parcel)
            parcel.writeByteArray(bytes)
            finishObjectHeader(start, parcel)
        }

        /**
         * Builds bounds with both minimums 0; bit 2 of defaultsMask makes the width unbounded and
         * bit 8 the height, so a mask of 10 gives 0..Integer.MAX_VALUE on both axes whatever sizes
         * are passed.
         */
        fun makeMaxConstraints(maxWidth: Int, maxHeight: Int, defaultsMask: Int): Long {
            return makeConstraints(
                0,
                if ((defaultsMask and 2) != 0) Integer.MAX_VALUE else maxWidth,
                0,
                if ((defaultsMask and 8) != 0) Integer.MAX_VALUE else maxHeight
            )
        }

        /**
         * Doubles and Longs take an 8-byte field with header size 8; null writes nothing.
         */
        fun writeDoubleField(parcel: Parcel, id: Int, value: Double?) {
            if (value == null) {
                return
            }
            writeHeader(parcel, id, 8)
            parcel.writeDouble(value)
        }

        // Icon drawn on a translucent circle; bits 8 and 16 of defaultsMask mark defaulted modifiers.
        fun circledIcon(
            icon: d1.f_2,
            size: Float,
            iconSize: Float,
            modifier: R0.q_2?,
            iconModifier: R0.q_2?,
            composer: F0.q_2,
            changed: Int,
            defaultsMask: Int
        ) {
            // Each parameter owns a slot in dirty: icon 2 or 4, size 16 or 32, iconSize 128 or
            // 256, modifier 1024 or 2048 and iconModifier 8192 or 16384, chosen by the composer.f
            // or composer.c result. size and iconSize are only checked when the caller's changed
            // has no bits in their slot.
            composer.S(429092722)
            var dirty = (if (composer.f(icon)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.c(size)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.c(iconSize)) 256 else 128)
            }
            // A defaulted modifier fills its slot with 0xc00 and a defaulted icon modifier with
            // 0x6000; the passed values are replaced by R0.n_2.a only in the emitting branch, so a
            // skipped call keeps the passed ones for the stored object.
            val modifierDefault = defaultsMask and 8
            var dirtyWithModifiers: Int
            var boxModifier: R0.q_2?
            if (modifierDefault != 0) {
                dirtyWithModifiers = dirty or 0xc00
                boxModifier = modifier
            } else {
                boxModifier = modifier
                dirtyWithModifiers = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            val iconModifierDefault = defaultsMask and 0x10
            var innerModifier: R0.q_2?
            if (iconModifierDefault != 0) {
                dirtyWithModifiers = dirtyWithModifiers or 0x6000
                innerModifier = iconModifier
            } else if ((changed and 0x6000) == 0) {
                innerModifier = iconModifier
                dirtyWithModifiers = dirtyWithModifiers or (if (composer.f(iconModifier)) 16384 else 8192)
            } else {
                innerModifier = iconModifier
            }
            // The mask 0x2493 takes the low bit plus the lower flag of each of the five slots;
            // 9362 (0x2492) means every slot holds its lower value and the low bit is clear, and
            // only then, with composer.x() true, is composer.L() called instead of emitting.
            if ((dirtyWithModifiers and 0x2493) == 9362 && composer.x()) {
                composer.L()
            } else {
                val emptyModifier = R0.n_2.a
                if (modifierDefault != 0) {
                    boxModifier = emptyModifier
                }
                if (iconModifierDefault != 0) {
                    innerModifier = emptyModifier
                }
                // The background passed on is the n color read through composer.k(n0_2.a), run
                // through r_2.b with 0.54, together with H_2.a_2, on top of boxModifier.
                val backgroundColor = (composer.k(n0_2.a) as l0_2).n
                val alignment = R0.b_2.e
                val containerModifier = androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.a.a(
                        z5.b_2.y(boxModifier, s0.e.a),
                        r_2.b(0.54F, backgroundColor),
                        H_2.a_2
                    ),
                    size
                )
                val measurePolicy = n0.n_2.e(alignment, false)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = R0.a.d(composer, containerModifier)
                val nodeFactory = p1.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                F0.e.S(composer, p1.j_2.f, measurePolicy)
                F0.e.S(composer, p1.j_2.e, localMap)
                val setCompositeKeyHash = p1.j_2.g
                if (composer.O || composer.G() != compositeKeyHash) {
                    C_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                F0.e.S(composer, p1.j_2.d, materializedModifier)
                // The icon call gets the icon slot of dirtyWithModifiers (mask 0xe) with 0x30
                // added, and iconSize is applied to innerModifier through c_2.l.
                I0_2.b(
                    icon,
                    null,
                    androidx.compose.foundation.layout.c_2.l(innerModifier, iconSize),
                    0L,
                    composer,
                    (dirtyWithModifiers and 0xe) or 0x30,
                    8
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = M4.f_2(icon, size, iconSize, boxModifier, innerModifier, changed, defaultsMask)
            }
        }

        /**
         * Same 4-byte layout as writeBooleanField and writeIntegerField, with the value written by
         * writeFloat; null writes nothing.
         */
        fun writeFloatField(parcel: Parcel, id: Int, num: Float?) {
            if (num == null) {
                return
            }
            writeHeader(parcel, id, 4)
            parcel.writeFloat(num)
        }

        // Scaffold whose title resource depends on the enabled flag.
        fun optionScreen(enabled: Boolean, onBack: M8.a, onConfirm: M8.c_2, composer: F0.q_2, changed: Int) {
            composer.S(-577023855)
            // Slots: enabled 2 or 4, onBack 16 or 32, onConfirm 128 or 256, each computed only
            // when the caller's changed leaves it empty; 146 (0x92) under mask 0x93 means all
            // three hold their lower value.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onConfirm)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val inputs = arrayOf<Any>()
                composer.Q(407525118)
                // The initializer M4.g_2(5) is built and stored with composer.a0 only when
                // composer.G() returns F0.m_2.a; later passes reuse it, and y.d_2.F turns it into
                // the e0_2 state passed to HeightDisplay.
                var cachedInit = composer.G()
                if (cachedInit === F0.m_2.a) {
                    cachedInit = M4.g_2(5)
                    composer.a0(cachedInit)
                }
                val init = cachedInit as M8.a
                composer.p(false)
                val state = y.d_2.F(inputs, null, init, composer, 3072, 6) as e0_2
                // enabled picks between two fixed resource ids for the title; onConfirm is cast to
                // a function taking a Float, so a callback of another shape fails here.
                val titleRes = if (enabled) 2131820960 else 2131820958
                u1_2.a(
                    null,
                    N0.b_2.b(-284503475, DialogContent(onBack, 23), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    N0.b_2.b(-1421713566, HeightDisplay(onConfirm as (Float) -> Unit, state, titleRes, enabled), composer),
                    composer,
                    805306416,
                    509
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ConfirmDialogLambda(enabled, onBack, onConfirm, changed)
            }
        }

        /**
         * A null binder writes nothing; otherwise the binder is written inside a length-prefixed
         * field.
         */
        fun writeStrongBinder(parcel: Parcel, id: Int, iBinder: IBinder?) {
            if (iBinder == null) {
                return
            }
            val start = beginObjectHeader(id, parcel)
            parcel.writeStrongBinder(iBinder)
            finishObjectHeader(start, parcel)
        }

        // Row of a label box followed by a circled icon.
        fun labeledIcon(icon: d1.f_2, label: String, size: Float, composer: F0.q_2, changed: Int) {
            // Lays out a row holding labelBox, an 8-unit spacer and circledIcon. Unlike the other
            // helpers, icon and label are always checked whatever the caller's changed value
            // holds.
            composer.S(-424222295)
            val dirty = (if (composer.f(icon)) 4 else 2) or changed or (if (composer.f(label)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                val divisor = 4f
                val verticalAlignment = R0.b_2.d0
                val emptyModifier = R0.n_2.a
                val rowPolicy = f0_2.b(n0.j_2.a, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = R0.a.d(composer, emptyModifier)
                val nodeFactory = p1.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                F0.e.S(composer, p1.j_2.f, rowPolicy)
                F0.e.S(composer, p1.j_2.e, localMap)
                val setCompositeKeyHash = p1.j_2.g
                if (composer.O || composer.G() != compositeKeyHash) {
                    C_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                F0.e.S(composer, p1.j_2.d, materializedModifier)
                // labelBox expects its text slot in bits 1 and 2, so the label slot 16 or 32 is
                // shifted right by 3 and masked with 0xe, giving 2 or 4.
                labelBox(label, null, composer, (dirty shr 3) and 0xe)
                n0.b_2.b(composer, androidx.compose.foundation.layout.c_2.l(emptyModifier, 8f))
                // The inner icon is three quarters of size, so size 48 gives 3 * (48 / 4) = 36;
                // defaultsMask 24 sets bits 8 and 16 so both modifiers default, and 0x30 is added
                // to the icon's slot.
                circledIcon(icon, size, 3 * (size / divisor), null, null, composer, (dirty and 0xe) or 0x30, 24)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = M4.h_2(icon, label, size, changed)
            }
        }

        fun writeIntArray(parcel: Parcel, id: Int, iArr: IntArray?, writeNull: Boolean) {
            if (iArr == null) {
                if (writeNull) {
                    writeHeader(parcel, id, 0)
                }
                return
            }
            val start = beginObjectHeader(id, parcel)
            parcel.writeIntArray(iArr)
            finishObjectHeader(start, parcel)
        }

        /**
         * Reads the applier from composer.a, which must be an A_2, and keeps two values in
         * composer slots: a provider from B0.a(applier, 19) and an effect from W7.d_2(provider,
         * null), both given to F0.e.h with clusterManager.
         */
        fun bindMapState(clusterManager: R7.c_2, composer: F0.q_2, changed: Int) {
            composer.S(-895341247)
            composer.R(1516905133)
            val applier = composer.a as A_2
            composer.R(1157296644)
            val applierChanged = composer.f(applier)
            var cachedProvider = composer.G()
            val empty = F0.m_2.a
            // The provider is rebuilt when composer.f(applier) is true or the slot returns
            // F0.m_2.a, otherwise the stored one is reused; the same rule applied to the provider
            // decides whether the effect is rebuilt.
            if (applierChanged || cachedProvider === empty) {
                cachedProvider = B0.a(applier, 19)
                composer.a0(cachedProvider)
            }
            composer.p(false)
            val provider = cachedProvider as M8.a
            composer.p(false)
            composer.R(1521740572)
            val providerChanged = composer.h(provider)
            var cachedEffect = composer.G()
            if (providerChanged || cachedEffect === empty) {
                cachedEffect = W7.d_2(provider, null)
                composer.a0(cachedEffect)
            }
            val effect = cachedEffect as M8.e
            composer.p(false)
            F0.e.h(clusterManager, provider, effect, composer)
            val scope = composer.r()
            if (scope != null) {
                scope.d = v0_2(clusterManager, changed, 8)
            }
        }

        fun writeIntegerField(parcel: Parcel, id: Int, num: Int?) {
            if (num == null) {
                return
            }
            writeHeader(parcel, id, 4)
            parcel.writeInt(num)
        }

        // Column with a clickable circled icon that toggles an animated content section.
        fun expandableLegend(
            firstItems: ArrayList<*>,
            secondItems: ArrayList<*>,
            thirdItems: ArrayList<*>,
            controller: t_2,
            composer: F0.q_2,
            changed: Int
        ) {
            // The body part is fixed to BREAST and still gets its own dirty slot, 1024 or 2048,
            // like a parameter; the lists take 2/4, 16/32 and 128/256 and controller 8192/16384.
            val bodyPart = BodyPart.BREAST
            composer.S(-963409499)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(firstItems)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(secondItems)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(thirdItems)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(bodyPart)) 2048 else 1024)
            }
            val fullDirty = if ((changed and 0x6000) == 0) {
                dirty or (if (composer.h(controller)) 16384 else 8192)
            } else {
                dirty
            }
            // Same skip test as circledIcon: every one of the five slots must hold its lower value
            // and composer.x() must return true.
            if ((fullDirty and 0x2493) == 9362 && composer.x()) {
                composer.L()
            } else {
                firstItems.size
                secondItems.size
                firstItems.size
                thirdItems.size
                val spacing = 16f
                val inputs = arrayOf<Any>()
                composer.Q(-1526031515)
                var cachedInit = composer.G()
                val empty = F0.m_2.a
                if (cachedInit === empty) {
                    cachedInit = M4.g_2(0)
                    composer.a0(cachedInit)
                }
                val init = cachedInit as M8.a
                composer.p(false)
                // expanded is a b0_2 from y.d_2.F with the initializer M4.g_2(0), stored once in a
                // composer slot; its value, cast to Boolean, later decides whether the animated
                // section is shown.
                val expanded = y.d_2.F(inputs, null, init, composer, 3072, 6) as b0_2
                val iconSize = 48f
                val innerIconSize = 36f
                composer.Q(-1526027757)
                var cachedSource = composer.G()
                if (cachedSource === empty) {
                    cachedSource = m0.j_2()
                    composer.a0(cachedSource)
                }
                // The interaction source is created once and reused on every later pass, so the
                // click modifier keeps receiving the same instance.
                val interactionSource = cachedSource as m0.j_2
                composer.p(false)
                val horizontalAlignment = R0.b_2.h0
                val emptyModifier = R0.n_2.a
                val columnPolicy = n0.r_2.a(n0.j_2.c, horizontalAlignment, composer, 48)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = R0.a.d(composer, emptyModifier)
                val nodeFactory = p1.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                F0.e.S(composer, p1.j_2.f, columnPolicy)
                F0.e.S(composer, p1.j_2.e, localMap)
                val setCompositeKeyHash = p1.j_2.g
                if (composer.O || composer.G() != compositeKeyHash) {
                    C_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                F0.e.S(composer, p1.j_2.d, materializedModifier)
                val icon = f4.s_2.U()
                composer.Q(-1099201090)
                // The positioning callback J4.c_2(7, controller, expanded) is rebuilt when
                // composer.h(controller) or composer.f(expanded) is true, or when the slot still
                // returns F0.m_2.a.
                val positionedChanged = composer.h(controller) or composer.f(expanded)
                var cachedPositioned = composer.G()
                if (positionedChanged || cachedPositioned === empty) {
                    cachedPositioned = J4.c_2(7, controller, expanded)
                    composer.a0(cachedPositioned)
                }
                val onPositioned = cachedPositioned as M8.c_2
                composer.p(false)
                val positionedModifier = androidx.compose.ui.layout.a.d(emptyModifier, onPositioned)
                composer.Q(-1099187797)
                // The click callback d0_2(expanded) is rebuilt when the body part slot of
                // fullDirty equals 2048 or composer.f(expanded) is true.
                val clickChanged = ((fullDirty and 0x1c00) == 2048) or composer.f(expanded)
                var cachedClick = composer.G()
                if (clickChanged || cachedClick === empty) {
                    cachedClick = d0_2(expanded)
                    composer.a0(cachedClick)
                }
                val onClick = cachedClick as M8.a
                composer.p(false)
                // circledIcon gets 48 and 36 as sizes, a clickable modifier built on the
                // positioning modifier, and changed 24576 (0x6000) with defaultsMask 0, so both
                // modifiers passed here are used as given.
                circledIcon(
                    icon,
                    iconSize,
                    innerIconSize,
                    androidx.compose.foundation.a.c(positionedModifier, interactionSource, null, false, null, onClick, 28),
                    androidx.compose.foundation.layout.b_2.m(emptyModifier, 0.0f, 1f, 2f, 0.0f, 9),
                    composer,
                    24576,
                    0
                )
                // The content lambda M4.j_2 receives all three lists and the 16-unit spacing;
                // androidx.compose.animation.a.b gets the Boolean read from expanded.
                androidx.compose.animation.a.b(
                    expanded.value as Boolean,
                    null,
                    null,
                    null,
                    null,
                    N0.b_2.b(-351672333, M4.j_2(0, firstItems, spacing, thirdItems, secondItems), composer),
                    composer,
                    1572870,
                    30
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = K4.i_2(firstItems, secondItems, thirdItems, controller, changed)
            }
        }

        fun writeLongField(parcel: Parcel, id: Int, value: Long?) {
            if (value == null) {
                return
            }
            writeHeader(parcel, id, 8)
            parcel.writeLong(value)
        }

        // Text on a translucent rounded background with horizontal padding.
        fun labelBox(text: String, modifier: R0.n_2?, composer: F0.q_2, changed: Int) {
            // The modifier slot is forced to 0x30 and only text is checked, so the skip test
            // (dirty and 0x13) == 18 depends only on the text slot holding 2 and the low bit of
            // changed being clear.
            composer.S(-1584449302)
            val dirty = (if ((changed and 6) == 0) changed or (if (composer.f(text)) 4 else 2) else changed) or 0x30
            val boxModifier: R0.n_2?
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
                boxModifier = modifier
            } else {
                val emptyModifier = R0.n_2.a
                boxModifier = emptyModifier
                val alignment = R0.b_2.e
                // The box background is the n color from composer.k(n0_2.a) passed through r_2.b
                // with 0.54 and H_2.a_2, over the c value read from composer.k(y1_2.a); the text
                // style is the j value of composer.k(s2_2.a).
                val containerModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.a.a(
                        z5.b_2.y(emptyModifier, (composer.k(y1_2.a) as x1_2).c),
                        r_2.b(0.54F, (composer.k(n0_2.a) as l0_2).n),
                        H_2.a_2
                    ),
                    8f,
                    0.0f,
                    2
                )
                val measurePolicy = n0.n_2.e(alignment, false)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = R0.a.d(composer, containerModifier)
                val nodeFactory = p1.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                F0.e.S(composer, p1.j_2.f, measurePolicy)
                F0.e.S(composer, p1.j_2.e, localMap)
                val setCompositeKeyHash = p1.j_2.g
                if (composer.O || composer.G() != compositeKeyHash) {
                    C_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                F0.e.S(composer, p1.j_2.d, materializedModifier)
                j2_2.b(
                    text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.k(s2_2.a) as r2_2).j, composer, dirty and 0xe, 0, 65534
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = K4.f_2(text, changed, 3, boxModifier)
            }
        }

        /**
         * Writes the Parcelable's own bytes with the caller's flags inside a length-prefixed
         * field; null follows the writeNull rule of writeBundle.
         */
        fun writeParcelableField(
            parcel: Parcel,
            id: Int,
            parcelable: Parcelable?,
            flags: Int,
            writeNull: Boolean
        ) {
            if (parcelable == null) {
                if (writeNull) {
                    writeHeader(parcel, id, 0)
                }
                return
            }
            val start = beginObjectHeader(id, parcel)
            parcelable.writeToParcel(parcel, flags)
            finishObjectHeader(start, parcel)
        }

        fun writeString(parcel: Parcel, id: Int, value: String?, writeNull: Boolean) {
            if (value == null) {
                if (writeNull) {
                    writeHeader(parcel, id, 0)
                }
                return
            }
            val start = beginObjectHeader(id, parcel)
            parcel.writeString(value)
            finishObjectHeader(start, parcel)
        }

        /**
         * Returns the largest size the other dimension may take once this size is packed:
         * sizeToBits gives this size 13, 15, 16 or 18 bits, the other gets 31 minus that, and the
         * result is the biggest size sizeToBits fits in those bits. Example: 5000 uses 13 bits,
         * leaving 18, so 262142.
         */
        fun constraintMaskForSize(size: Int): Int {
            val mask: Int
            if (size < 8191) {
                mask = 262142
            } else if (size < 32767) {
                mask = 65534
            } else if (size < 65535) {
                mask = 32766
            } else {
                if (size >= 262143) {
                    throw IllegalArgumentException("Can't represent a size of $size in Constraints")
                }
                mask = 8190
            }
            return mask
        }

        /**
         * Unlike writeString, a null list writes no header at all; writeStrongBinder and
         * writeParcelableArray behave the same way.
         */
        fun writeStringList(parcel: Parcel, id: Int, list: List<String>?) {
            if (list == null) {
                return
            }
            val start = beginObjectHeader(id, parcel)
            parcel.writeStringList(list)
            finishObjectHeader(start, parcel)
        }

        /**
         * Feeds a pointer change into two sample buffers, one per axis: a down change clears both
         * buffers and resets tracker.a, a change that is not up adds its historical samples in
         * order and then its current position at time change.b, and tracker.a always ends as that
         * time.
         */
        fun updateBuffers(tracker: N.j_2, change: j1.s_2) {
            val isDown = j1.q_2.a(change)
            val yTracker = tracker.c as k1.b_2
            val xTracker = tracker.b as k1.b_2
            // Clearing means nulling every slot of the b array and setting c to 0; the same reset
            // appears below for a late lift.
            if (isDown) {
                val xSamples = xTracker.b
                xSamples.fill(null, 0, xSamples.size)
                xTracker.c = 0
                val ySamples = yTracker.b
                ySamples.fill(null, 0, ySamples.size)
                yTracker.c = 0
                tracker.a = 0L
            }
            val isUp = j1.q_2.c(change)
            val uptime = change.b
            // An up change adds no sample, so its position never enters the buffers; only the time
            // gap decides whether the earlier samples survive.
            if (!isUp) {
                val historical = change.k ?: emptyList()
                val size = historical.size
                for (index in 0 until size) {
                    val sample = historical[index]
                    val sampleTime = sample.a
                    val samplePosition = sample.c
                    xTracker.a(X0.c_2.e(samplePosition), sampleTime)
                    yTracker.a(X0.c_2.f(samplePosition), sampleTime)
                }
                val position = change.l
                xTracker.a(X0.c_2.e(position), uptime)
                yTracker.a(X0.c_2.f(position), uptime)
            }
            // a long pause before lifting resets the samples
            if (j1.q_2.c(change) && uptime - tracker.a > 40L) {
                // Example: a move at 1000 then an up at 1050 gives 1050 - 1000 = 50, above 40, so
                // both buffers are cleared; an up at 1030 keeps them.
                val xSamples = xTracker.b
                xSamples.fill(null, 0, xSamples.size)
                xTracker.c = 0
                val ySamples = yTracker.b
                ySamples.fill(null, 0, ySamples.size)
                yTracker.c = 0
                tracker.a = 0L
            }
            // Recording the time after the checks makes the next change measure its gap from this
            // one.
            tracker.a = uptime
        }

        /**
         * Writes a count, then per element a 0 for null or the element's byte length followed by
         * its bytes; a null array writes nothing, not even a header.
         */
        fun writeParcelableArray(parcel: Parcel, id: Int, parcelableArr: Array<Parcelable?>?, flags: Int) {
            if (parcelableArr == null) {
                return
            }
            val start = beginObjectHeader(id, parcel)
            val length = parcelableArr.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = parcelableArr[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // An int 1 is written first as a placeholder, the element is written, then the
                    // position rewinds to overwrite the placeholder with the element's byte
                    // length; an element taking 12 bytes leaves 12 there, and writing resumes
                    // after the element.
                    val dataPosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataPosition2 = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val dataPosition3 = parcel.dataPosition()
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(dataPosition3 - dataPosition2)
                    parcel.setDataPosition(dataPosition3)
                }
            }
            finishObjectHeader(start, parcel)
        }

        /**
         * Suspends the producer until the callback registered through Z resumes the continuation,
         * then runs onClose. It must be called from the coroutine whose context holds
         * producerScope under key B_2.b, and producerScope must also be a Y8.q_2 or the cast
         * throws.
         */
        suspend fun awaitClose(producerScope: Y8.r_2, onClose: M8.a) {
            if (coroutineContext[B_2.b] !== producerScope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    (producerScope as Y8.q_2).Z(A8.a(continuation, 19))
                }
            } finally {
                // finally runs onClose whether the wait ends normally or by cancellation, since
                // cancelling a suspendCancellableCoroutine throws CancellationException out of it.
                onClose.invoke()
            }
        }

        /**
         * Same element layout as writeParcelableArray but always with flags 0; each element must
         * be a Parcelable or null, or the cast throws ClassCastException.
         */
        fun writeParcelableList(parcel: Parcel, id: Int, list: List<*>?, writeNull: Boolean) {
            if (list == null) {
                if (writeNull) {
                    writeHeader(parcel, id, 0)
                }
                return
            }
            val start = beginObjectHeader(id, parcel)
            val size = list.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val parcelable = list[index] as Parcelable?
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    val dataPosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val dataPosition2 = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, 0)
                    val dataPosition3 = parcel.dataPosition()
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(dataPosition3 - dataPosition2)
                    parcel.setDataPosition(dataPosition3)
                }
            }
            finishObjectHeader(start, parcel)
        }

        /**
         * Passes height with the minimum and maximum height read from constraints (i and g) to
         * D.j_2.z; clampWidth does the same with j and h.
         */
        fun clampHeight(height: Int, constraints: Long): Int {
            return D.j_2.z(height, K1.a.i(constraints), K1.a.g(constraints))
        }

        fun clampWidth(width: Int, constraints: Long): Int {
            return D.j_2.z(width, K1.a.j(constraints), K1.a.h(constraints))
        }

        /**
         * Wraps a new ImageReader for the given size, pixel format and image count in w.
         */
        fun createImageReader(width: Int, height: Int, format: Int, maxImages: Int): w {
            return w(ImageReader.newInstance(width, height, format, maxImages))
        }

        /**
         * Prepares the patient cache subfolders under cacheDir: geometry_fit, increased_mesh,
         * camera_parameters and textures every time, nipple_to_nipple_distance only when
         * isMultiComponent is true, and ar_information only when isMultiMaterial is true and bit 4
         * of defaultsMask is clear.
         */
        fun createCacheDirectories(
            cacheDir: File,
            isMultiComponent: Boolean,
            isMultiMaterial: Boolean,
            defaultsMask: Int
        ) {
            var createArInformation = isMultiMaterial
            // bit 4 of the defaults mask means the AR flag was not passed
            if ((defaultsMask and 4) != 0) {
                createArInformation = false
            }
            val profileType = ProfileType.PATIENT

            // Each folder is created if missing, deleted with all its contents and created again,
            // so after the call it exists and is empty; any file inside is lost.
            var file = File(cacheDir, ProfileType.directoryName(profileType))
            var file2 = File(file, "geometry_fit")
            if (!file2.exists()) {
                file2.mkdirs()
            }
            file2.deleteRecursively()
            file2.mkdirs()

            file = File(cacheDir, ProfileType.directoryName(profileType))
            file2 = File(file, "increased_mesh")
            if (!file2.exists()) {
                file2.mkdirs()
            }
            file2.deleteRecursively()
            file2.mkdirs()

            file = File(cacheDir, ProfileType.directoryName(profileType))
            file2 = File(file, "camera_parameters")
            if (!file2.exists()) {
                file2.mkdirs()
            }
            file2.deleteRecursively()
            file2.mkdirs()

            file = File(cacheDir, ProfileType.directoryName(profileType))
            file2 = File(file, "textures")
            if (!file2.exists()) {
                file2.mkdirs()
            }
            file2.deleteRecursively()
            file2.mkdirs()

            if (isMultiComponent) {
                file = File(cacheDir, ProfileType.directoryName(profileType))
                file2 = File(file, "nipple_to_nipple_distance")
                if (!file2.exists()) {
                    file2.mkdirs()
                }
                file2.deleteRecursively()
                file2.mkdirs()
            }

            if (createArInformation) {
                file = File(cacheDir, ProfileType.directoryName(profileType))
                file2 = File(file, "ar_information")
                if (!file2.exists()) {
                    file2.mkdirs()
                }
                file2.deleteRecursively()
                file2.mkdirs()
            }
        }

        /**
         * Deletes the patient directory under filesDir with everything in it and creates nothing;
         * a missing directory is left as it is.
         */
        fun createPatientDirectory(filesDir: File) {
            val dir = filesDir.resolve("patient")
            dir.deleteRecursively()
        }

        /**
         * Euclidean distance computed in Double and narrowed to Float: (0, 0) to (3, 4) gives 5.
         */
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return Math.sqrt(dy * dy + dx * dx).toFloat()
        }

        /**
         * The Int differences are taken before widening to Double, then squared and summed as in
         * the Float version.
         */
        fun distance(x1: Int, y1: Int, x2: Int, y2: Int): Float {
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            val sqrt = Math.sqrt(dy * dy + dx * dx)
            return sqrt.toFloat()
        }

        // Writes an object header with a placeholder length and returns the payload start.
        fun beginObjectHeader(id: Int, parcel: Parcel): Int {
            // The first int is the id in the low 16 bits with 0xFFFF in the high 16 bits, since (0
            // shl 16) or -65536 is -65536; the second int is a zero placeholder for the length.
            parcel.writeInt(id or ((0 shl 16) or -65536))
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /**
         * Splits size into a width from its high 32 bits and a height from its low 32 bits, passes
         * each through D.j_2.z with the matching bounds from constraints, and rejoins them with
         * C.n_2.c.
         */
        fun addOffsets(constraints: Long, size: Long): Long {
            return C.n_2.c(
                D.j_2.z((size shr 32).toInt(), K1.a.j(constraints), K1.a.h(constraints)),
                D.j_2.z((size and 0xffffffffL).toInt(), K1.a.i(constraints), K1.a.g(constraints))
            )
        }

        // Fills in the payload length of a header written by beginObjectHeader.
        fun finishObjectHeader(start: Int, parcel: Parcel) {
            // Example: a payload starting at 8 and ending at 20 writes 12 into position 4, where
            // beginObjectHeader left the zero, then moves back to 20 for further writes.
            val dataPosition = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(dataPosition - start)
            parcel.setDataPosition(dataPosition)
        }

        /**
         * Each bound of other is passed through D.j_2.z with the minimum and maximum of the same
         * axis in constraints, and the four results go to makeConstraints, which still rejects a
         * pair whose maximum ends below its minimum.
         */
        fun intersectConstraints(constraints: Long, other: Long): Long {
            return makeConstraints(
                D.j_2.z(K1.a.j(other), K1.a.j(constraints), K1.a.h(constraints)),
                D.j_2.z(K1.a.h(other), K1.a.j(constraints), K1.a.h(constraints)),
                D.j_2.z(K1.a.i(other), K1.a.i(constraints), K1.a.g(constraints)),
                D.j_2.z(K1.a.g(other), K1.a.i(constraints), K1.a.g(constraints))
            )
        }

        /**
         * Packs the id into the low 16 bits and the size into the high 16 bits of one int: id 3
         * with size 4 gives 0x00040003. Size 0 marks an empty field in the null-with-writeNull
         * case.
         */
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            parcel.writeInt(id or (size shl 16))
        }

        // Packs the four bounds into one Long; the low two bits select how bits are split between width and height.
        fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded maximum borrows the bit width of its minimum, so 0..Integer.MAX_VALUE
            // needs only 13 bits.
            val maxH = if (maxHeight == Integer.MAX_VALUE) minHeight else maxHeight
            val maxHBits = sizeToBits(maxH)
            val maxW = if (maxWidth == Integer.MAX_VALUE) minWidth else maxWidth
            val maxWBits = sizeToBits(maxW)
            // The two bit widths must sum to 31 or less; the 255 from sizeToBits makes this fail
            // for any oversized value. Width 100 and height 200 need 13 + 13 = 26 and pass.
            if (maxHBits + maxWBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $maxW and height of $maxH in Constraints"
                )
            }
            // Maximums are stored plus one so that 0 can mean unbounded: Integer.MAX_VALUE + 1
            // wraps to a negative number, and ANDing with the inverted sign bits turns it into 0,
            // while a bounded 100 is stored as 101.
            val maxWidthPlusOne = maxWidth + 1
            val maxWFilled = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
            val maxHeightPlusOne = maxHeight + 1
            val maxHFilled = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()
            // The two low bits record the width's bit count: 0 for 13, 1 for 15, 2 for 16 and 3
            // for 18; the height then gets the remaining bits.
            val maxEncoding = when (maxWBits) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // heightOffset is how many bits width uses beyond 13: codes 0, 1, 2, 3 give 0, 2, 3,
            // 5, matching widths of 13, 15, 16 and 18 bits.
            val heightOffset = ((maxEncoding and 2) shr 1) * 3 + ((maxEncoding and 1) shl 1)
            // Layout from the low end: code in bits 0-1, minWidth from bit 2, minHeight from bit
            // 15 + heightOffset, max width plus one from bit 33 and max height plus one from bit
            // 46 + heightOffset. Example: 0..100 by 0..200 gives (101 shl 33) or (201 shl 46).
            val result = (maxWFilled.toLong() shl 33) or
                (maxEncoding.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (heightOffset + 15)) or
                (maxHFilled.toLong() shl (heightOffset + 46))
            return result
        }

        /**
         * Bit count chosen for a size: below 8191 takes 13, below 32767 takes 15, below 65535
         * takes 16, below 262143 takes 18, and anything larger gets 255 so the sum check in
         * packConstraints fails.
         */
        fun sizeToBits(size: Int): Int {
            return when {
                size < 8191 -> 13
                size < 32767 -> 15
                size < 65535 -> 16
                size < 262143 -> 18
                else -> 255
            }
        }
    }

    /**
     * Implemented by each concrete subclass to produce a value for the node; no helper in the
     * companion calls it.
     */
    abstract fun fetchValue(node: o1.h_2): Any?

    abstract fun isReady(node: o1.h_2): Boolean
}
