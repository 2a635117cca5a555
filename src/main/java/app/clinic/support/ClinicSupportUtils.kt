/*
 * Gathers unrelated static helpers in one companion object. They cover rendering clinic video
 * frames and encoding them with MediaRecorder, Compose UI pieces, index and range checks, zip
 * header lookup, building a credential request, moving the work database into the no-backup
 * directory, and a lazily created extender used for version checks. Most helpers stand alone. A
 * few call each other: generateClinicVideo uses fitRectCentered and updateItemAt, findFileHeader
 * retries through findFileHeaderExact, and adjustToZero validates with isEmptyPriorityNode. The
 * only shared mutable state is the companion's public fields; instance is filled on first use by
 * isExtenderVersionAtLeast.
 */
package app.clinic.support

import C0.j2_2
import C0.l0_2
import C0.n0_2
import C0.n1_2
import C0.r2_2
import C0.s2_2
import C0.u1_2
import F0.V_2
import F0.b0_2
import F0.e0_2
import F0.i0_2
import F0.m_2
import F0.q_2
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.peldevik.lindapp.R
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.google.android.gms.internal.firebase_auth_api.zzaic
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.math.ceil
import kotlin.math.floor

abstract class ClinicSupportUtils {
    constructor()

    constructor(value: Int)

    /**
     * Each subclass supplies the version that isExtenderVersionAtLeast compares. Only the major
     * and minor parts are read there.
     */
    abstract val extenderVersion: ExtenderVersion

    @Suppress("TooManyFunctions")
    companion object {
        /**
         * The same name is used for the source path from getDatabasePath and for the target inside
         * noBackupFilesDir, so the database keeps its file name when moved.
         */
        private const val WORK_DATABASE_NAME = "androidx.work.workdb"

        @kotlin.concurrent.Volatile
        @JvmField
        var instance: ClinicSupportUtils? = null

        @JvmField
        var enabled: Boolean? = null

        @JvmField
        var logSink: d1.f_2? = null

        @JvmStatic
        fun isPointInBounds(manager: x0.J_2, isStartHandle: Boolean): Boolean {
            // Both lookups bail out with false, so a missing layout box or missing coordinates
            // count as not inside.
            val layoutBox = manager.d ?: return false
            val coordinates = layoutBox.c() ?: return false

            val rect = I5.i_2.O(coordinates)
            val position = manager.i(isStartHandle)
            val pointX = X0.c_2.e(position)
            // The bounds are inclusive on every edge: with rect.a = 0 and rect.c = 100, a point at
            // 100 passes the horizontal test.
            if (rect.a <= pointX && pointX <= rect.c) {
                val pointY = X0.c_2.f(position)
                return rect.b <= pointY && pointY <= rect.d
            }
            return false
        }

        @JvmStatic
        fun isEmptyPriorityNode(node: a7.s_2): Boolean {
            // True only when node.e() is empty and the node is either empty itself or one of the
            // three listed node kinds; adjustToZero throws whenever this is false.
            return node.e().isEmpty() && (node.isEmpty() || node is a7.j_2 || node is a7.v_2 || node is a7.i_2)
        }

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val newDbFile = context.getDatabasePath(WORK_DATABASE_NAME)
            // Only migrate when the database exists in the default database directory.
            if (newDbFile.exists()) {
                e4.r_2.d().a(f4.p_2.a, "Migrating WorkDatabase to the no-backup directory")
                val oldDbFile = context.getDatabasePath(WORK_DATABASE_NAME)
                val noBackupDirectory = context.noBackupFilesDir
                val oldDbWrapped = File(noBackupDirectory, WORK_DATABASE_NAME)
                // Try and migrate all files associated with the database.
                val paths = f4.p_2.b.associate { File(oldDbFile.path + it) to File(oldDbWrapped.path + it) }
                // Maps from associate keep insertion order, and the plus appends the main database
                // file last, so the suffixed companion files are handled before it.
                val allDbs = paths + (oldDbFile to oldDbWrapped)
                allDbs.entries.forEach { entry ->
                    val (from, target) = entry.key to entry.value
                    // Source files that don't exist are skipped one by one, so a missing companion
                    // file doesn't stop the rest from moving.
                    if (from.exists()) {
                        if (target.exists()) {
                            e4.r_2.d().g(f4.p_2.a, "Over-writing contents of $target")
                        }

                        // renameTo reports failure by returning false rather than throwing; the
                        // failure is only logged and the loop continues with the next file.
                        val renamed = from.renameTo(target)
                        val stringBuilder =
                            if (renamed) "Migrated ${from}to $target" else "Renaming $from to $target failed"

                        e4.r_2.d().a(f4.p_2.a, stringBuilder)
                    }
                }
            }
        }

        @JvmStatic
        fun adjustToZero(value: Any?): a7.s_2 {
            val empty = a7.k_2.e
            // The value is parsed with an empty priority node, so the result carries no priority
            // of its own.
            var node: a7.s_2 = app.map.MapHelper.nodeFromJson(value, empty)
            // Long priorities are stored as doubles.
            if (node is a7.p_2) {
                node = a7.j_2(node.c.toDouble(), empty)
            }
            // Anything other than an empty-priority node of the accepted kinds is rejected here
            // with M6.c_2.
            if (!isEmptyPriorityNode(node)) {
                throw M6.c_2("Node contains invalid priority: Must be a string, double, ServerValue, or null")
            }
            return node
        }

        @JvmStatic
        fun createNavTypeScope(name: String, corruptionHandler: j0.q0_2?, defaultsMask: Int): r2.b_2 {
            // When the bit with value 2 is set in defaultsMask, the caller's corruptionHandler is
            // ignored and null is passed. For example, a mask of 3 drops it and a mask of 1 keeps
            // it.
            val handler = if ((defaultsMask and 2) != 0) null else corruptionHandler
            val migrations = r2.a.a
            val dispatcher = W8.P_2.b
            // A new job and scope are built on every call, so two handles created with the same
            // name don't share a scope.
            val job = W8.F_2.d()
            val scope = W8.F_2.b(y.d_2.E(dispatcher, job))
            return r2.b_2(name, handler, migrations, scope)
        }

        @JvmStatic
        fun collectMatchingItems(
            storage: F3.g_2?,
            keys: Array<String>?,
            value: Map<String, F3.g_2?>?
        ): F3.g_2? {
            // Outcomes with no storage: null keys return null, one key returns that map entry
            // directly, several keys fill a new F3.g_2, and an empty array falls through and
            // returns null.
            if (storage == null) {
                if (keys == null) return null

                if (keys.size == 1) {
                    // value is force-unwrapped, so a null map throws NullPointerException whenever
                    // at least one key is given; a key absent from the map yields null instead.
                    return value!![keys[0]]
                }

                if (keys.size > 1) {
                    return F3.g_2().apply {
                        keys.forEach { this.a(value!![it]) }
                    }
                }
            } else {
                // With existing storage, every looked-up entry is added through a() and the same
                // storage object is returned, not a copy.
                if (keys != null && keys.size == 1) {
                    storage.a(value!![keys[0]])
                    return storage
                }
                if (keys != null && keys.size > 1) {
                    keys.forEach {
                        storage.a(value!![it])
                    }
                }
            }

            return storage
        }

        @JvmStatic
        fun updateItemAt(progressState: androidx.compose.runtime.MutableState<Any?>?, index: Int, newValue: O4.c_2?) {
            if (progressState != null) {
                // The state must hold a Pair whose second part is a List; any other shape fails
                // this cast with ClassCastException.
                val progress = progressState.value as Pair<*, List<*>>
                val list = progress.second.toMutableList()
                // index must lie inside the list, otherwise set throws IndexOutOfBoundsException
                // and the state is left unchanged.
                list[index] = newValue
                // A new Pair wrapping a copied list is stored instead of changing the old list in
                // place, so the state receives a different object. Readers holding the previous
                // pair keep seeing the old values.
                progressState.value = Pair(progress.first, list)
            }
        }

        @JvmStatic
        fun createAssertionRequest(credential: s6.c_2, extra: String?): zzaic {
            // Checks run in a fixed order using isAssignableFrom, so subclasses match too and the
            // first matching type wins. Every request built here passes extra in the seventh
            // argument.
            if (s6.p_2::class.java.isAssignableFrom(credential.javaClass)) {
                val googleCredential = credential as s6.p_2
                return zzaic(googleCredential.a, googleCredential.b, "google.com", null, null, null, extra, null, null)
            }
            if (s6.e::class.java.isAssignableFrom(credential.javaClass)) {
                val token = (credential as s6.e).a
                return zzaic(null, token, "facebook.com", null, null, null, extra, null, null)
            }
            if (s6.A_2::class.java.isAssignableFrom(credential.javaClass)) {
                val twitterCredential = credential as s6.A_2
                return zzaic(null, twitterCredential.a, "twitter.com", null, twitterCredential.b, null, extra, null, null)
            }
            if (s6.o_2::class.java.isAssignableFrom(credential.javaClass)) {
                val token = (credential as s6.o_2).a
                return zzaic(null, token, "github.com", null, null, null, extra, null, null)
            }
            if (s6.x_2::class.java.isAssignableFrom(credential.javaClass)) {
                val authCode = (credential as s6.x_2).a
                return zzaic(null, null, "playgames.google.com", null, null, authCode, extra, null, null)
            }
            // Any credential that matches none of the six checked types ends here with
            // IllegalArgumentException.
            if (!s6.G_2::class.java.isAssignableFrom(credential.javaClass)) {
                throw IllegalArgumentException("Unsupported credential type.")
            }
            val defaultCredential = credential as s6.G_2
            var request = defaultCredential.d
            // A request already stored on the credential in d is returned as is; only when d is
            // null is a new one assembled from the credential's own fields.
            if (request == null) {
                request = zzaic(
                    defaultCredential.b,
                    defaultCredential.c,
                    defaultCredential.a,
                    null,
                    defaultCredential.f,
                    null,
                    extra,
                    defaultCredential.e,
                    defaultCredential.X
                )
            }
            return request
        }

        /** The clinic code field as the Kotlin screens call it, composed in place. */
        @Composable
        @JvmName("ValidatedTextFieldContent")
        fun ValidatedTextField(onDismiss: (() -> Unit)?, onValueChange: ((Any?) -> Unit)?) =
            filteredInputSection(0, q_2.wrap(currentComposer) as q_2, onDismiss, onValueChange)

        @JvmStatic
        @JvmName("ValidatedTextField")
        fun filteredInputSection(
            changed: Int,
            composer: q_2,
            onDismiss: (() -> Unit)?,
            onValueChange: ((Any?) -> Unit)?
        ) {
            composer.S(715488043)
            // The low slot (mask 6) is only filled when the caller left it zero: the result of
            // composer.h(onDismiss) picks 4 or 2. Bits the caller already set are kept.
            val dirty = if ((changed and 6) == 0) (if (composer.h(onDismiss)) 4 else 2) or changed else changed
            // Same scheme for the second parameter in the 0x30 slot, using 32 or 16.
            val checkedDirty =
                if ((changed and 0x30) == 0) dirty or (if (composer.h(onValueChange)) 32 else 16) else dirty

            // 0x13 is 16+2+1 and 18 is 16+2. The else branch is skipped only when both parameter
            // slots hold their lower value (2 and 16), bit 0 is clear, and composer.x() returns
            // true. Example: changed = 0 with both h() calls false gives 18, so the check passes.
            if ((checkedDirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val inputs = arrayOf<Any?>()
                composer.Q(-617676496)
                // If G() yields the m_2.a marker, a new M4.g_2(3) is made and handed to a0.
                // Otherwise whatever G() returned is used as is.
                var cached = composer.G()
                if (cached === m_2.a) {
                    cached = M4.g_2(3)
                    composer.a0(cached)
                }
                val init = cached as Function0<*>
                composer.p(false)
                // textState, onValueChange, the pattern and onDismiss are all captured together in
                // one K4.E0_2 content block passed below.
                val textState = y.d_2.F(inputs, null, init, composer, 3072, 6) as b0_2
                // Only letters, digits, underscores and hyphens are accepted.
                val allowedPattern = U8.d_2("^[a-zA-Z0-9_-]*$")
                // The regex allows an empty string because of *, and accepts "ab-12_X" but rejects
                // "ab 12" or "é".
                n0.b_2.a(
                    androidx.compose.foundation.layout.c_2.c(R0.n_2.a, 1.0f),
                    null,
                    N0.b_2.b(-1131360235, K4.E0_2(textState, onValueChange, allowedPattern, onDismiss, 2), composer),
                    composer,
                    3078,
                    6
                )
            }

            // r() may return null, in which case nothing is stored; otherwise d gets a D_2 holding
            // the same callbacks and the caller's original changed value, not the recomputed bits.
            composer.r()?.d = app.screens.D_2(onDismiss, onValueChange, changed)
        }

        @JvmStatic
        @JvmName("DownloadProgressScreen")
        fun downloadProgressScreen(
            downloadClinicInformationProgressProvider: P4.l_2,
            i0: i0_2<*>?,
            onButtonClick: (Any?) -> Unit?,
            onContactUsClicked: () -> Unit?,
            onBackPressed: () -> Unit?,
            onDownloadDialogDismiss: () -> Unit?,
            composer: q_2,
            flags: Int
        ) {
            composer.S(-534429792)

            // Each parameter owns a pair of bits: the higher value when f() or h() reports true,
            // the lower value otherwise. Unlike the other screens, flags is ORed in without
            // checking its slots first.
            val unchanged = flags or
                (if (composer.f(downloadClinicInformationProgressProvider)) 4 else 2) or
                (if (composer.f(i0)) 32 else 16) or
                (if (composer.h(onButtonClick)) 256 else 128) or
                (if (composer.h(onContactUsClicked)) 2048 else 1024) or
                (if (composer.h(onBackPressed)) 16384 else 8192) or
                (if (composer.h(onDownloadDialogDismiss)) 131072 else 65536)

            // 0x12493 is 74899, the sum of all six lower bits plus bits 1 and 0; 74898 drops bit
            // 0. Skipping therefore needs every parameter at its lower value, bit 0 clear, and
            // composer.x() true.
            if ((unchanged and 0x12493) == 74898 && composer.x()) {
                composer.L()
            } else {
                // onBackPressed goes only into the first block (K4.y0), while the other four
                // values are captured together in app.screens.K_2 for the second block.
                u1_2.a(
                    n0.b_2.i(),
                    N0.b_2.b(-1298097316, K4.y0(onBackPressed, 10), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    N0.b_2.b(
                        2062301169,
                        app.screens.K_2(
                            onContactUsClicked,
                            onButtonClick,
                            i0,
                            onDownloadDialogDismiss,
                            downloadClinicInformationProgressProvider
                        ),
                        composer
                    ),
                    composer,
                    805306416,
                    508
                )
            }

            composer.r()?.d =
                app.screens.C_2(
                    downloadClinicInformationProgressProvider,
                    i0,
                    onButtonClick,
                    onContactUsClicked,
                    onBackPressed,
                    onDownloadDialogDismiss,
                    flags
                )
        }

        @JvmStatic
        fun createCallbackHolder(index: Int, callback: D1.z_2?): D1.E_2 {
            return D1.E_2(index, callback, D1.y_2())
        }

        @JvmStatic
        fun observeLifecycleView(view: F4.h_2?, modifier: R0.q_2?, resolvedValue: q_2, flags: Int) {
            resolvedValue.S(1725165711)
            // Bits 4 or 2 come from h(view) and 32 or 16 from f(modifier); flags is merged in
            // unconditionally.
            val maskedFlags = (if (resolvedValue.h(view)) 4 else 2) or flags or
                (if (resolvedValue.f(modifier)) 32 else 16)

            // 0x13 masks bits 16, 2 and 1. The value 18 means both slots are at their lower value
            // and bit 0 is clear; only then, with x() true, is L() called instead of building the
            // view.
            if ((maskedFlags and 0x13) == 18 && resolvedValue.x()) {
                resolvedValue.L()
            } else {
                // Holds the created view so the lifecycle observer can reach it.
                val viewRef = kotlin.jvm.internal.x_2<K4.S_2?>()
                resolvedValue.Q(-2082972129)
                var cached = resolvedValue.G()
                val empty = m_2.a
                // When G() yields the m_2.a marker, null is stored through a0, so surfaceView
                // starts out null.
                if (cached === empty) {
                    cached = null
                    resolvedValue.a0(null)
                }
                val surfaceView = cached as K4.S_2?
                resolvedValue.p(false)
                // The same viewRef object is passed both to the lifecycle callback K4.l_2 and to
                // J4.c_2 below, so a view written into it by one is the one the other reads.
                viewRef.a = surfaceView

                // The value from k(A2.b_2.a_2) must be a LifecycleOwner, otherwise this cast
                // throws ClassCastException.
                val lifecycle1 = (resolvedValue.k(A2.b_2.a_2) as androidx.lifecycle.LifecycleOwner).lifecycle
                F0.e.c(lifecycle1, K4.l_2(lifecycle1, viewRef, view, 1), resolvedValue)

                resolvedValue.Q(-2082946583)
                var factory = resolvedValue.G()
                if (factory === empty) {
                    factory = K4.D_2(0)
                    resolvedValue.a0(factory)
                }
                val createView = factory as Function1<*, *>
                resolvedValue.p(false)

                // maskedFlags and 0x70 keeps only the modifier slot and ORs in 6 for the first
                // slot. For example, 50 (32|16|2) becomes 48 | 6 = 54.
                androidx.compose.ui.viewinterop.a.b(
                    createView,
                    modifier,
                    J4.c_2(2, viewRef, view),
                    resolvedValue,
                    maskedFlags and 0x70 or 6,
                    0
                )
            }

            // K4.B_2 gets the caller's original flags, not maskedFlags, together with view and
            // modifier.
            resolvedValue.r()?.d = K4.B_2(view, flags, 1, modifier)
        }

        @JvmStatic
        fun mapListenerNode(
            firstListener: N1.o_2?,
            secondListener: N1.o_2?,
            thirdListener: N1.o_2?,
            fourthListener: N1.o_2?,
            fifthListener: N1.o_2?,
            sixthListener: N1.o_2?,
            composer: q_2,
            changed: Int
        ) {
            composer.S(-510120299)
            // 0xdb6 and 0x180000 are ORed in unconditionally. Those slots start out set, and only
            // the five listener checks here plus the sixth in dirty1 add per-argument bits.
            val dirty = changed or 0xdb6 or
                (if (composer.h(firstListener)) 16384 else 8192) or
                (if (composer.h(secondListener)) 131072 else 65536) or
                0x180000 or
                (if (composer.h(thirdListener)) 8388608 else 4194304) or
                (if (composer.h(fourthListener)) 67108864 else 33554432) or
                (if (composer.h(fifthListener)) 536870912 else 268435456)
            val dirty1 = if (composer.h(sixthListener)) 4 else 2

            // 0x5b6db6db keeps the low two bits of every three-bit slot, and 306783378 is
            // 0x12492492, which reads binary 10 in each slot. Skipping needs every slot at that
            // value, dirty1 and 0xb equal to 2, and x() true.
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composer.x()) {
                composer.L()
            } else {
                composer.R(1598920207)
                // Eleven h() results are ORed together, four of them for null. If any is true, or
                // G() yields the m_2.a marker, a new O0.a factory is built and stored through a0.
                val invalid = composer.h(null) or composer.h(null) or composer.h(null) or composer.h(null) or
                    composer.h(firstListener) or composer.h(secondListener) or composer.h(null) or
                    composer.h(thirdListener) or composer.h(fourthListener) or composer.h(fifthListener) or
                    composer.h(sixthListener)
                var cached = composer.G()
                if (invalid || cached === m_2.a) {
                    val created = O0.a(
                        firstListener,
                        secondListener,
                        thirdListener,
                        fourthListener,
                        fifthListener,
                        sixthListener,
                        1
                    )
                    composer.a0(created)
                    cached = created
                }
                val factory = cached as Function0<*>
                composer.p(false)

                composer.R(1886828752)
                // When composer.a is not a V7.A_2, F0.e.G() is called and a NullPointerException
                // is thrown, so nothing below runs.
                if (composer.a !is V7.A_2) {
                    F0.e.G()
                    throw NullPointerException()
                }
                composer.M(null, 125, 1, null)
                composer.q = true
                // composer.O selects between l(B0.a(factory, 17)) and d0(); the factory is only
                // wrapped on the first branch.
                if (composer.O) {
                    composer.l(B0.a(factory, 17))
                } else {
                    composer.d0()
                }
                // Eleven W calls pair each V7.c_2 key with a value. Five keys get null, and the
                // six listeners go to Z, c0, e0, f0, c and d in argument order.
                F0.e.W(composer, V7.c_2.e, null)
                F0.e.W(composer, V7.c_2.f, null)
                F0.e.W(composer, V7.c_2.X, null)
                F0.e.W(composer, V7.c_2.Y, null)
                F0.e.W(composer, V7.c_2.Z, firstListener)
                F0.e.W(composer, V7.c_2.c0, secondListener)
                F0.e.W(composer, V7.c_2.d0, null)
                F0.e.W(composer, V7.c_2.e0, thirdListener)
                F0.e.W(composer, V7.c_2.f0, fourthListener)
                F0.e.W(composer, V7.c_2.c, fifthListener)
                F0.e.W(composer, V7.c_2.d, sixthListener)
                composer.p(true)
                composer.p(false)
            }

            composer.r()?.d = V7.x_2(
                firstListener,
                secondListener,
                thirdListener,
                fourthListener,
                fifthListener,
                sixthListener,
                changed
            )
        }

        @JvmStatic
        fun toggleSwitchRow(
            isChecked: Boolean,
            text: J1.h_2?,
            manager: x0.J_2,
            frameState: q_2,
            tag: Int
        ) {
            frameState.S(-1344558920)
            // Slot bits are only computed for the parts of tag that are zero, using 4/2, 32/16 and
            // 256/128 for the three parameters.
            var updatedTag = if ((tag and 6) == 0) (if (frameState.g(isChecked)) 4 else 2) or tag else tag

            if ((tag and 0x30) == 0) {
                updatedTag = updatedTag or (if (frameState.f(text)) 32 else 16)
            }

            if ((tag and 0x180) == 0) {
                updatedTag = updatedTag or (if (frameState.h(manager)) 256 else 128)
            }

            // 0x93 is 128+16+2+1 and 146 is 128+16+2. Skipping needs all three slots at their
            // lower value, bit 0 clear, and x() true.
            if ((updatedTag and 0x93) == 146 && frameState.x()) {
                frameState.L()
            } else {
                // checkedBits equals 4 exactly when the isChecked slot took its higher value. It
                // forces the first two cached objects to be rebuilt even when the manager checks
                // report no change.
                val checkedBits = updatedTag and 0xe
                val empty = m_2.a

                val pointerInvalid = (checkedBits == 4) or frameState.f(manager)
                var cachedPointer = frameState.G()
                // Each cached object is rebuilt when its own check is true or G() yields the m_2.a
                // marker. The effect depends on pointerEvent, so a new pointerEvent also leads to
                // a new effect only when h(pointerEvent) reports it.
                if (pointerInvalid || cachedPointer === empty) {
                    cachedPointer = x0.I_2(manager, isChecked)
                    frameState.a0(cachedPointer)
                }
                val pointerEvent = cachedPointer as t0.f0_2

                val listenerInvalid = frameState.h(manager) or (checkedBits == 4)
                var cachedListener = frameState.G()
                if (listenerInvalid || cachedListener === empty) {
                    cachedListener = x0.K_2(manager, isChecked)
                    frameState.a0(cachedListener)
                }
                val draggingListener = cachedListener as x0.k_2

                val pointerBounds = y1.I_2.f(manager.j().b)
                val companion = R0.n_2.a

                val effectInvalid = frameState.h(pointerEvent)
                var cachedEffect = frameState.G()
                if (effectInvalid || cachedEffect === empty) {
                    cachedEffect = x0.L_2(pointerEvent, null)
                    frameState.a0(cachedEffect)
                }

                // updatedTag shl 3 and 0x3f0 moves each slot up by three bits and keeps only bits
                // 4–9. Example: 4|32|256 = 292 shifts to 2336, and masking leaves 288, so the
                // third slot is dropped.
                z5.b_2.f(
                    draggingListener,
                    isChecked,
                    text,
                    pointerBounds,
                    0L,
                    j1.z_2.a(companion, pointerEvent, cachedEffect as Function2<*, *, *>),
                    frameState,
                    updatedTag shl 3 and 0x3f0
                )
            }

            frameState.r()?.d = x0.f_2(isChecked, text, manager, tag)
        }

        /** The section header as the Kotlin screens call it (title, detail, icon kind, click action). */
        @Composable
        @JvmName("SectionHeaderContent")
        @Suppress("UNCHECKED_CAST")
        fun SectionHeader(title: String, str: String?, icon: O4.q_2?, onClick: Function0<*>? = null) =
            sectionHeader(title, str, icon, onClick as Function0<Unit>?, q_2.wrap(currentComposer) as q_2, 0, 0)

        @JvmStatic
        @JvmName("SectionHeader")
        fun sectionHeader(
            title: String,
            subtitle: String?,
            expanded: O4.q_2?,
            action: Function0<Unit>?,
            frameState: q_2,
            flags: Int,
            defaultsInvalidated: Int,
        ) {
            frameState.S(-1516958130)
            // title and subtitle always get 4/2 and 32/16 from f(); the expanded slot is only
            // filled when the caller left bits 0x180 empty.
            var invalidationType = (if (frameState.f(title)) 4 else 2) or flags or
                (if (frameState.f(subtitle)) 32 else 16)

            if ((flags and 0x180) == 0) {
                invalidationType = invalidationType or (if (frameState.f(expanded)) 256 else 128)
            }

            // Bit 8 of defaultsInvalidated marks action as defaulted. Its slot is then forced to
            // 0xc00 here, and the action itself is set to null inside the build branch.
            val actionDefaulted = defaultsInvalidated and 8
            var currentAction = action
            val indicatorVisible = if (actionDefaulted != 0) {
                invalidationType or 0xc00
            } else {
                invalidationType or (if (frameState.h(action)) 2048 else 1024)
            }

            // 0x493 is 1024+128+16+2+1 and 1170 drops bit 0. Skipping needs all four slots at
            // their lower value and x() true.
            if ((indicatorVisible and 0x493) == 1170 && frameState.x()) {
                frameState.L()
            } else {
                if (actionDefaulted != 0) {
                    currentAction = null
                }

                frameState.Q(860502543)
                var cachedBounds = frameState.G()
                val empty = m_2.a
                if (cachedBounds === empty) {
                    // boundsState starts with null, and that null is what makes the button offset
                    // below fall back to 0.
                    cachedBounds = F0.e.L(null, V_2.f)
                    frameState.a0(cachedBounds)
                }
                val boundsState = cachedBounds as b0_2

                var cachedWidth = l.b0_2.l(frameState, false, 860504649)
                if (cachedWidth === empty) {
                    cachedWidth = F0.e.J(0.0f)
                    frameState.a0(cachedWidth)
                }
                val widthState = cachedWidth as e0_2
                frameState.p(false)

                val companion = R0.n_2.a
                val wrapped = androidx.compose.foundation.layout.c_2.s(companion, 3)
                val padding = 16f
                val padded = androidx.compose.foundation.layout.b_2.i(wrapped, padding)

                frameState.Q(860510115)
                var cachedPositioned = frameState.G()
                if (cachedPositioned === empty) {
                    // The K4.Y_2 callback receives boundsState, and the button offset below reads
                    // boundsState.value, so the offset depends on what that callback stores.
                    cachedPositioned = K4.Y_2(boundsState, 4)
                    frameState.a0(cachedPositioned)
                }
                val onPositioned = cachedPositioned as Function1<*, *>
                frameState.p(false)

                // Column layout node.
                val columnModifier = androidx.compose.ui.layout.a.d(padded, onPositioned)
                // These steps follow a fixed order: measure policy and locals are read before U(),
                // then l(constructor) or d0() runs depending on O, and only then are the values
                // written with S.
                val measurePolicy = n0.r_2.a(n0.j_2.c, R0.b_2.f0, frameState, 0)
                val compositeKey = frameState.P
                val localMap = frameState.m()
                val materialized = R0.a.d(frameState, columnModifier)
                val constructor = p1.j_2.b
                frameState.U()
                if (frameState.O) {
                    frameState.l(constructor)
                } else {
                    frameState.d0()
                }
                F0.e.S(frameState, p1.j_2.f, measurePolicy)
                F0.e.S(frameState, p1.j_2.e, localMap)
                val setCompositeKey = p1.j_2.g
                // The key is written when O is true or when the value from G() differs from
                // compositeKey.
                if (frameState.O || frameState.G() != compositeKey) {
                    S.C_2.p(compositeKey, frameState, compositeKey, setCompositeKey)
                }
                F0.e.S(frameState, p1.j_2.d, materialized)

                val typographyLocal = s2_2.a
                val text = (frameState.k(typographyLocal) as r2_2).g
                val colorSchemeLocal = n0_2.a
                val onBackground = (frameState.k(colorSchemeLocal) as l0_2).b

                // indicatorVisible and 0xe passes only the title slot's bits to this text call.
                j2_2.b(
                    title, null, onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, text,
                    frameState, indicatorVisible and 0xe, 0, 65530
                )

                n0.b_2.b(frameState, androidx.compose.foundation.layout.c_2.e(companion, 4f))

                frameState.Q(-1598763227)
                // With a null subtitle no second text is drawn, but the Q/p pair around it still
                // runs on both paths.
                if (subtitle != null) {
                    val subtitleStyle = (frameState.k(typographyLocal) as r2_2).k
                    // indicatorVisible shr 3 and 0xe moves the subtitle slot (bits 4–6) down into
                    // the low slot this call reads, e.g. 32 becomes 4.
                    j2_2.b(
                        subtitle, null, (frameState.k(colorSchemeLocal) as l0_2).b, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, subtitleStyle, frameState, indicatorVisible shr 3 and 0xe, 0, 65530
                    )
                }
                frameState.p(false)

                frameState.Q(-1598754385)
                // The button is only built when an action remains; a defaulted action was turned
                // into null above, so it produces no button.
                if (currentAction != null) {
                    frameState.Q(-1598750215)
                    var cachedSized = frameState.G()
                    if (cachedSized === empty) {
                        cachedSized = O4.r_2(widthState, 0)
                        frameState.a0(cachedSized)
                    }
                    val onSized = cachedSized as Function1<*, *>
                    frameState.p(false)

                    val sizedModifier = androidx.compose.ui.layout.a.d(companion, onSized)
                    val density = frameState.k(q1.g0_2.f) as K1.b_2
                    val bounds = boundsState.value as X0.d_2?
                    // Pads the button so it lines up with the measured header width.
                    val buttonModifier = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.layout.b_2.g(
                            sizedModifier,
                            if (bounds != null) density.p0(bounds.e() - widthState.f()) else 0f,
                            0.0f,
                            2
                        ),
                        0.0f,
                        padding,
                        8f,
                        0.0f,
                        9
                    )
                    val borderStroke = C0.S_2.b(frameState)

                    val transparent = Y0.r_2.d
                    // Both stops use the same transparent colour at 0 and 1, so the brush is
                    // uniform whatever its extent.
                    val colorStops = arrayOf(
                        Pair(0.0f, Y0.r_2(transparent)),
                        Pair(1.0f, Y0.r_2(transparent))
                    )
                    val stops = colorStops.copyOf()
                    val start = z5.b_2.e(0.0f, 0.0f)
                    // An infinite end point runs the gradient along the full horizontal extent of
                    // whatever it is drawn into.
                    val end = z5.b_2.e(Float.POSITIVE_INFINITY, 0.0f)
                    val gradientColors = ArrayList<Y0.r_2>(stops.size)
                    for (stop in stops) {
                        gradientColors.add(Y0.r_2(stop.second.a))
                    }
                    val gradientStops = ArrayList<Float>(stops.size)
                    for (stop in stops) {
                        gradientStops.add(stop.first)
                    }
                    val brush = Y0.A_2(gradientColors, gradientStops, start, end)

                    // indicatorVisible shr 9 and 0xe moves the action slot down: 2048 becomes 4,
                    // 1024 becomes 2, and the forced 0xc00 becomes 6. 0x30000000 is ORed in
                    // unconditionally.
                    n1_2.h(
                        currentAction,
                        buttonModifier,
                        false,
                        null,
                        null,
                        j0.w(borderStroke.a, brush),
                        null,
                        N0.b_2.b(-757547640, O4.s_2(expanded, 0), frameState),
                        frameState,
                        indicatorVisible shr 9 and 0xe or 0x30000000,
                        444
                    )
                }
                frameState.p(false)
                frameState.p(true)
            }

            // On the skip path currentAction still holds the caller's action, because the null
            // assignment only runs in the build branch.
            frameState.r()?.d =
                K4.P0_2(title, subtitle, expanded, currentAction, flags, defaultsInvalidated, 2)
        }

        @JvmStatic
        fun generateClinicVideo(
            images: List<Bitmap>,
            image: Bitmap?,
            outputFile: File,
            context: Context,
            firstCallback: P4.H_2?,
            secondCallback: P4.H_2?,
            progressState: androidx.compose.runtime.MutableState<Any?>?,
        ) {
            // With a 1080 px canvas, the 135 px side margins leave the logo-only area 810 wide and
            // 320 tall.
            val actualHorizontalMargin = ceil(135.0f)
            val width = 1080f
            val logoRect = RectF(actualHorizontalMargin, 0f, width - actualHorizontalMargin, 320.0f)
            val half = width / 2.0f
            // half = 540, so sideMargin = floor(27) = 27 and innerMargin = floor(13.5) = 13. The
            // two halves become 27..527 and 553..1053, each 500 px wide with a 26 px gap between
            // them.
            val sideMargin = floor(half * 0.1f / 2.0f)
            val innerMargin = floor(sideMargin / 2.0f)
            val headerHeight = 480f
            // topMargin = floor(0.1 * 480 / 2) = 24, so both side-by-side areas span 24..480
            // vertically.
            val topMargin = floor(0.1f * headerHeight / 2.0f)
            val leftRect = RectF(sideMargin, topMargin, half - innerMargin, headerHeight)
            val rightRect = RectF(half + innerMargin, topMargin, width - sideMargin, headerHeight)

            val colors = u4.c_2.b(false, ClinicInformationRepository(context).loadSurgeonColors(false))
            val hsl = floatArrayOf(0.0f, 0.0f, 0.0f)
            val backgroundColor = Y0.H_2.C(colors.n)
            T1.a.b(backgroundColor, T1.l_2.k, null, hsl)
            // hsl[2] is replaced with the value from T1.b_2.e(backgroundColor) before it is read
            // as lightness, overriding whatever T1.a.b wrote there.
            hsl[2] = T1.b_2.e(backgroundColor)
            val lightness = hsl[2]

            // The logo is only tinted on a dark background in the first theme mode.
            val tint = when (app.util3.CommonUtils.currentBrand().ordinal) {
                // With ordinal 0, a lightness below 50 tints the logo with colors.o, the same
                // colour used for the caption text. Any ordinal other than 0 or 1 throws
                // NoWhenBranchMatchedException.
                0 -> if (lightness < 50.0f) Y0.r_2(colors.o) else null
                1 -> null
                else -> throw NoWhenBranchMatchedException()
            }

            val drawable = context.resources.getDrawable(R.drawable.nafuna, null)
            // A null tint is passed on as null, so the drawable is converted to a bitmap without a
            // colour.
            val tintedBitmap = app.util3.CommonUtils.tintedBitmap(drawable, tint?.let { androidx.compose.ui.graphics.Color(it.a.toULong()) })
            val config = Bitmap.Config.ARGB_8888
            val header = Bitmap.createBitmap(1080, 480, config)
            val headerCanvas = Canvas(header)

            // Without an image the logo is fitted into the centred 810×320 area; with one, the
            // image takes the left half and the logo the right half, each scaled by
            // fitRectCentered.
            if (image == null) {
                headerCanvas.drawBitmap(
                    tintedBitmap, null,
                    fitRectCentered(logoRect, tintedBitmap.width, tintedBitmap.height),
                    null
                )
            } else {
                val imageRect = fitRectCentered(leftRect, image.width, image.height)
                val logoRectRight = fitRectCentered(rightRect, tintedBitmap.width, tintedBitmap.height)
                headerCanvas.drawBitmap(image, null, imageRect, null)
                headerCanvas.drawBitmap(tintedBitmap, null, logoRectRight, null)
            }

            val text = context.getString(R.string.nafuna)
            val textColor = Y0.H_2.C(colors.o)
            val textBitmap = Bitmap.createBitmap(1080, 192, config)
            val textCanvas = Canvas(textBitmap)

            val textPaint = TextPaint().apply {
                color = textColor
                // 192 * 0.22 gives a 42.24 px text size for the 192 px caption band.
                textSize = 192 * 0.22f
                isAntiAlias = true
            }

            // The layout wraps at 864 px (80% of 1080) and centres each line within that width.
            val textLayout = StaticLayout.Builder
                .obtain(text, 0, text.length, textPaint, (width * 0.8f).toInt())
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build()

            textCanvas.save()
            // Shifting by (1 - 0.8) * 1080 / 2 = 108 px puts the 864 px layout in the middle of
            // the 1080 px bitmap; save and restore undo the shift.
            textCanvas.translate((1 - 0.8f) * width / 2, 0f)
            textLayout.draw(textCanvas)
            textCanvas.restore()

            val frames = ArrayList<Bitmap>()
            // Every frame is placed using the height of the first image.
            val imageTop = 1728.0f - images[0].height
            // images must not be empty, since images[0] above throws IndexOutOfBoundsException
            // otherwise. Each frame is drawn as background, then image, then header, then caption,
            // and later draws cover earlier ones where they overlap.
            for (frame in images) {
                val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Y0.H_2.C(colors.n))
                canvas.drawBitmap(frame, 0.0f, imageTop, null)
                canvas.drawBitmap(header, 0.0f, 0.0f, null)
                // The caption band occupies 1728..1920, the last 192 px of the frame; imageTop =
                // 1728 - images[0].height puts the bottom edge of an image of that height exactly
                // on top of the caption band.
                canvas.drawBitmap(textBitmap, 0.0f, 1728.0f, null)
                frames.add(bitmap)
            }
            // Slot 1 of the progress list is marked FINISHED once all frames exist in memory,
            // before the background work starts.
            updateItemAt(progressState, 1, O4.c_2.FINISHED)

            // The work is handed to a new thread, so this method returns right after start() and
            // the file is not yet written when it does.
            Thread(J4.o_2(outputFile, frames, context, progressState, firstCallback, secondCallback, 0)).start()
        }

        @JvmStatic
        fun createException(type: i2.a?, message: String?, ignored: h2.e?): Exception {
            // The result is built from type and message only; the h2.e argument is not passed on.
            return h2.e(type, message)
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val sb = StringBuilder(bytes.size * 2)
            for (value in bytes) {
                // Formatting a byte with %x adds 256 to negative values, so each byte gives
                // exactly two lowercase hex digits: [10, -1] becomes "0aff".
                sb.append(String.format("%02x", value))
            }
            return sb.toString()
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indices are 0 until size; with size 3, index 3 throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Position indices may equal size, so with size 3 the index 3 passes and only 4 or
            // negatives throw.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndices(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order: (-1, 2, 5) gives IndexOutOfBoundsException, while
            // (4, 2, 5) passes this check and gives IllegalArgumentException below.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("fromIndex: $startIndex > toIndex: $endIndex")
            }
        }

        @JvmStatic
        fun toLongArray(data: Serializable?): LongArray? {
            return when (data) {
                is IntArray -> LongArray(data.size) { data[it].toLong() }
                is LongArray -> data
                else -> null
            }
        }

        @JvmStatic
        fun checkEndIndex(index: Int, size: Int) {
            // Only the upper bound is checked: index equal to size passes and negative values are
            // not rejected here.
            if (index > size) {
                throw IndexOutOfBoundsException("toIndex ($index) is greater than size ($size).")
            }
        }

        @JvmStatic
        @Throws(IOException::class, InterruptedException::class)
        fun encodeVideo(outputFile: File, bitmaps: ArrayList<Bitmap>, context: Context) {
            // On API 31 and later the recorder comes from J4.n_2.b(context); earlier versions use
            // the no-argument constructor.
            val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                J4.n_2.b(context)
            } else {
                MediaRecorder()
            }

            mediaRecorder.run {
                val frameRate = 30 // 30 fps

                // MediaRecorder needs the video source set before the output format, and the
                // encoder, frame rate, output file and size after it; moving these calls changes
                // that order and makes the setters throw IllegalStateException.
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setVideoEncodingBitRate(9 * 1000 * 1000) // 9 Mbps

                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setVideoFrameRate(frameRate)
                setOutputFile(outputFile.absolutePath)

                // The video size comes from the first bitmap, so bitmaps must not be empty and
                // every frame is expected to have that size.
                setVideoSize(bitmaps[0].width, bitmaps[0].height)
            }

            try {
                mediaRecorder.prepare()
                // The input surface is read after prepare() and before start(), the order
                // MediaRecorder needs for a surface video source.
                val surface = mediaRecorder.surface

                mediaRecorder.start()

                // Integer division gives 33 ms per frame, so the pacing is about 30.3 frames per
                // second rather than exactly 30.
                val frameIntervalMs = 1000 / 30 // 30 fps
                for (bitmap in bitmaps) {
                    // Each bitmap is drawn at the origin of a freshly locked canvas and posted
                    // before the thread sleeps, so frames reach the encoder one at a time in list
                    // order.
                    val canvas = surface.lockCanvas(null)
                    canvas.drawBitmap(bitmap, 0f, 0f, null)
                    surface.unlockCanvasAndPost(canvas)
                    Thread.sleep(frameIntervalMs.toLong())
                }

                mediaRecorder.stop()
            } finally {
                // The recorder is reset and released whether encoding finished or threw, including
                // when stop() itself throws.
                mediaRecorder.reset()
                mediaRecorder.release()
            }
        }

        @JvmStatic
        fun formatString(
            bytes: ByteArray,
            useUtf8: Boolean,
            charset: Charset?
        ): String {
            // An explicit charset wins; otherwise useUtf8 selects the charset in t9.c_2.b, and
            // only when both are absent is Cp437 tried.
            return if (charset != null) {
                String(bytes, charset)
            } else if (useUtf8) {
                String(bytes, t9.c_2.b)
            } else {
                try {
                    java.lang.String(bytes, "Cp437").toString()
                } catch (e: UnsupportedEncodingException) {
                    String(bytes, Charset.defaultCharset()) // default encoding
                }
            }
        }

        @JvmStatic
        fun indexOfOrFind(
            index: Int,
            value: Any?,
            ref: o0.h_2
        ): Int {
            // A null value or an empty ref skips the search and returns the given index unchanged.
            if (value != null && ref.c() != 0) {
                // Fast path: when the entry at the given index already equals value, no lookup is
                // done. Example: index 2 holding "x" returns 2 straight away.
                if (index < ref.c() && value == ref.d(index)) {
                    return index
                }

                // Otherwise ref.d.b(value) is asked for a position; -1 from it falls back to
                // returning the original index.
                val newIndex = ref.d.b(value)
                if (newIndex != -1) {
                    return newIndex
                }
            }

            return index
        }

        @JvmStatic
        @Throws(l9.a::class)
        fun findFileHeader(
            zipModel: p9.k_2?,
            fileName: String?
        ): p9.e? {
            // Retry with both path separator styles.
            return findFileHeaderExact(zipModel, fileName) ?:
                    (fileName!!.replace("\\", "/").let { newFileName ->
                        findFileHeaderExact(zipModel, newFileName) ?:
                            findFileHeaderExact(zipModel, newFileName.replace("/", "\\"))
                    })
        }

        @JvmStatic
        @Throws(l9.a::class)
        fun findFileHeaderExact(
            zipModel: p9.k_2?,
            fileName: String?
        ): p9.e? {
            // Checks run in a fixed order, and each failure throws l9.a naming the requested file:
            // null model, rejected file name, null central directory, null header list.
            if (zipModel == null) {
                throw l9.a(
                    "zip model is null, cannot determine file header with exact match for fileName: $fileName"
                )
            }

            if (!t9.b_2.n(fileName)) {
                throw l9.a(
                    "file name is null, cannot determine file header with exact match for fileName: $fileName"
                )
            }

            val centralDirectory = zipModel.b ?: throw l9.a(
                "central directory is null, cannot determine file header with exact match for fileName: $fileName"
            )

            val fileHeaders = centralDirectory.a ?: throw l9.a(
                "file Headers are null, cannot determine file header with exact match for fileName: $fileName"
            )

            // An empty header list is not an error and returns null.
            if (fileHeaders.size == 0) {
                return null
            }

            for (header in zipModel.b.a) {
                val fileHeader = header as p9.e
                val name = fileHeader.e0
                // Matching is exact and case-sensitive. Headers whose name fails t9.b_2.n are
                // skipped, and the first header whose name equals fileName is returned.
                if (!t9.b_2.n(name) || fileName != name) {
                    continue
                }
                return fileHeader
            }
            return null
        }

        @JvmStatic
        fun getParcelableCompat(key: String?, bundle: Bundle): Any? {
            // On API 34 and later B.b_2.c(key, bundle) supplies the result directly, without the
            // type check below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return B.b_2.c(key, bundle)
            }

            val type = f.a::class.java

            @Suppress("DEPRECATION")
            val parcelable: Parcelable? = bundle.getParcelable(key)
            // The legacy lookup keeps a value only if it is an instance of f.a; a missing key or a
            // value of another type both give null.
            return if (!type.isInstance(parcelable)) {
                null
            } else {
                parcelable
            }
        }

        @JvmStatic
        fun adjustToStep(min: Int, max: Int, step: Int): Int {
            // Returns the last value of the progression from min to max by step. For a positive
            // step with min < max it is max - ((max mod step - min mod step) mod step), with every
            // remainder kept non-negative.
            return if (step > 0) {
                if (min < max) {
                    val rangeCorrection = max % step
                    val newStart = (if (rangeCorrection < 0) rangeCorrection + step else rangeCorrection)
                    val offsetCorrection = (min % step).let {
                        if (it < 0) it + step else it
                    }
                    val steps = ((newStart - offsetCorrection) % step).let {
                        if (it < 0) it + step else it
                    }
                    // Example: min 0, max 10, step 3 gives remainders 1 and 0, so steps = 1 and
                    // the result is 9 (0, 3, 6, 9). With min 1 the remainders match and 10 is
                    // returned.
                    max - steps
                } else {
                    // An empty or one-element range (min >= max) returns max unchanged.
                    max
                }
            } else if (step < 0) {
                if (min > max) {
                    val stepSize = -step
                    val rangeCorrection = (min % stepSize).let {
                        if (it < 0) {
                            it + stepSize
                        } else {
                            it
                        }
                    }
                    val offsetCorrection = (max % stepSize).let {
                        if (it < 0) {
                            it + stepSize
                        } else {
                            it
                        }
                    }
                    val steps = ((rangeCorrection - offsetCorrection) % stepSize).let {
                        if (it < 0) {
                            it + stepSize
                        } else {
                            it
                        }
                    }
                    // Example: min 10, max 0, step -3 gives remainders 1 and 0, so steps = 1 and
                    // the result is 1 (10, 7, 4, 1).
                    max + steps
                } else {
                    max
                }
            } else {
                // A zero step has no last element and is rejected here.
                throw IllegalArgumentException("Step is zero.")
            }
        }

        @JvmStatic
        fun fitRectCentered(contentRect: RectF, contentW: Int, contentH: Int): RectF {
            val width = contentRect.width()
            val contentWidth = contentW.toFloat()

            val height = contentRect.height()
            val contentHeight = contentH.toFloat()

            // The smaller ratio keeps the whole content inside the area while keeping its aspect
            // ratio. A 100×100 logo in the 810×320 area gives min(8.1, 3.2) = 3.2, so 320×320.
            val scale = minOf(width / contentWidth, height / contentHeight)

            val scaledHeight = contentHeight * scale
            val scaledWidth = contentWidth * scale

            val centerX = contentRect.left + (contentRect.width() - scaledWidth) / 2f
            val centerY = contentRect.top + (contentRect.height() - scaledHeight) / 2f

            // The edges are rounded inward, with ceil for left and top and floor for right and
            // bottom, so the result never extends past the exact scaled box. The example above
            // yields (380, 0, 700, 320).
            return RectF(
                ceil(centerX.toDouble()).toFloat(),
                ceil(centerY.toDouble()).toFloat(),
                floor((scaledWidth + centerX).toDouble()).toFloat(),
                floor((scaledHeight + centerY).toDouble()).toFloat()
            )
        }

        // Maps a single type bit to its index.
        @JvmStatic
        fun typeToIndex(type: Int): Int {
            // Only exact powers of two from 1 to 256 are accepted; combined bits such as 3 or 6
            // and any value above 256 throw. Example: 64 maps to 6.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        @JvmStatic
        fun isExtenderVersionAtLeast(expected: ExtenderVersion): Boolean {
            val current: ClinicSupportUtils
            // Fast path without locking when the extender already exists; the volatile field makes
            // this read see an instance published by another thread.
            if (instance != null) {
                current = instance!!
            } else {
                synchronized(ClinicSupportUtils::class.java) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating an extender.
                    if (instance == null) {
                        try {
                            instance = VersioningExtender()
                        } catch (error: NoClassDefFoundError) {
                            h1.c_2.u("ExtenderVersion", "No versioning extender found. Falling back to default.")
                            instance = DefaultExtender()
                        }
                    }
                }
                current = instance!!
            }

            val actual = current.extenderVersion
            val majorVersionComparison = actual.major compareTo expected.major
            val minorVersionComparison = actual.minor compareTo expected.minor
            // Minor versions are only consulted when the majors are equal. Actual 2.0 against
            // expected 1.9 passes on the major, while 1.2 against 1.3 fails on the minor.
            val actual1 = if (majorVersionComparison == 0) minorVersionComparison else majorVersionComparison

            return actual1 >= 0
        }
    }
}
