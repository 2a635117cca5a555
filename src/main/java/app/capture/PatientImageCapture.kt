/*
 * Bundles several unrelated roles into one class, each picked by the constructor that runs and
 * recorded in kind, with the three shared fields reinterpreted per role. Kind 0 drives the patient
 * photo guide: it builds the ordered list of button steps, renders them and advances the guide in
 * handleAction. Kind 9 wraps an ImageReader, and every reader method locks the object held in
 * _buttonList, so calls from different threads run one at a time. Other kinds back saved-state
 * attach, restore and save, pending action flush and commit, pointer lookup and selection text,
 * while the companion matches dynamic ranges. Each method casts the fields to its own role's
 * types, so calling it on an instance of another kind throws ClassCastException.
 */
package app.capture

import A.n0_2
import A.o0_2
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle
import app.common.AppHelpers
import app.screens.TakePatientImagesCallback
import app.ui.slider.BackgroundShape
import app.ui.slider.UiGuideStep
import com.peldevik.lindapp.activities.TakePatientImagesActivity
import com.peldevik.lindapp.network.ClinicInformationRepository
import com.peldevik.lindapp.network.Surgeon
import f0.F_2
import f0.z_2
import app.callbacks.LifecycleEventForwarder
import O2.A_2
import app.util3.V_2
import app.util3.x_2
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

// Shared holder: kind selects which role an instance plays and how its fields are used.
class PatientImageCapture : E.c_2<Any?>, o0_2 {
    /**
     * Role tag chosen by the constructor, 0 for the guide buttons and 9 for the ImageReader
     * wrapper; only toString reads it, and every other method just assumes its role.
     */
    @JvmField
    val kind: Int

    /**
     * Role-specific value, such as the guide callback, the ImageReader, the host string or the
     * saved-state owner; _buttonList and loaded are reused the same way, and loaded means the
     * hide-face setting for kind 0, the attach state for kind 5 and whether the image listener is
     * off for kind 9.
     */
    @JvmField
    val callback: Any?

    @JvmField
    val _buttonList: Any?

    @JvmField
    var loaded: Boolean = false

    constructor(map: f0.m_2, pointers: n4.r_2) {
        kind = 6
        callback = map
        _buttonList = pointers
    }

    constructor(owner: W3.f_2) {
        kind = 5
        callback = owner
        _buttonList = W3.e()
    }

    /**
     * Kind 2: toString renders only the host and the secure flag, as http or https; the path kept
     * in _buttonList is never part of the text.
     */
    constructor(host: String?, path: String?, secure: Boolean) {
        kind = 2
        callback = host
        _buttonList = path
        loaded = secure
    }

    /**
     * Kind 4: the callback slot holds a z_2 and the pending slot an H0.d_2 built over a 16-element
     * array, both consumed by flushPending and commitTransaction.
     */
    constructor() {
        kind = 4
        F_2.a
        callback = z_2()
        _buttonList = H0.d_2(arrayOfNulls<() -> Unit>(16))
    }

    /**
     * Kind 0: builds the guide steps in display order SWAP_CAMERA, FACE_COVER, GALLERY, CAPTURE,
     * and handleAction reveals them in that same sequence by looking each one up by action.
     */
    constructor(callback: TakePatientImagesCallback, activity: TakePatientImagesActivity) {
        kind = 0
        this.callback = callback
        val buttons = ArrayList<UiGuideStep>()
        _buttonList = buttons
        val repository = ClinicInformationRepository(activity)
        val surgeon: Surgeon? = repository.loadSurgeon()
        // A missing surgeon record counts as false, so FACE_COVER is kept.
        val hidePatientFaceForPrivacy = surgeon != null && surgeon.hidePatientFaceForPrivacy
        loaded = hidePatientFaceForPrivacy

        // Each rationale is a RationaleDialogContent whose index, 0 to 3, picks its text and the
        // action its button sends back to handleAction on this instance.
        buttons.add(
            UiGuideStep(
                enumType = PatientImageAction.SWAP_CAMERA,
                shape = BackgroundShape.CIRCLE,
                rationaleContent = N0.a(-2121827069, RationaleDialogContent(0, activity, this), true)
            )
        )

        // With privacy on, the list has three steps, and findButton(FACE_COVER) returns null from
        // then on.
        if (!hidePatientFaceForPrivacy) {
            buttons.add(
                UiGuideStep(
                    enumType = PatientImageAction.FACE_COVER,
                    shape = BackgroundShape.CIRCLE,
                    rationaleContent = N0.a(-2079601762, RationaleDialogContent(1, activity, this), true)
                )
            )
        }

        buttons.add(
            UiGuideStep(
                enumType = PatientImageAction.GALLERY,
                shape = BackgroundShape.CIRCLE,
                rationaleContent = N0.a(-1526604166, RationaleDialogContent(2, activity, this), true)
            )
        )

        buttons.add(
            UiGuideStep(
                enumType = PatientImageAction.CAPTURE,
                shape = BackgroundShape.CIRCLE,
                rationaleContent = N0.a(1320356283, RationaleDialogContent(3, activity, this), true)
            )
        )

        buttons.size
        PatientImageAction.entries.size
        buttons.map { it.enumType }.toSet().size
        buttons.size
    }

    constructor(context: Context, handler: Handler, listener: A_2) {
        kind = 1
        callback = context.applicationContext
        _buttonList = O2.a(this, handler, listener)
    }

    /**
     * Kind 9: the bare Any() serves only as the lock every reader method synchronizes on; loaded
     * starts true because no listener is installed until p runs.
     */
    constructor(imageReader: ImageReader) {
        kind = 9
        _buttonList = Any()
        loaded = true
        callback = imageReader
    }

    constructor(characteristics: s.b_2) {
        kind = 7
        callback = characteristics
        _buttonList = o2.a.i(characteristics)
        val capabilities = characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        var supported = false
        // A null capability array leaves loaded false.
        if (capabilities != null) {
            for (capability in capabilities) {
                // 18: ten-bit dynamic range capability
                if (capability == 18) {
                    supported = true
                    break
                }
            }
        }
        loaded = supported
    }

    constructor(isStartHandle: Boolean, selection: x0.m_2, info: D9.e) {
        kind = 8
        loaded = isStartHandle
        callback = selection
        _buttonList = info
    }

    /**
     * Kind 3: loaded decides which state onSuccess reports, 1 when true and 2 when false.
     */
    constructor(owner: S.y_2, completer: P1.l_2, active: Boolean) {
        kind = 3
        _buttonList = owner
        callback = completer
        loaded = active
    }

    /**
     * Reads under the same lock as close, o and p, so it never interleaves with another reader
     * method.
     */
    override fun a(): Int {
        synchronized(_buttonList!!) {
            return (callback as ImageReader).height
        }
    }

    override fun b(): Int {
        synchronized(_buttonList!!) {
            return (callback as ImageReader).width
        }
    }

    override fun c(): Surface? {
        synchronized(_buttonList!!) {
            return (callback as ImageReader).surface
        }
    }

    override fun close() {
        synchronized(_buttonList!!) {
            (callback as ImageReader).close()
        }
    }

    /**
     * Draws one button per guide step through AppHelpers.renderer and gives each a callback that
     * stores the button's coordinates in its own step.
     */
    fun renderButtons(
        location: Int,
        composer: F0.q_2
    ) {
        composer.S(-1143232489)
        // The test ORs 4 (composer.h(this) true) or 2 (false) with location: location 0 with h
        // false gives (2 or 0) and 3 = 2, so drawing is left out only if composer.x() also returns
        // true, while h true gives 0 and always draws.
        if ((((if (composer.h(this)) 4 else 2) or location) and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            for (step in _buttonList as ArrayList<UiGuideStep>) {
                composer.Q(1488211544)
                val invalid = composer.h(this) or composer.h(step)
                var onPositioned = composer.G()
                // The callback stored in the composer via G() is reused unless this or the step
                // changed or the slot holds F0.m_2.a, in which case a new one is built and stored
                // with a0.
                if (invalid || onPositioned === F0.m_2.a) {
                    onPositioned = { coordinates: X0.d_2 -> setTargetCoordinates(step.enumType as PatientImageAction, coordinates) }
                    composer.a0(onPositioned)
                }
                composer.p(false)
                AppHelpers.renderer(step, 0, 0, onPositioned as (X0.d_2) -> Unit, composer, 8)
            }
        }
        val scope = composer.r()
        if (scope != null) {
            // The re-run passes location or 1, so the test in the first branch yields 1 or 3,
            // never 2, and the re-invocation always redraws the buttons.
            scope.d = { nextComposer, _ -> renderButtons(location or 1, nextComposer as F0.q_2) }
        }
    }

    /**
     * Returns the newest image from the reader, wrapped by y.b_2, or null when none is ready.
     */
    override fun f(): V_2? {
        synchronized(_buttonList!!) {
            val image: Image? = try {
                (callback as ImageReader).acquireLatestImage()
            } catch (e: RuntimeException) {
                // Only the reader-not-initialized error is turned into null; any other
                // RuntimeException still propagates to the caller.
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                null
            }
            if (image != null) {
                return y.b_2(image)
            }
        }
        return null
    }

    /**
     * Scans the change list in order and returns field h of the first entry whose a matches
     * pointerId per j1.r_2.a, or false when the list is empty or nothing matches.
     */
    fun findPointerFlag(pointerId: Long): Boolean {
        val changes = (_buttonList as n4.r_2).b as ArrayList<*>
        val size = changes.size
        var index = 0
        var match: Any?
        while (true) {
            if (index >= size) {
                match = null
                break
            }
            match = changes[index]
            if (j1.r_2.a((match as j1.u_2).a, pointerId)) {
                break
            }
            index++
        }
        val change = match as j1.u_2?
        return change?.h ?: false
    }

    override fun i(): Int {
        synchronized(_buttonList!!) {
            return (callback as ImageReader).imageFormat
        }
    }

    /**
     * Compares start b with end c: b 5 and c 9 gives 2, printed by toString as NOT_CROSSED, b 9
     * and c 5 gives 1 (CROSSED), and equal values give 3 (COLLAPSED).
     */
    fun crossedStatus(): Int {
        val info = _buttonList as D9.e
        val startValue = info.b
        val endValue = info.c
        return if (startValue < endValue) 2 else if (startValue > endValue) 1 else 3
    }

    /** The guide steps of the capture screen's buttons, in display order. */
    val steps: List<UiGuideStep>
        get() = _buttonList as ArrayList<UiGuideStep>

    /** [renderButtons] as the capture screen's composable calls it. */
    @Composable
    fun renderButtons() = renderButtons(0, F0.q_2.wrap(currentComposer) as F0.q_2)

    /**
     * Returns the first step with this action, or null when the step was left out, as FACE_COVER
     * is when the face is hidden.
     */
    fun findButton(action: PatientImageAction): UiGuideStep? {
        return (_buttonList as ArrayList<UiGuideStep>).find {
            it.enumType == action
        }
    }

    /**
     * Marks the listener as removed and detaches it under the lock, undoing p.
     */
    override fun o() {
        synchronized(_buttonList!!) {
            loaded = true
            (callback as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    /**
     * Acts only if this completer is still the owner's current one in s, so a stale completion
     * cannot overwrite the state.
     */
    override fun onSuccess(result: Any?) {
        val owner = _buttonList as S.y_2
        val current = owner.s
        if (callback as P1.l_2 === current) {
            val state = owner.u
            // State 3 is never replaced here, and J().g is notified only when the state really
            // changes, for example from 2 to 1.
            if (state != 3) {
                val next = if (loaded) 1 else 2
                if (next != state) {
                    owner.u = next
                    owner.J().g(next)
                }
            }
        }
    }

    /**
     * Clears loaded, then installs a y.c_2 listener built from this instance, the executor and the
     * listener, delivered on the handler from C.n_2.u(); o sets loaded back.
     */
    override fun p(listener: n0_2, executor: Executor) {
        synchronized(_buttonList!!) {
            loaded = false
            val availableListener = y.c_2(this, executor, listener)
            (callback as ImageReader).setOnImageAvailableListener(availableListener, C.n_2.u())
        }
    }

    /**
     * Must run while the owner is still INITIALIZED and only once per registry; it hooks the
     * registry to the lifecycle and then sets registry.b and loaded so later calls see the attach.
     */
    fun performAttach() {
        val owner = callback as W3.f_2
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage")
        }
        lifecycle.addObserver(W3.b_2(owner, 0))
        val registry = _buttonList as W3.e
        if (registry.b) {
            throw IllegalStateException("SavedStateRegistry was already attached.")
        }
        lifecycle.addObserver(LifecycleEventForwarder(registry, 1))
        registry.b = true
        loaded = true
    }

    fun performRestore(bundle: Bundle?) {
        // Attaches lazily, so a restore without an earlier performAttach still works as long as
        // the owner is still INITIALIZED.
        if (!loaded) {
            performAttach()
        }
        val lifecycle = (callback as W3.f_2).lifecycle
        // Restoring is allowed only before STARTED and only once, which registry.d enforces below.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            throw IllegalStateException("performRestore cannot be called when owner is " + lifecycle.currentState)
        }
        val registry = _buttonList as W3.e
        if (!registry.b) {
            throw IllegalStateException("You must call performAttach() before calling performRestore(Bundle).")
        }
        if (registry.d) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        // Keeps only the nested bundle under the registry key; a null bundle or a missing key
        // leaves registry.c null.
        registry.c = bundle?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
        registry.d = true
    }

    override fun s(): Int {
        synchronized(_buttonList!!) {
            return (callback as ImageReader).maxImages
        }
    }

    /**
     * Cancellations are dropped silently; any other failure is logged under the VideoCapture tag.
     */
    override fun t(e: Throwable) {
        if (e !is CancellationException) {
            h1.c_2.x("VideoCapture", "Surface update completed with unexpected exception", e)
        }
    }

    override fun toString(): String {
        return when (kind) {
            2 -> StringBuilder("http").append(if (loaded) "s" else "").append("://").append(callback as String?).toString()
            8 -> {
                val builder = StringBuilder("SingleSelectionLayout(isStartHandle=").append(loaded)
                    .append(", crossed=")
                // Any status other than 1 to 3 prints null, though crossedStatus returns only
                // those three.
                val crossed = when (crossedStatus()) {
                    1 -> "CROSSED"
                    2 -> "NOT_CROSSED"
                    3 -> "COLLAPSED"
                    else -> "null"
                }
                builder.append(crossed).append(", info=\n\t").append(_buttonList as D9.e).append(')').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Same as f but takes the next queued image instead of the newest, with the same handling of
     * the reader-not-initialized error.
     */
    override fun u(): V_2? {
        synchronized(_buttonList!!) {
            val image: Image? = try {
                (callback as ImageReader).acquireNextImage()
            } catch (e: RuntimeException) {
                if ("ImageReaderContext is not initialized" != e.message) {
                    throw e
                }
                null
            }
            if (image != null) {
                return y.b_2(image)
            }
        }
        return null
    }

    /**
     * Values already in registry.c are copied first, then each provider's bundle is put under its
     * key, replacing a copied entry with the same key.
     */
    fun performSave(outBundle: Bundle) {
        val registry = _buttonList as W3.e
        val components = Bundle()
        val restored = registry.c
        if (restored != null) {
            components.putAll(restored)
        }
        val providers = registry.a
        val iterator = n.d_2(providers)
        providers.c.put(iterator, false)
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            components.putBundle(entry.key as String, (entry.value as W3.d_2).a())
        }
        // Nothing is written to outBundle when there is neither earlier state nor any provider.
        if (!components.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components)
        }
    }

    /**
     * Reports the action to the screen callback, hides that action's step, then shows the step
     * that follows it in the guide.
     */
    fun handleAction(action: PatientImageAction) {
        (callback as TakePatientImagesCallback).invoke(action)
        findButton(action)?.showStep?.value = false
        when (action) {
            PatientImageAction.SWAP_CAMERA -> {
                // When loaded is true, FACE_COVER was never added, so the swap leads to GALLERY
                // instead.
                findButton(
                    if (loaded) PatientImageAction.GALLERY
                    else PatientImageAction.FACE_COVER
                )?.showStep?.value = true
            }

            PatientImageAction.GALLERY -> {
                findButton(PatientImageAction.CAPTURE)?.showStep?.value = true
            }

            // CAPTURE is the last step, so nothing further is shown.
            PatientImageAction.CAPTURE -> {}
            PatientImageAction.FACE_COVER -> {
                findButton(PatientImageAction.GALLERY)?.showStep?.value = true
            }

        }
    }

    /**
     * Called from the position callbacks of renderButtons; does nothing when the action has no
     * step.
     */
    fun setTargetCoordinates(action: PatientImageAction, targetCoordinates: X0.d_2) {
        findButton(action)?.targetCoordinates?.value = targetCoordinates
    }

    companion object {
        /**
         * Calls a() on the z_2, clears loaded, runs the first c queued actions in order, then
         * calls g() on the list; with c 0 no action runs but g() still does.
         */
        @JvmStatic
        fun flushPending(capture: PatientImageCapture) {
            (capture.callback as z_2).a()
            capture.loaded = false
            val pending = capture._buttonList as H0.d_2<*>
            val count = pending.c
            if (count > 0) {
                val actions = pending.a
                var index = 0
                do {
                    (actions[index] as () -> Unit).invoke()
                } while (++index < count)
            }
            pending.g()
        }

        /**
         * Sets i0 on each node marked in the z_2 to the record looked up for it, then does the
         * same reset as flushPending (a(), loaded cleared, g()) without running the queued
         * actions.
         */
        @JvmStatic
        fun commitTransaction(capture: PatientImageCapture) {
            val pending = capture.callback as z_2
            val elements = pending.b
            val metadata = pending.a_2
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                // Walks the occupied slots of each metadata group, eight slots per word.
                while (true) {
                    var word = metadata[group]
                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // slotCount is 8 for every group before the last and 7 for the last: with
                        // group 2 and lastGroup 2, 0.inv() is -1 and ushr 31 gives 1.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A slot is visited only when the low byte of the current word has its
                            // top bit clear; the word is then shifted right by eight for the next
                            // slot.
                            if ((0xffL and word) < 128L) {
                                val node = elements[(group shl 3) + slot] as W0.s_2
                                val record = (W0.d_2.F(node).c as z_2).e(node) as W0.r_2?
                                if (record == null) {
                                    I5.i_2.L("committing a node that was not updated in the current transaction")
                                }
                                node.i0 = record
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            pending.a()
            capture.loaded = false
            (capture._buttonList as H0.d_2<*>).g()
        }

        /**
         * Compares encoding a and bit depth b: requested encoding 0 accepts any candidate
         * encoding, 2 accepts all but 1, any other must match exactly, and requested depth 0
         * accepts any depth; for example requested (3, 10) against candidate (3, 8) fails only on
         * depth.
         */
        @JvmStatic
        fun isRangeCompatible(
            openTypeEnum: x_2,
            subtypeEnum: x_2
        ): Boolean {
            z5.b_2.x("Fully specified range is not actually fully specified.", subtypeEnum.b())
            val requestedEncoding = openTypeEnum.a
            val candidateEncoding = subtypeEnum.a
            if (requestedEncoding == 2 && candidateEncoding == 1) {
                return false
            }
            if (requestedEncoding != 2 && requestedEncoding != 0 && requestedEncoding != candidateEncoding) {
                return false
            }
            val requestedBitDepth = openTypeEnum.b
            return requestedBitDepth == 0 || requestedBitDepth == subtypeEnum.b
        }

        @JvmStatic
        fun isCandidateSupported(
            openTypeEnum: x_2,
            subtypeEnum: x_2,
            subtypeBitDepths: HashSet<x_2>
        ): Boolean {
            // Candidates outside the allowed set are logged and rejected before the encoding and
            // depth checks run.
            if (!subtypeBitDepths.contains(subtypeEnum)) {
                h1.c_2.u(
                    "DynamicRangeResolver",
                    "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + openTypeEnum
                            + "\nCandidate dynamic range:\n  " + subtypeEnum
                )
                return false
            }
            return isRangeCompatible(openTypeEnum, subtypeEnum)
        }

        /**
         * Returns the first candidate, in the set's insertion order, whose encoding a is not 1 and
         * that passes isCandidateSupported; null for an empty set, no match, or a requested
         * encoding of 1.
         */
        @JvmStatic
        fun findCompatibleRange(
            openTypeEnum: x_2,
            subtypeEnums: LinkedHashSet<x_2>,
            subtypeBitDepths: HashSet<x_2>
        ): x_2? {
            if (openTypeEnum.a == 1) {
                return null
            }
            for (dynamicRange in subtypeEnums) {
                z5.b_2.w(dynamicRange, "Fully specified DynamicRange cannot be null.")
                z5.b_2.x("Fully specified DynamicRange must have fully defined encoding.", dynamicRange.b())
                if (dynamicRange.a == 1 || !isCandidateSupported(
                        openTypeEnum,
                        dynamicRange,
                        subtypeBitDepths
                    )
                ) {
                    continue
                }
                return dynamicRange
            }
            return null
        }

        /**
         * Narrows constraints in place to those also allowed for the requested range; an empty
         * lookup leaves the set untouched, and an empty intersection raises
         * IllegalArgumentException after retainAll has already emptied the caller's set.
         */
        @JvmStatic
        fun intersectConstraints(
            constraints: HashSet<x_2>,
            requested: x_2,
            defaultRequest: o2.a
        ) {
            z5.b_2.x("Cannot update already-empty constraints.", !constraints.isEmpty())
            val requestedConstraints = (defaultRequest.b as t.b_2).b(requested)
            if (!requestedConstraints.isEmpty()) {
                // Copy taken before retainAll so the error message can still list the old
                // constraints.
                val constraints2 = HashSet(constraints)
                constraints.retainAll(requestedConstraints)
                if (constraints.isEmpty()) {
                    val newConstraints =
                        TextUtils.join("\n  ", requestedConstraints)
                    val oldConstraints =
                        TextUtils.join("\n  ", constraints2)
                    throw IllegalArgumentException(
                        ("Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " + requested + "\nConstraints:\n  " + newConstraints + "\nExisting constraints:\n  " + oldConstraints)
                    )
                }
            }
        }
    }
}
