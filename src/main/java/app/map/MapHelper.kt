/*
 * Gathers unrelated static helpers in one companion: Compose screens and widgets, Android platform
 * glue, a Google Map host, data converters and an email-provider lookup. Every composable function
 * here brackets its work between startRestartGroup and endRestartGroup. In between it packs
 * per-parameter change bits into a dirty mask and either skips or emits its UI. It then stores a
 * restart block that re-invokes it with the same arguments. The map-state helpers share one nested
 * "map_state" bundle, so getMapStateParcelable reads what putMapStateParcelable writes. The
 * converters (nodeFromJson, the UTF-8 decoders, computeCropRects, isWithinDistance) are pure
 * functions of their inputs apart from the arrays and maps they fill.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.map

import activity.OnBackPressedDispatcherOwner
import activity.ViewTreeLookups
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaCodecInfo
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Rational
import android.view.View
import android.view.Window
import android.widget.EdgeEffect
import ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.view.allViews
import androidx.lifecycle.LifecycleOwner
import backhandler.BackCallback
import backhandler.BackDispatcherLocals
import backhandler.BackHandlerRestart
import backhandler.EnableCallbackEffect
import camera.SurfaceSpec
import clinic.DialogType
import clinic.DownloadClinicInformationViewModel
import clinicui.InfoSection
import clinicui.TabContent
import codec.CodecInfo
import codec.CodecSelector
import codec.CodecUtil
import codec.DecoderQueryException
import collection.MutableVector
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzagt
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import common.CommonUtils
import composables.ComposableLambda
import composables.ComposableLambdas
import dbcore.DatabaseException
import edgeeffect.EdgeEffectApi21
import edgeeffect.EdgeEffectApi31
import effects.EffectLambda
import font.FontInterceptor
import font.FontResolver
import font.FontWeightAdjustment
import foundation.BorderStroke
import foundation.ClipModifiers
import foundation.EdgeEffectOverscroll
import foundation.NoOpOverscroll
import foundation.OverscrollConfiguration
import foundation.OverscrollEffect
import foundation.OverscrollLocals
import foundationlayout.Arrangements
import foundationlayout.Boxes
import foundationlayout.PaddingValues
import foundationlayout.RowPolicies
import foundationlayout.RowWeights
import geometry.Offset
import gestures.FlingBehavior
import gestures.Orientation
import gestures.ScrollableState
import graphics.Shapes
import graphics.SolidColorBrush
import interaction.MutableInteractionSource
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import lazyitems.ItemRestart
import lazylayout.ItemContent
import lazylayout.ItemContentProvider
import loader.FontLoader
import location.LocationProvider
import logging.LogSink
import mapscompose.CameraState
import mapscompose.GoogleMapRestart
import mapscompose.IndoorStateListener
import mapscompose.MapClickListeners
import mapscompose.MapCompositionLauncher
import mapscompose.MapLifecycleEffect
import mapscompose.MapOptionsFactory
import mapscompose.MapPadding
import mapscompose.MapProperties
import mapscompose.MapUiSettings
import mapscompose.MapViewLambda
import material.ColorScheme
import material.ColorSchemeLocals
import material.Containers
import material.ContentRestart
import material.Scaffolds
import material.Surfaces
import measure.EmptyMeasurePolicy
import media.Format
import media.FormatBuilder
import media.MimeTypeUtil
import nodes.KeyHashes
import platform.DelegatingKeyboardController
import platform.InspectionLocals
import platform.KeyboardController
import platform.PlatformLocals
import platform.PoolingReleaseListener
import platform.SemanticsChecks
import pooling.ListenerHolder
import priority.PriorityUtils
import recaptcha.RetryContinuation
import rects.Rects
import reflect.KClass
import resources.Strings
import runtime.ComposeRuntime
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableIntState
import runtime.ScopeUpdater
import runtime.Sentinel
import runtime.State
import saveable.SaveableStateHolder
import saveable.provide
import screens.DialogRestart
import screens.ErrorContent
import screens.ListRestart
import screens.ScreenLambda
import screens.ScreenRestart
import screens.TabsContent
import screens.ViewModelRestart
import scrollcapture.CandidateCallback
import scrollcapture.ScrollCaptureCandidate
import semantics.ScrollAxisRange
import semantics.SemanticsActions
import semantics.SemanticsNode
import semantics.SemanticsProperties
import shape.RoundedShapes
import shared.MapView
import shared.SharedHelpers
import snapshot.BooleanNode
import snapshot.ChildKey
import snapshot.ChildrenNode
import snapshot.DeferredValueNode
import snapshot.DoubleNode
import snapshot.EmptyNode
import snapshot.LongNode
import snapshot.Node
import snapshot.StringNode
import sortedmap.ArraySortedMap
import support.RecaptchaHelper
import tasks.ChainedContinuation
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.Modifiers
import uilayout.Coordinates
import uinode.NodeUpdaters
import unit.LayoutDirection
import usecase.UseCase
import util.Helpers

/**
 * Its one abstract method is supplied by subclasses; fetchProvidersWithRecaptcha calls it directly
 * when reCAPTCHA enforcement is not found.
 */
abstract class MapHelper() {
  companion object {
    @JvmField
       var factory: LogSink? = null

    /**
     * In signed form a UTF-8 continuation byte (0x80..0xBF) lies in -128..-65, so anything above
     * -65 is not a continuation byte; for example 0xC3 is -61 and returns true.
     */
    @JvmStatic
    fun Byte.isNotTrailingByte(): Boolean {
        return this > -65
    }

    /**
     * Bytes 0x00..0x7F stay non-negative as signed bytes, so the sign bit alone decides; 0x80 and
     * above are negative and return false.
     */
    @JvmStatic
    fun Byte.isAscii(): Boolean {
        return this >= 0
    }

    /**
     * From API 31 the edge effect reports how much of the pull it consumed and that value is
     * returned. Earlier versions have no such result, so the whole deltaDistance is returned as if
     * fully consumed.
     */
    @JvmStatic
    fun pullEdgeEffect(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement)
        } else {
            EdgeEffectApi21.onPull(edgeEffect, deltaDistance, displacement)
            return deltaDistance
        }
    }

    @JvmStatic
    fun overscrollScrollable(
        modifier: Modifier,
        state: ScrollableState,
        orientation: Orientation,
        enabled: Boolean,
        flingBehavior: FlingBehavior,
        interactionSource: MutableInteractionSource,
        composer: ComposerImpl,
    ): Modifier {
        // The Context read from composition is a remember key below, so a new Context builds a new
        // overscroll effect.
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        // A null configuration means no overscroll visuals; the else branch then uses the shared
        // no-op effect.
        val configuration = composer.consume(OverscrollLocals.CONFIGURATION) as OverscrollConfiguration?
        val overscroll: OverscrollEffect
        if (configuration != null) {
            composer.startReplaceGroup(1586021609)
            // Both keys are checked with the non-short-circuit "or", so the composer records the
            // current value of each even when the first one already changed.
            val changed = composer.changed(context) or composer.changed(configuration)
            var value = composer.rememberedValue()
            // EMPTY marks a slot with nothing stored yet, so the effect is built on first
            // composition and rebuilt only when context or configuration changed.
            if (changed || value === Composers.EMPTY) {
                value = EdgeEffectOverscroll(context, configuration)
                composer.updateRememberedValue(value)
            }
            overscroll = value as EdgeEffectOverscroll
            composer.end(false)
        } else {
            // Each branch opens and closes a group with its own key, so the slot table stays
            // aligned when configuration switches between null and non-null.
            composer.startReplaceGroup(1586120933)
            composer.end(false)
            overscroll = NoOpOverscroll.INSTANCE
        }
        val vertical = Orientation.Vertical
        // The clip for the scroll axis comes before the effect modifier in the chain, then the
        // combined modifier and the chosen overscroll go into the scrollable call together.
        return androidx.compose.foundation.gestures.a.c(
            modifier
                .then(if (orientation == vertical) ClipModifiers.VERTICAL else ClipModifiers.HORIZONTAL)
                .then(overscroll.effectModifier()),
            state,
            orientation,
            overscroll,
            enabled,
            // Scrolling is reversed for horizontal layouts in right-to-left direction.
            (composer.consume(PlatformLocals.LAYOUT_DIRECTION) as LayoutDirection) != LayoutDirection.Rtl || orientation == vertical,
            flingBehavior,
            interactionSource,
        )
    }

    @JvmStatic
    fun setEdgeToEdge(window: Window, enabled: Boolean) {
        // From API 30, enabled goes straight to setDecorFitsSystemWindows. Below API 35, the stable-layout flag
        // is also cleared for true and set for false, and other flags are kept.
        if (Build.VERSION.SDK_INT >= 35) {
            window.setDecorFitsSystemWindows(enabled)
        } else {
            val view = window.decorView
            var flags: Int = view.systemUiVisibility
            // Example: flags 0x100 with enabled = true become 0x000; with enabled = false, flags 0
            // become 0x100; other bits are untouched.
            flags = if (enabled) flags and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv() else flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            view.systemUiVisibility = flags
            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(enabled)
            }
        }
    }

    /**
     * Reports each visible, non-hidden node with non-empty bounds that can scroll by offset and
     * has a positive vertical range, tagged with layerNumber + 1. The search then continues inside
     * that node with the deeper layer. Other qualifying nodes are not reported; their children are
     * searched at the same layer.
     */
    @JvmStatic
    fun collectSemanticNodes(
            rootNode: SemanticsNode,
            layerNumber: Int,
            block: CandidateCallback,
        ) {
            // DFS traversal
            val stack = MutableVector(arrayOfNulls<SemanticsNode>(16))
            // The root itself is never tested; the search starts from its children.
            var currentChildren = rootNode.getChildren(false, false)

            // The outer loop only exists so the inner loop can push a node's children and resume
            // popping.
            outer@ while (true) {
                // Children go on top of the stack in their given order, so the last child is
                // popped and examined first.
                stack.addAll(stack.size, currentChildren)
                while (stack.isNotEmpty()) {
                    // Popping from the end gives depth-first order with the stack as a plain
                    // vector.
                    val currentNode = stack.removeAt(stack.size - 1) as SemanticsNode

                    // An invisible node is skipped along with its whole subtree, because its
                    // children are never pushed.
                    if (!SemanticsChecks.isVisible(currentNode)) {
                        continue
                    }

                    val config = currentNode.config
                    val props = config.props
                    // A node carrying the hidden property is skipped together with its subtree,
                    // the same as an invisible one.
                    if (props.containsKey(SemanticsProperties.HIDDEN)) {
                        continue
                    }

                    // A missing coordinator is treated as an invariant break: fail is called and
                    // the NullPointerException after it ends the walk.
                    val coordinates = currentNode.findCoordinator()
                    if (coordinates == null) {
                        SharedHelpers.fail("Expected semantics node to have a coordinator.")
                        throw NullPointerException()
                    }
                    // Bounds are rounded to whole pixels first, so a node narrower than half a
                    // pixel can round to zero width and be skipped with its subtree.
                    val rect = Rects.roundToIntRect(Coordinates.boundsInRoot(coordinates))
                    if (rect.left >= rect.right || rect.top >= rect.bottom) {
                        continue
                    }

                    // Both the scroll action and the vertical range must exist; a horizontally
                    // scrolling node without a vertical range falls through to the else branch.
                    val scrollAction = config.props.get(SemanticsActions.SCROLL_BY_OFFSET) as Function2<*, *, *>?
                    val verticalRange = props.get(SemanticsProperties.VERTICAL_SCROLL_AXIS_RANGE) as ScrollAxisRange?

                    if (scrollAction != null && verticalRange != null &&
                        ((verticalRange.maxValue as Function0<*>).invoke() as Number).toFloat() > 0.0f) {
                        // Nested candidates sit one layer deeper than their parent, for example 0
                        // for the first level becomes 1 and a scroller inside it gets 2.
                        val currentLayer = layerNumber + 1
                        block.invoke(ScrollCaptureCandidate(currentNode, currentLayer, rect, coordinates))
                        // The candidate's subtree is searched by recursion with the deeper layer,
                        // not by pushing its children here, so its descendants get higher layer
                        // numbers.
                        collectSemanticNodes(currentNode, currentLayer, block)
                    } else {
                        // Non-candidates pass their children back to the outer loop, which pushes
                        // them and resumes with the same stack and layer.
                        currentChildren = currentNode.getChildren(false, false)
                        continue@outer
                    }
                }
                // Reached once the stack is empty after the last push.
                return
            }
        }

    /**
     * Returns the parcelable stored under str inside the nested "map_state" bundle, or null when
     * that bundle is absent or has no such key.
     */
    @JvmStatic
    fun getMapStateParcelable(str: String, bundle: Bundle): Parcelable? {
        val classLoader: ClassLoader? = MapHelper::class.java.getClassLoader()
        Preconditions.checkNotNull(classLoader)
        // Both the outer and nested bundles get this class's loader before reading, so parcelable
        // classes can be resolved when the bundle is unmarshalled.
        bundle.classLoader = classLoader
        // No nested bundle means nothing was saved through putMapStateParcelable, so null is
        // returned at once.
        val bundle2 = bundle.getBundle("map_state") ?: return null
        bundle2.classLoader = classLoader
        return bundle2.getParcelable(str)
    }

    /**
     * Copies the three nested map parcelables through the get/put pair, so they land in
     * destination's own "map_state" bundle. The two top-level keys are copied directly. Keys
     * missing from source are left untouched in destination.
     */
    @JvmStatic
    fun copyMapOptions(source: Bundle, destination: Bundle) {
        val mapOptions = getMapStateParcelable("MapOptions", source)
        if (mapOptions != null) {
            putMapStateParcelable(destination, "MapOptions", mapOptions)
        }
        val streetViewOptions = getMapStateParcelable("StreetViewPanoramaOptions", source)
        if (streetViewOptions != null) {
            putMapStateParcelable(destination, "StreetViewPanoramaOptions", streetViewOptions)
        }
        val camera = getMapStateParcelable("camera", source)
        if (camera != null) {
            putMapStateParcelable(destination, "camera", camera)
        }
        // containsKey is checked first so an absent key is not written as null into destination.
        if (source.containsKey("position")) {
            destination.putString("position", source.getString("position"))
        }
        if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            destination.putBoolean(
                "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false),
            )
        }
    }

    /**
     * Writes value under key in the nested "map_state" bundle, creating that bundle on first use
     * and keeping entries already stored there.
     */
    @JvmStatic
    fun putMapStateParcelable(bundle: Bundle, key: String, value: Parcelable) {
        val classLoader: ClassLoader? = MapHelper::class.java.classLoader
        Preconditions.checkNotNull(classLoader)
        bundle.classLoader = classLoader
        var bundle2 = bundle.getBundle("map_state")
        if (bundle2 == null) {
            // A fresh bundle is created when none exists, so the first put starts the nested
            // bundle.
            bundle2 = Bundle()
        }
        bundle2.classLoader = classLoader
        bundle2.putParcelable(key, value)
        // Putting the nested bundle back is needed when it was newly created; for an existing one
        // it stores the same bundle again.
        bundle.putBundle("map_state", bundle2)
    }

    /**
     * Shows a full-size scaffold whose top bar uses onBackPressed and whose body renders
     * errorInformation with the two lists. It skips entirely when none of its four inputs changed.
     */
    @JvmStatic
    fun errorScreen(
        list: List<*>,
        list1: List<*>,
        errorInformation: State,
        onBackPressed: () -> Unit,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(-575924161)
        // Each parameter owns a three-bit slot starting at bit 1. The code puts 2, 16, 128 or 1024
        // there for "unchanged" and 4, 32, 256 or 2048 for "changed". A slot already filled by the
        // caller's changed value is kept as is.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(list)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(list1)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(errorInformation)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onBackPressed)) 2048 else 1024)
        }
        // 0x493 selects the low bit of each slot plus bit 0. It equals 1170 (2+16+128+1024) only
        // when all four parameters read as unchanged and no forced recompose is set. In that case
        // the composer may skip the body.
        if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The fill modifier is applied to an empty modifier rather than to a caller-supplied
            // one, so the scaffold always takes the full size.
            Scaffolds.scaffold(
                androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f),
                ComposableLambdas.rememberLambda(1850482171, ScreenLambda(onBackPressed, 7), composer),
                null, null, null, 0, 0L, 0L, null,
                ComposableLambdas.rememberLambda(-565983728, ErrorContent(errorInformation as F0.b0_2, onBackPressed, list, list1), composer),
                composer, 805306422, 508,
            )
        }
        // endRestartGroup returns a scope only when recomposition of this group is possible; the
        // stored block re-calls the screen with the original arguments and changed flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRestart(list, list1, errorInformation, onBackPressed, changed, 8)
        }
    }

    /** backHandler, infoDialog and clinicInformation as the Kotlin screens call them (composables). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionalDialog(enabled: Boolean, onBack: Function0<*>) =
        backHandler(enabled, onBack as () -> Unit, F0.q_2.wrap(androidx.compose.runtime.currentComposer) as F0.q_2, 0)

    /**
     * Shows infoDialog for dialogType with the current composer wrapped by F0.q_2 and changed set
     * to 0, so every parameter is compared inside infoDialog.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ShowDialogByType(dialogType: DialogType, onDismiss: Function0<*>) =
        infoDialog(dialogType, onDismiss as () -> Unit, F0.q_2.wrap(androidx.compose.runtime.currentComposer) as F0.q_2, 0)

    /**
     * Shows clinicInformation for the view model and modifier with the wrapped current composer
     * and no precomputed change bits.
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun DownloadClinicInfo(viewModel: DownloadClinicInformationViewModel, modifier: Modifier) =
        clinicInformation(viewModel, modifier, F0.q_2.wrap(androidx.compose.runtime.currentComposer) as F0.q_2, 0)

    /**
     * Keeps one back callback per composition slot that calls the latest onBack, and enables or
     * disables it as enabled changes. It registers the callback with the dispatcher of the nearest
     * owner under the current lifecycle owner.
     */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-361453782)
        // Only enabled is compared here; onBack is not checked, so a new onBack lambda alone does
        // not stop a skip. rememberUpdatedState below still hands the callback the newest lambda
        // whenever the body runs.
        val dirty = (if (composer.changed(enabled)) 4 else 2) or changed
        // 18 is 2 (enabled unchanged) plus 16 (onBack slot as passed by the caller) with bit 0
        // clear.
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Wrapping onBack in state lets the single remembered callback call the newest lambda
            // without being recreated.
            val currentOnBack = ComposeRuntime.rememberUpdatedState(onBack, composer)
            var callbackValue = composer.rememberedValue()
            val empty = Composers.EMPTY
            // The callback is created once with the first enabled value; later values reach it
            // only through the enable effect.
            if (callbackValue === empty) {
                callbackValue = BackCallback(enabled, currentOnBack)
                composer.updateRememberedValue(callbackValue)
            }
            val backCallback = callbackValue as BackCallback
            // (dirty and 0xe) == 4 means the enabled slot holds the "changed" code, so the enable
            // effect is rebuilt.
            val enabledChanged = (dirty and 0xe) == 4
            var enableEffect = composer.rememberedValue()
            if (enabledChanged || enableEffect === empty) {
                enableEffect = EnableCallbackEffect(backCallback, enabled)
                composer.updateRememberedValue(enableEffect)
            }
            // A side effect runs after a successful composition, so the callback's enabled flag is
            // updated only once the frame commits.
            ComposeRuntime.sideEffect(enableEffect as Function0<*>, composer)
            // The owner comes from the composition local first, then from the view tree, then from
            // the Context chain, in that order.
            var owner = composer.consume(BackDispatcherLocals.OWNER) as OnBackPressedDispatcherOwner?
            if (owner == null) {
                composer.startReplaceGroup(544166745)
                val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
                // Walk up the view tree until an owner is found.
                owner = generateSequence(view, ViewTreeLookups.PARENT_VIEW)
                    .mapNotNull(ViewTreeLookups.DISPATCHER_OWNER)
                    .firstOrNull() as OnBackPressedDispatcherOwner?
                composer.end(false)
            } else {
                composer.startReplaceGroup(544164296)
                composer.end(false)
            }
            if (owner == null) {
                composer.startReplaceGroup(544168748)
                var context: Context? = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                while (true) {
                    // Leaving the ContextWrapper chain without finding an owner sets context to
                    // null, so the next check fails.
                    if (context !is ContextWrapper) {
                        context = null
                        break
                    }
                    // The owner test comes after the wrapper test, so only ContextWrapper
                    // instances can be found as owners.
                    if (context is OnBackPressedDispatcherOwner) {
                        break
                    }
                    context = context.baseContext
                }
                owner = context as OnBackPressedDispatcherOwner?
                composer.end(false)
            } else {
                composer.startReplaceGroup(544164377)
                composer.end(false)
            }
            // All three lookups returned null; composing this function without any owner is
            // treated as a hard error.
            if (owner == null) {
                throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            }
            val dispatcher = owner.onBackPressedDispatcher
            val lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
            // A new dispatcher or lifecycle owner instance rebuilds the effect. The disposable
            // effect keyed on the same two values then disposes the old one and runs the new one.
            val keysChanged = composer.changedInstance(dispatcher) or composer.changedInstance(lifecycleOwner)
            var effect = composer.rememberedValue()
            if (keysChanged || effect === empty) {
                effect = EffectLambda(dispatcher, lifecycleOwner, backCallback, 5)
                composer.updateRememberedValue(effect)
            }
            ComposeRuntime.disposableEffect(lifecycleOwner, dispatcher, effect as Function1<*, *>, composer)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block gets the original changed value, not the computed dirty bits.
            scope.updateBlock = BackHandlerRestart(enabled, onBack, changed)
        }
    }

    /**
     * Picks what to show from the DialogType held in dialogState. Ordinal 0 shows nothing and 1
     * shows an alert with one button that calls onDismiss. Ordinals 2, 3 and 4 run the same
     * fallback content built from onDismiss.
     */
    @JvmStatic
    fun dialogForState(dialogState: State, onDismiss: () -> Unit, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(1984619149)
        val dirty = (if (composer.changed(dialogState)) 4 else 2) or changed or (if (composer.changedInstance(onDismiss)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The fallback lambda is remembered on every pass, even when the chosen branch does
            // not use it, so the slot layout stays the same for all branches.
            val fallbackContent = ComposableLambdas.rememberLambda(-1617033243, ScreenLambda(onDismiss, 8), composer)
            // Reading dialogState.value during composition ties this group to that state, so a new
            // dialog type recomposes it.
            when ((dialogState.value as DialogType).ordinal) {
                // Each branch opens its own group key, so switching between branches replaces the
                // old dialog content instead of reusing its slots.
                0 -> {
                    composer.startReplaceGroup(-954631559)
                    composer.end(false)
                }
                1 -> {
                    composer.startReplaceGroup(-954546774)
                    // dirty shl 18 and 0x1c00000 moves the onDismiss slot (bits 4-6) to bits
                    // 22-24, the slot of the eighth argument, where alertDialog receives onDismiss
                    // again. 112 is passed as the final value of the call.
                    SharedHelpers.alertDialog(
                        Strings.stringResource(2131820619, composer),
                        Strings.stringResource(2131820618, composer),
                        listOf(Strings.stringResource(2131820819, composer)),
                        listOf(onDismiss), 0, null, false, onDismiss, composer,
                        dirty shl 18 and 0x1c00000, 112,
                    )
                    composer.end(false)
                }
                2 -> {
                    composer.startReplaceGroup(-584964524)
                    // 6 is passed as the changed value when invoking the lambda, and the same 6 is
                    // used in all three fallback branches.
                    fallbackContent.invoke(composer, 6)
                    composer.end(false)
                }
                3 -> {
                    composer.startReplaceGroup(-584961772)
                    fallbackContent.invoke(composer, 6)
                    composer.end(false)
                }
                4 -> {
                    composer.startReplaceGroup(-584959308)
                    fallbackContent.invoke(composer, 6)
                    composer.end(false)
                }
                else -> {
                    composer.startReplaceGroup(-584985714)
                    composer.end(false)
                    throw NoWhenBranchMatchedException()
                }
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DialogRestart(dialogState, changed, 6, onDismiss)
        }
    }

    /**
     * Like dialogForState but driven by a plain DialogType value: ordinal 0 shows nothing, and
     * ordinals 1 to 4 each show an alert with their own title and message resources. All four
     * alerts share one button label whose only action is onDismiss.
     */
    @JvmStatic
    fun infoDialog(dialogType: DialogType, onDismiss: () -> Unit, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1131166664)
        val dirty = (if (composer.changed(dialogType)) 4 else 2) or changed or (if (composer.changedInstance(onDismiss)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // No state is read here, so only a new dialogType argument changes which branch is
            // composed.
            when (dialogType.ordinal) {
                0 -> {
                    composer.startReplaceGroup(516642380)
                    composer.end(false)
                }
                1 -> {
                    composer.startReplaceGroup(516725522)
                    // The flag expression is the same as in dialogForState; it forwards
                    // onDismiss's change bits to the eighth argument of alertDialog.
                    SharedHelpers.alertDialog(
                        Strings.stringResource(2131820609, composer),
                        Strings.stringResource(2131820608, composer),
                        listOf(Strings.stringResource(2131820819, composer)),
                        listOf(onDismiss), 0, null, false, onDismiss, composer,
                        dirty shl 18 and 0x1c00000, 112,
                    )
                    composer.end(false)
                }
                2 -> {
                    composer.startReplaceGroup(517233612)
                    SharedHelpers.alertDialog(
                        Strings.stringResource(2131820611, composer),
                        Strings.stringResource(2131820610, composer),
                        listOf(Strings.stringResource(2131820819, composer)),
                        listOf(onDismiss), 0, null, false, onDismiss, composer,
                        dirty shl 18 and 0x1c00000, 112,
                    )
                    composer.end(false)
                }
                3 -> {
                    composer.startReplaceGroup(517752118)
                    SharedHelpers.alertDialog(
                        Strings.stringResource(2131820616, composer),
                        Strings.stringResource(2131820615, composer),
                        listOf(Strings.stringResource(2131820819, composer)),
                        listOf(onDismiss), 0, null, false, onDismiss, composer,
                        dirty shl 18 and 0x1c00000, 112,
                    )
                    composer.end(false)
                }
                4 -> {
                    composer.startReplaceGroup(518251032)
                    SharedHelpers.alertDialog(
                        Strings.stringResource(2131820832, composer),
                        Strings.stringResource(2131820831, composer),
                        listOf(Strings.stringResource(2131820819, composer)),
                        listOf(onDismiss), 0, null, false, onDismiss, composer,
                        dirty shl 18 and 0x1c00000, 112,
                    )
                    composer.end(false)
                }
                else -> {
                    composer.startReplaceGroup(-1230260319)
                    composer.end(false)
                    throw NoWhenBranchMatchedException()
                }
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DialogRestart(dialogType, changed, 0, onDismiss)
        }
    }

    /**
     * Hosts a remembered MapView inside composition and ties it to the lifecycle. The listeners
     * and state holders are refreshed on each pass. A single launched effect then receives the map
     * view, the parent composition, the listeners and the current values, including content.
     */
    @JvmStatic
    fun googleMap(
        modifier: Modifier,
        cameraState: CameraState,
        optionsFactory: MapOptionsFactory,
        properties: MapProperties,
        locationProvider: LocationProvider,
        uiSettings: MapUiSettings,
        indoorListener: IndoorStateListener,
        onMapLoaded: () -> Unit,
        contentPadding: PaddingValues,
        content: ComposableLambda,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(-779704634)
        composer.changed(cameraState)
        composer.changed(uiSettings)
        composer.changedInstance(onMapLoaded)
        // Between startDefaults and endDefaults the code settles the values of the three
        // parameters that have defaults.
        composer.startDefaults()
        val currentFactory: MapOptionsFactory
        val currentIndoorListener: IndoorStateListener
        val currentPadding: PaddingValues
        // With bit 0 of changed set and defaults still valid, the passed factory, listener and
        // padding are kept. Otherwise all three are replaced by the DEFAULT factory, the DEFAULT
        // listener and NONE padding.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            currentFactory = optionsFactory
            currentIndoorListener = indoorListener
            currentPadding = contentPadding
        } else {
            currentFactory = MapOptionsFactory.DEFAULT
            currentIndoorListener = IndoorStateListener.DEFAULT
            currentPadding = MapPadding.NONE
        }
        composer.endDefaults()
        composer.startReplaceableGroup(1548707133)
        // In inspection mode no map is created: an empty box is emitted, groups are closed and a
        // restart block with mode 0 is stored before returning.
        if (composer.consume(InspectionLocals.INSPECTION_MODE) as Boolean) {
            // Previews only show an empty box instead of the map.
            Boxes.box(modifier, composer, 6)
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = GoogleMapRestart(
                    modifier, cameraState, currentFactory, properties, locationProvider, uiSettings,
                    currentIndoorListener, onMapLoaded, currentPadding, content, changed, 0,
                )
            }
            return
        }
        composer.end(false)
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        composer.startReplaceableGroup(-492369756)
        var mapViewValue = composer.rememberedValue()
        val empty = Composers.EMPTY
        // The MapView is built once from currentFactory's options. A later factory change does not
        // rebuild it, because the remember has no keys.
        if (mapViewValue === empty) {
            val options = currentFactory.create()
            mapViewValue = MapView(context, options)
            composer.updateRememberedValue(mapViewValue)
        }
        composer.end(false)
        val mapView = mapViewValue as MapView
        // The view is embedded through the interop call with 48 as its changed flags; the lambda
        // only captures the remembered mapView.
        androidx.compose.ui.viewinterop.a.b(MapViewLambda(mapView, 0), modifier, null, composer, 48, 4)
        // 8 is passed as changed; mapLifecycle stores it for its own restart block.
        mapLifecycle(mapView, composer, 8)
        composer.startReplaceableGroup(-492369756)
        var listenersValue = composer.rememberedValue()
        // One listeners object lives as long as this slot, and its fields are overwritten on every
        // pass below.
        if (listenersValue === empty) {
            listenersValue = MapClickListeners()
            composer.updateRememberedValue(listenersValue)
        }
        composer.end(false)
        val listeners = listenersValue as MapClickListeners
        // Click, long-click, location and POI handlers are reset to null here, so only the indoor
        // listener and onMapLoaded reach the map from this function.
        listeners.indoorStateChangeListener.value = currentIndoorListener
        listeners.onMapClick.value = null
        listeners.onMapLongClick.value = null
        listeners.onMapLoaded.value = onMapLoaded
        listeners.onMyLocationButtonClick.value = null
        listeners.onMyLocationClick.value = null
        listeners.onPoiClick.value = null
        // Each rememberUpdatedState gives the launched effect a state it can read later, so the
        // effect sees new arguments without being restarted.
        val currentContentDescription = ComposeRuntime.rememberUpdatedState(null, composer)
        val currentLocationProvider = ComposeRuntime.rememberUpdatedState(locationProvider, composer)
        val currentCameraState = ComposeRuntime.rememberUpdatedState(cameraState, composer)
        val currentContentPadding = ComposeRuntime.rememberUpdatedState(currentPadding, composer)
        val currentUiSettings = ComposeRuntime.rememberUpdatedState(uiSettings, composer)
        val currentProperties = ComposeRuntime.rememberUpdatedState(properties, composer)
        val parentComposition = ComposeRuntime.rememberCompositionContext(composer)
        val currentContent = ComposeRuntime.rememberUpdatedState(content, composer)
        // Keyed on Unit, the effect is launched once when this call enters composition and
        // cancelled when it leaves; new values arrive only through the updated states.
        ComposeRuntime.launchedEffect(
            composer,
            MapCompositionLauncher(
                mapView, parentComposition, listeners, currentContentDescription, currentCameraState,
                currentContentPadding, currentLocationProvider, currentProperties, currentUiSettings,
                currentContent, null,
            ),
            Unit,
        )
        // The restart block uses mode 1, unlike the inspection-mode return which uses 0, and
        // passes the values settled in the defaults step.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = GoogleMapRestart(
                modifier, cameraState, currentFactory, properties, locationProvider, uiSettings,
                currentIndoorListener, onMapLoaded, currentPadding, content, changed, 1,
            )
        }
    }

    /**
     * Drives mapView through lifecycle events and cleans it up when it leaves composition, using
     * two disposable effects with different keys.
     */
    @JvmStatic
    fun mapLifecycle(mapView: MapView, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-1013003870)
        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
        val lifecycle = (composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner).lifecycle
        composer.startReplaceableGroup(-492369756)
        var stateValue = composer.rememberedValue()
        // The remembered state starts at ON_CREATE and is kept across passes, so
        // MapLifecycleEffect can compare against the last event it handled.
        if (stateValue === Composers.EMPTY) {
            stateValue = ComposeRuntime.mutableStateOf(androidx.lifecycle.n_2.ON_CREATE, Sentinel.STRUCTURAL_POLICY)
            composer.updateRememberedValue(stateValue)
        }
        composer.end(false)
        val previousEvent = stateValue as State
        // A new context, lifecycle or mapView disposes the old effect before running a new one,
        // which rebuilds the link between lifecycle and view.
        ComposeRuntime.disposableEffect(context, lifecycle, mapView, MapLifecycleEffect(mapView, previousEvent, lifecycle, context, 0), composer)
        // This second effect depends on mapView alone, so a change of context or lifecycle does
        // not dispose it.
        ComposeRuntime.disposableEffect(mapView, MapViewLambda(mapView, 1), composer)
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScopeUpdater(mapView, changed, 7)
        }
    }

    /**
     * Builds a node tree from a JSON-like value: strings, numbers and booleans become leaf nodes,
     * and maps and lists become child nodes keyed by name. The ".priority" and ".value" keys in a
     * map choose the priority and the wrapped value. Example: {".value": 5, ".priority": 1} gives
     * a LongNode of 5 with the parsed priority.
     */
    @JvmStatic
    fun nodeFromJson(value: Any?, priority: Node): Node {
        var data = value
        var nodePriority = priority
        try {
            // The map checks come first, so a wrapper map can replace data with its ".value"
            // before the type tests below.
            if (data is Map<*, *>) {
                if (data.containsKey(".priority")) {
                    nodePriority = PriorityUtils.parsePriority(data.get(".priority"))
                }
                if (data.containsKey(".value")) {
                    data = data.get(".value")
                }
            }
            // A null value, including a null ".value", becomes the empty node and the priority is
            // dropped.
            if (data == null) {
                return EmptyNode.EMPTY
            }
            if (data is String) {
                return StringNode(data, nodePriority)
            }
            if (data is Long) {
                return LongNode(data, nodePriority)
            }
            // Int is widened to Long, so 7 and 7L give the same kind of node; Float and other
            // number types reach the exception below.
            if (data is Int) {
                return LongNode(data.toLong(), nodePriority)
            }
            if (data is Double) {
                return DoubleNode(data, nodePriority)
            }
            if (data is Boolean) {
                return BooleanNode(data, nodePriority)
            }
            // Anything that is not a supported scalar, map or list is rejected with its class name
            // in the message.
            if (data !is Map<*, *> && data !is List<*>) {
                throw DatabaseException("Failed to parse node with class " + data.javaClass.toString())
            }
            val children: HashMap<ChildKey, Node>
            if (data is Map<*, *>) {
                // A map holding ".sv" becomes a single deferred node and its other keys are not
                // turned into children.
                if (data.containsKey(".sv")) {
                    return DeferredValueNode(data, nodePriority)
                }
                children = HashMap(data.size)
                // Keys are treated as strings here. A non-String key fails the cast in the loop,
                // and that ClassCastException becomes a DatabaseException below.
                for (key in data.keys as Set<String>) {
                    if (!key.startsWith(".")) {
                        val childNode = nodeFromJson(data.get(key), EmptyNode.EMPTY)
                        // Children that parse to the empty node are dropped, so {"a": null, "b":
                        // 1} keeps only "b".
                        if (!childNode.isEmpty()) {
                            children.put(ChildKey.fromString(key), childNode)
                        }
                    }
                }
            } else {
                val list = data as List<*>
                children = HashMap(list.size)
                for (i in 0 until list.size) {
                    // List items are keyed by their index as text, and null items leave gaps;
                    // ["a", null, "c"] gives children "0" and "2".
                    val key = "" + i
                    val childNode = nodeFromJson(list.get(i), EmptyNode.EMPTY)
                    if (!childNode.isEmpty()) {
                        children.put(ChildKey.fromString(key), childNode)
                    }
                }
            }
            // A map or list with no surviving children is the empty node, and any priority read
            // above is dropped.
            if (children.isEmpty()) {
                return EmptyNode.EMPTY
            }
            // Fewer than 25 children use the array-backed sorted map and 25 or more the tree map;
            // both are ordered by name with the same comparator.
            val comparator = ChildrenNode.NAME_ONLY_COMPARATOR
            // Small child sets use an array map, larger ones a tree map.
            val childrenMap = if (children.size < 25)
                ArraySortedMap.buildFrom(ArrayList(children.keys), children, comparator)
            else
                ChainedContinuation.buildTreeMap(ArrayList(children.keys), children, comparator)
            return ChildrenNode(childrenMap, nodePriority)
        } catch (e: ClassCastException) {
            throw DatabaseException("Failed to parse node", e)
        }
    }

    /**
     * Draws a row of equal-width tabs, one per title in list. Each tab is a bordered surface whose
     * content is built from the other lists and the remembered selection. The surface of the
     * selected tab is raised.
     */
    @JvmStatic
    fun segmentedTabs(
        list: List<*>,
        list1: List<*>,
        list2: List<*>,
        modifier: Modifier,
        selectedIndex: Int,
        composer: ComposerImpl,
        changed: Int,
    ) {
        var currentModifier = modifier
        composer.startRestartGroup(1491226499)
        // The list slot (bit 1) comes only from the caller's changed value and is not compared
        // here. 0xc00 marks the modifier slot as unchanged. 9362 is 2+16+128+1024+8192, the "all
        // unchanged" pattern for the five slots.
        if (((changed or (if (composer.changedInstance(list1)) 32 else 16) or (if (composer.changedInstance(list2)) 256 else 128) or
                    0xc00 or (if (composer.changed(selectedIndex)) 16384 else 8192)) and 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val root = EmptyModifier.INSTANCE
            list.size
            list2.size
            list.size
            list1.size
            list.size
            if (selectedIndex >= 0) {
                (list as Collection<*>).size
            }
            val cornerRadius = 20f
            val rowHeight = 48f
            val selectedElevation = 6f
            composer.startReplaceGroup(-1998931165)
            // The selection is stored from selectedIndex on the first pass only; later
            // selectedIndex values do not reset it, and TabContent can change it.
            var selectedValue = composer.rememberedValue()
            if (selectedValue === Composers.EMPTY) {
                selectedValue = ComposeRuntime.mutableIntStateOf(selectedIndex)
                composer.updateRememberedValue(selectedValue)
            }
            val selected = selectedValue as MutableIntState
            composer.end(false)
            // The row gets height 48 on top of another layout modifier applied to the empty root
            // modifier, not to the caller's modifier.
            val rowModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.b_2.n(root), rowHeight)
            val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, rowModifier)
            val nodeFactory = NodeUpdaters.CONSTRUCTOR
            // Node emission follows a fixed order: start the node, create or reuse it, then set
            // the measure policy, the locals, the key hash if needed and the modifier, and end
            // with end(true).
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.updateNode(composer, NodeUpdaters.SET_MEASURE_POLICY, measurePolicy)
            ComposeRuntime.updateNode(composer, NodeUpdaters.SET_LOCALS, localMap)
            val setKeyHash = NodeUpdaters.SET_KEY_HASH
            // The key hash is written on insertion or when the stored one differs, so a reused
            // node does not get it set again on every pass.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(composer, NodeUpdaters.SET_MODIFIER, materialized)
            composer.startReplaceGroup(522150439)
            // For tab index i the offset is -i pixels; with three tabs the offsets are 0, -1 and
            // -2.
            list.forEachIndexed { index, item ->
                val title = item as String
                val zero = 0f
                // Tabs overlap by one pixel each so their borders merge.
                val tabModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.a(
                        RowWeights.weight(androidx.compose.foundation.layout.b_2.f(root, (index * -1).toFloat(), zero), 1.0f),
                        rowHeight,
                        Float.NaN,
                    ),
                    2 * cornerRadius,
                )
                val size = list.size
                // The first tab passes the radius in the first and fourth corner slots, the last
                // tab in the second and third, and middle tabs pass zero in all four. A single tab
                // takes the first branch.
                val shape = if (index == 0) RoundedShapes.rounded(cornerRadius, zero, zero, cornerRadius)
                else if (index == size - 1) RoundedShapes.rounded(zero, cornerRadius, cornerRadius, zero)
                else RoundedShapes.rounded(zero, zero, zero, zero)
                // Only the tab whose index equals the remembered selection gets elevation 6; the
                // rest get 0.
                val elevation = if (selected.intValue == index) selectedElevation else zero
                val borderWidth = 1f
                val borderColor = (composer.consume(ColorSchemeLocals.CURRENT) as ColorScheme).outlineColor
                Surfaces.surface(
                    tabModifier, shape, 0L, 0L, elevation, 0.0f, BorderStroke(borderWidth, SolidColorBrush(borderColor)),
                    ComposableLambdas.rememberLambda(
                        -2000546648,
                        TabContent(index, list2, rowHeight, cornerRadius, list, selected, list1, title),
                        composer,
                    ),
                    composer, 12582912, 44,
                )
            }
            // After composing, the restart block receives the empty root modifier rather than the
            // modifier argument.
            currentModifier = root
            composer.end(false)
            composer.end(true)
        }
        val finalModifier = currentModifier
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ScreenRestart(list, list1, list2, finalModifier, selectedIndex, changed)
        }
    }

    /**
     * Shows the two information tabs while the view model's showInformation state is true, and
     * hides the software keyboard on each pass where it shows them.
     */
    @JvmStatic
    fun clinicInformation(
        downloadClinicInformationViewModel: DownloadClinicInformationViewModel,
        modifier: Modifier,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(1237790406)
        var dirty = (if (composer.changed(downloadClinicInformationViewModel)) 4 else 2) or changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The keyboard controller may be absent; when present it is cast to the delegating
            // type before hide is called.
            val keyboardController = composer.consume(PlatformLocals.KEYBOARD_CONTROLLER) as KeyboardController?
            if (downloadClinicInformationViewModel.showInformation.value as Boolean) {
                if (keyboardController != null) {
                    (keyboardController as DelegatingKeyboardController).hide()
                }
                // dirty and 0x70 forwards only the modifier slot. The list slot is 0, so
                // informationTabs compares the freshly built list itself.
                informationTabs(
                    listOf(
                        downloadClinicInformationViewModel.firstSection.value as InfoSection,
                        downloadClinicInformationViewModel.secondSection.value as InfoSection,
                    ),
                    modifier, composer, dirty and 0x70,
                )
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ViewModelRestart(downloadClinicInformationViewModel, changed, 1, modifier)
        }
    }

    /**
     * Shows a box with the theme's background color and a container holding tabs. The tabs take
     * their two titles from string resources and their content from list.
     */
    @JvmStatic
    fun informationTabs(list: List<*>, modifier: Modifier, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(1263270832)
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(list)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val titles = listOf(Strings.stringResource(2131820607, composer), Strings.stringResource(2131820612, composer))
            // The background uses the current color scheme's background with a rectangle shape,
            // applied on top of the caller's modifier.
            val boxModifier = androidx.compose.foundation.a.a(
                modifier,
                (composer.consume(ColorSchemeLocals.CURRENT) as ColorScheme).backgroundColor,
                Shapes.RECTANGLE,
            )
            // Children are aligned to the top start and the false argument is passed for the box
            // measure policy's second parameter.
            val measurePolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, boxModifier)
            val nodeFactory = NodeUpdaters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.updateNode(composer, NodeUpdaters.SET_MEASURE_POLICY, measurePolicy)
            ComposeRuntime.updateNode(composer, NodeUpdaters.SET_LOCALS, localMap)
            val setKeyHash = NodeUpdaters.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(composer, NodeUpdaters.SET_MODIFIER, materialized)
            // Only the content argument is supplied; 31 is passed as the last value of the call
            // alongside the 196608 flags.
            Containers.container(
                null, null, null, null,
                ComposableLambdas.rememberLambda(-622243400, TabsContent(titles, list, 2), composer),
                composer, 196608, 31,
            )
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ListRestart(list, modifier, changed, 0)
        }
    }

    /**
     * Emits one layout node with the empty measure policy and the given modifier, and composes
     * content inside it.
     */
    @JvmStatic
    fun contentBox(modifier: Modifier, content: ComposableLambda, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-2105228848)
        // Only the modifier is compared here; the content slot comes from changed as the caller
        // set it.
        if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val measurePolicy = EmptyMeasurePolicy.INSTANCE
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Modifiers.materialize(composer, modifier)
            val nodeFactory = NodeUpdaters.CONSTRUCTOR
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeRuntime.updateNode(composer, NodeUpdaters.SET_MEASURE_POLICY, measurePolicy)
            ComposeRuntime.updateNode(composer, NodeUpdaters.SET_LOCALS, localMap)
            val setKeyHash = NodeUpdaters.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(composer, NodeUpdaters.SET_MODIFIER, materialized)
            // Content is composed between node start and end(true), so whatever it emits becomes
            // children of this node.
            content.invoke(composer, 6)
            composer.end(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ContentRestart(modifier, content, changed)
        }
    }

    /**
     * Composes the item at index inside a saveable-state scope keyed by key, so the item's saved
     * state follows its key rather than its position.
     */
    @JvmStatic
    fun pinnableItem(
        itemProvider: ItemContentProvider,
        stateHolder: Any?,
        index: Int,
        key: Any?,
        composer: ComposerImpl,
        changed: Int,
    ) {
        composer.startRestartGroup(1439843069)
        var dirty = if ((changed and 6) == 0) (if (composer.changed(itemProvider)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(stateHolder)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(index)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(key)) 2048 else 1024)
        }
        // The same four-slot skip test as errorScreen: 1170 means provider, holder, index and key
        // all read as unchanged.
        if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            (stateHolder as SaveableStateHolder).provide(
                key,
                ComposableLambdas.rememberLambda(980966366, ItemContent(index, key, itemProvider), composer),
                composer,
                48,
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ItemRestart(itemProvider, stateHolder, index, key, changed)
        }
    }

    /**
     * Sums the absolute x and y gaps between the bounds centers of neighbouring nodes and returns
     * true when the total y gap is smaller than the total x gap. Example: centers (0,0), (10,2),
     * (20,3) give gaps (10,2) and (10,1), total (20,3), and 3 < 20 returns true.
     */
    @JvmStatic
    fun isWithinDistance(list: ArrayList<*>): Boolean {
        val size = list.size
        // Zero or one node gives true at once, so the reduce below never sees an empty list.
        if (size < 2) {
            return true
        }
        // Distances between the centers of neighbouring nodes.
        val distances: List<Offset> = if (list.size != 0 && list.size != 1) {
            val result = ArrayList<Offset>()
            var previous = list.get(0)
            val lastIndex = list.lastIndex
            var i = 0
            while (i < lastIndex) {
                i++
                val current = list.get(i)
                val currentNode = current as SemanticsNode
                val previousNode = previous as SemanticsNode
                // The two absolute gaps are packed into one Offset value; with fewer than two
                // nodes the loop never runs.
                val delta = CommonUtils.packOffset(
                    Math.abs(Offset.xOf(previousNode.getBounds().getCenter()) - Offset.xOf(currentNode.getBounds().getCenter())),
                    Math.abs(Offset.yOf(previousNode.getBounds().getCenter()) - Offset.yOf(currentNode.getBounds().getCenter())))
                result.add(Offset(delta))
                previous = current
            }
            result
        } else {
            emptyList()
        }

        val total: Long
        // A single gap is used as is; otherwise the gaps are added pairwise from the first, and an
        // empty list would throw.
        if ((distances as Collection<*>).size == 1) {
            total = (distances.first() as Offset).packedValue
        } else {
            if (distances.isEmpty()) {
                throw UnsupportedOperationException("Empty collection can't be reduced.")
            }
            var accumulator: Any = distances.first()
            val lastIndex = distances.lastIndex
            if (1 <= lastIndex) {
                var i = 1
                while (true) {
                    val next = (distances.get(i) as Offset).packedValue
                    accumulator = Offset(Offset.plus((accumulator as Offset).packedValue, next))
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            total = (accumulator as Offset).packedValue
        }
        val totalX = Offset.xOf(total)
        // Equal totals return false, so a perfect diagonal such as gaps (5,5) counts as not
        // horizontal.
        return Offset.yOf(total) < totalX
    }

    /**
     * Works out one crop rectangle per use case. It first intersects all surface fields of view
     * mapped into sensor space, then fits the rotated aspect ratio into that area and applies
     * rotation and mirroring. Finally it maps the result back into each use case's own surface
     * coordinates.
     */
    @JvmStatic
    fun computeCropRects(
        sensorRect: Rect,
        isMirroringRequired: Boolean,
        cropAspectRatio: Rational,
        targetRotation: Int,
        resolvedLayoutDirection: Int,
        sensorRotationDegrees: Int,
        valueByUseCase: HashMap<*, *>,
    ): HashMap<*, *> {
        // A sensor rect with zero or negative width or height is rejected before any matrix is
        // built.
        CommonUtils.checkArgument(
            "Cannot compute viewport crop rects zero sized sensor rect.",
            sensorRect.width() > 0 && sensorRect.height() > 0
        )

        val sensorSize = RectF(sensorRect)

        val toSensor: HashMap<UseCase, android.graphics.Matrix> = HashMap()
        var accumulatedDistortedRect: RectF = RectF(sensorRect)
        // Example: sensor 4000x3000 and a 1920x1080 surface scale by min(4000/1920, 3000/1080) ≈
        // 2.083 to 4000x2250, centered at top 375, so the field becomes (0, 375, 4000, 2625).
        for (entry in valueByUseCase.entries) {
            val useCaseMatrix = android.graphics.Matrix()
            val fullFOVSize = RectF(
                0.0f,
                0.0f,
                (entry.value as SurfaceSpec).resolution.width.toFloat(),
                (entry.value as SurfaceSpec).resolution.height.toFloat())
            // CENTER keeps the surface's aspect ratio and centers it in the sensor rect; this
            // matrix later maps crops back by its inverse.
            useCaseMatrix.setRectToRect(fullFOVSize, sensorSize, android.graphics.Matrix.ScaleToFit.CENTER)
            toSensor.put(entry.key as UseCase, useCaseMatrix)
            val distortedFOV: RectF = RectF()
            useCaseMatrix.mapRect(distortedFOV, fullFOVSize)
            // RectF.intersect leaves the rect unchanged when there is no overlap, so disjoint
            // fields do not produce an empty area.
            accumulatedDistortedRect.intersect(distortedFOV)
        }

        val rotatedAspectRatio = Helpers.rotatedAspectRatio(targetRotation, cropAspectRatio)
        // 3 skips the fitting, so the shared field itself becomes the crop for every use case.
        if (resolvedLayoutDirection != 3) {
            val cropMatrix = android.graphics.Matrix()
            val imageFullSize =
                RectF(
                    0.0f,
                    0.0f,
                    rotatedAspectRatio.numerator.toFloat(),
                    rotatedAspectRatio.denominator.toFloat())
            // 0, 1 and 2 fit the aspect ratio at the start, center or end of the shared field; any
            // other value except 3 throws.
            when (resolvedLayoutDirection) {
                0 -> {
                    cropMatrix.setRectToRect(
                        imageFullSize,
                        accumulatedDistortedRect,
                        android.graphics.Matrix.ScaleToFit.START)
                }
                1 -> {
                    cropMatrix.setRectToRect(
                        imageFullSize,
                        accumulatedDistortedRect,
                        android.graphics.Matrix.ScaleToFit.CENTER)
                }
                2 -> {
                    cropMatrix.setRectToRect(
                        imageFullSize,
                        accumulatedDistortedRect,
                        android.graphics.Matrix.ScaleToFit.END)
                }
                else -> {
                    throw IllegalStateException("Unexpected scale type: $resolvedLayoutDirection")
                }
            }

            val cropRect: RectF = RectF()
            cropMatrix.mapRect(cropRect, imageFullSize)

            // A sensorRotationDegrees of exactly 1 flips the mirroring flag; every other value
            // leaves isMirroringRequired as is.
            val isMirroring =
                (sensorRotationDegrees == 1) xor isMirroringRequired
            accumulatedDistortedRect = when {
                (targetRotation == 0 && !isMirroring) ||
                (targetRotation == 90 && isMirroring) -> cropRect
                (targetRotation == 0 && isMirroring) ||
                (targetRotation == 270 && !isMirroring) -> {
                    // Left and right swap around the center.
                    val centerX = accumulatedDistortedRect.centerX()
                    // Reflecting x across the center uses 2·cx − x. With cx = 2000 and crop x from
                    // 0 to 1000, the new x runs from 3000 to 4000.
                    val doubledX = centerX + centerX
                    RectF(doubledX - cropRect.right, cropRect.top, doubledX - cropRect.left, cropRect.bottom)
                }
                (targetRotation == 90 && !isMirroring) ||
                (targetRotation == 180 && isMirroring) -> {
                    // Top and bottom swap around the center.
                    val centerY = accumulatedDistortedRect.centerY()
                    val doubledY = centerY + centerY
                    RectF(cropRect.left, doubledY - cropRect.bottom, cropRect.right, doubledY - cropRect.top)
                }
                (targetRotation == 180 && !isMirroring) ||
                (targetRotation == 270 && isMirroring) -> {
                    // Mirror top/bottom, then left/right.
                    val centerY = accumulatedDistortedRect.centerY()
                    val doubledY = centerY + centerY
                    val flippedCropRect = RectF(cropRect.left, doubledY - cropRect.bottom, cropRect.right, doubledY - cropRect.top)
                    val centerX = accumulatedDistortedRect.centerX()
                    val doubledX = centerX + centerX
                    RectF(doubledX - flippedCropRect.right, flippedCropRect.top, doubledX - flippedCropRect.left, flippedCropRect.bottom)
                }
                else -> throw IllegalArgumentException(
                    "Invalid argument: mirrored " + isMirroring.toString() + " rotation " + targetRotation)
            }
        }

        val viewportCrops: HashMap<UseCase, Rect> = HashMap()
        val cropRectFInSensor: RectF = RectF()
        val tempMatrix: android.graphics.Matrix = android.graphics.Matrix()
        // Each use-case matrix is inverted to map from sensor space back to that surface, and the
        // shared crop is mapped through it. The result is rounded to integer pixels.
        for (entry in toSensor.entries) {
            entry.value.invert(tempMatrix)
            tempMatrix.mapRect(cropRectFInSensor, accumulatedDistortedRect)
            val cropRect: Rect = Rect()
            cropRectFInSensor.round(cropRect)
            viewportCrops.put(entry.key, cropRect)
        }
        return viewportCrops
    }

    /**
     * Disposes the composition of every listener's view on this view and all its descendants,
     * walking listener lists from the last index down.
     */
    @JvmStatic
    fun View.disposeViewCompositions() {
        val views = allViews.iterator()
        while (views.hasNext()) {
            // getOrCreateTagState adds an empty holder to any visited view that had none, so this
            // walk also tags every view in the tree.
            val listeners = views.next().getOrCreateTagState().listeners
            for (index in listeners.lastIndex downTo 0) {
                (listeners.get(index) as PoolingReleaseListener).view.disposeComposition()
            }
        }
    }

    /**
     * Accepts 0 ≤ fromIndex ≤ toIndex ≤ size; for size 5, (2, 5) passes, (0, 6) throws
     * IndexOutOfBounds and (3, 2) throws IllegalArgument.
     */
    @JvmStatic
    fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    /**
     * Combines a FontLoader for context with a FontInterceptor. The interceptor gets the font
     * weight adjustment read from context on API 31 and above, and 0 on older versions.
     */
    @JvmStatic
    fun createDelegate(context: Context): FontResolver {
        val androidXDelegate = FontLoader(context, 1)

        var sustainedPerformanceMode = 0
        if (Build.VERSION.SDK_INT >= 31) {
            sustainedPerformanceMode = FontWeightAdjustment.INSTANCE.fontWeightAdjustment(context)
        }

        val xnnpackDelegate = FontInterceptor(sustainedPerformanceMode)

        return FontResolver(androidXDelegate, xnnpackDelegate)
    }

    /**
     * Returns 2 when a decoder can handle 1280x720 at 60 fps and 1 when it lists performance
     * points but none cover that. It returns 0 when no decoder lists points or the query fails.
     * Decoders are checked in order, and the first one with a non-empty point list decides the
     * result.
     */
    @JvmStatic
    fun queryAvcPerformance(enableDecoderFallback: Boolean): Int {
        try {
            val format = FormatBuilder()
            format.sampleMimeType = MimeTypeUtil.normalize("video/avc")

            val decoderInfos = Format(format)

            // Normalising the MIME type may give null, in which case no decoders are queried and 0
            // is returned.
            if (decoderInfos.sampleMimeType != null) {
                val decoderInfosWithFallback =
                    CodecUtil.getDecoderInfos(CodecSelector.DEFAULT, decoderInfos, enableDecoderFallback, false)

                // Decoders without capabilities, without video capabilities or with a null or
                // empty point list are passed over and the next one is tried.
                for (decoderIndex in 0 until decoderInfosWithFallback.count) {
                    if ((decoderInfosWithFallback.get(decoderIndex) as CodecInfo).capabilities != null
                        && (decoderInfosWithFallback
                            .get(decoderIndex) as CodecInfo)
                            .capabilities!!
                            .videoCapabilities != null) {
                        val performancePoints =
                            (decoderInfosWithFallback
                                .get(decoderIndex) as CodecInfo)
                                .capabilities!!
                                .videoCapabilities
                                .supportedPerformancePoints

                        if (performancePoints != null && !performancePoints.isEmpty()) {
                            // A point covers the required one when it supports at least that size
                            // and frame rate; any covering point returns 2 at once.
                            val required = MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60)
                            for (pointIndex in performancePoints.indices) {
                                if (performancePoints.get(pointIndex).covers(required)) {
                                    return 2
                                }
                            }

                            // This decoder reported points but none covered 720p60, and the
                            // remaining decoders are not examined.
                            return 1
                        }
                    }
                }
            }
        } catch (t: DecoderQueryException) {
            // A failed decoder query is reported as 0, the same as finding no performance points.
            return 0
        }

        return 0
    }

    /**
     * Only API 31 and above expose the current stretch distance; older versions report 0, the same
     * as a resting effect.
     */
    @JvmStatic
    fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect)
        } else {
            return 0f
        }
    }

    /**
     * Returns the Java class held by the container without any conversion.
     */
    @JvmStatic
    fun getJavaClass(e: ClassBasedDeclarationContainer): Class<*> {
        return e.jClass
    }

    /**
     * Maps a primitive class to its boxed wrapper, such as int to Integer, and void to Void;
     * non-primitive classes are returned as they are. The receiver must be a ClassReference or the
     * cast throws.
     */
    @JvmStatic
    fun KClass<*>.getBoxedJavaClass(): Class<*> {
        val javaClass = (this as ClassReference).jClass
        if (javaClass.isPrimitive) {
            val name = javaClass.name
            when (name) {
                "boolean" -> {
                    return Boolean::class.javaObjectType
                }
                "char" -> {
                    return Char::class.javaObjectType
                }
                "byte" -> {
                    return Byte::class.javaObjectType
                }
                "short" -> {
                    return Short::class.javaObjectType
                }
                "int" -> {
                    return Int::class.javaObjectType
                }
                "float" -> {
                    return Float::class.javaObjectType
                }
                "long" -> {
                    return Long::class.javaObjectType
                }
                "double" -> {
                    return Double::class.javaObjectType
                }
                "void" -> {
                    return Void::class.java
                }
            }
        }
        return javaClass
    }

    /**
     * Returns the ListenerHolder stored in this view's tag under a fixed id, creating and storing
     * an empty one on first access.
     */
    @JvmStatic
    fun View.getOrCreateTagState(): ListenerHolder {
        val existingState = getTag(2131362000) as ListenerHolder?
        if (existingState != null) {
            return existingState
        }

        val newState = ListenerHolder()
        setTag(2131362000, newState)

        return newState
    }

    /**
     * Decodes a four-byte UTF-8 sequence into a surrogate pair and writes it at destinationIndex
     * and destinationIndex + 1, so the array needs two free slots there.
     */
    @JvmStatic
    fun decode4ByteUtf8(
        firstByte: Byte,
        secondByte: Byte,
        thirdByte: Byte,
        fourthByte: Byte,
        destination: CharArray,
        destinationIndex: Int,
    ) {
        // The shift test rejects code points below U+10000 or above U+10FFFF. F0 90 gives 0 + 0
        // and passes, F0 80 gives −16 and shifts to −1, and F4 90 gives 0x40000000 and shifts to
        // 1, so both fail.
        if (secondByte.isNotTrailingByte() ||
            (firstByte.toInt() shl 28) + (secondByte + 112) shr 30 != 0 ||
            thirdByte.isNotTrailingByte() ||
            fourthByte.isNotTrailingByte()) {
            throw IllegalArgumentException("Invalid UTF-8")
        }

        // The lead byte contributes 3 bits and each continuation byte 6; F0 9F 98 80 gives
        // 0x1F600.
        val codePoint =
            firstByte.toInt() and 0x07 shl 18 or
                    (secondByte.toInt() and 0x3F shl 12) or
                    (thirdByte.toInt() and 0x3F shl 6) or
                    (fourthByte.toInt() and 0x3F)

        // Split the code point into a surrogate pair.
        destination[destinationIndex] = ((codePoint ushr 10) + 0xD7c0).toChar()
        // For 0x1F600 the high unit is 0x7D + 0xD7C0 = 0xD83D and the low unit is 0x200 + 0xDC00 =
        // 0xDE00.
        destination[destinationIndex + 1] = ((codePoint and 0x3FF) + 0xDC00).toChar()
    }

    /**
     * Decodes a three-byte UTF-8 sequence into one char at destinationIndex after checking the
     * continuation bytes and two special lead bytes.
     */
    @JvmStatic
    fun decode3ByteUtf8(
        firstByte: Byte,
        secondByte: Byte,
        thirdByte: Byte,
        destination: CharArray,
        destinationIndex: Int
    ) {
        // After lead 0xE0 the second byte must be at least 0xA0 to reject overlong forms. After
        // lead 0xED it must be below 0xA0, which keeps surrogate code points U+D800..U+DFFF out.
        if (secondByte.isNotTrailingByte() ||
            (firstByte.toInt() == -32 && secondByte < -96) ||
            (firstByte.toInt() == -19 && secondByte >= -96) ||
            thirdByte.isNotTrailingByte()
        ) {
            throw IllegalArgumentException("Invalid UTF-8")
        }
        destination[destinationIndex] =
            (firstByte.toInt() and 0x0F shl 12 or
                    (secondByte.toInt() and 0x3F shl 6) or
                    (thirdByte.toInt() and 0x3F)
                    ).toChar()
    }

    /**
     * Decodes a two-byte UTF-8 sequence into one char at destinationIndex.
     */
    @JvmStatic
    fun decode2ByteUtf8(
        leadingByte: Byte,
        trailingByte: Byte,
        destination: CharArray,
        destinationIndex: Int
    ) {
        // Leads below 0xC2 (signed −62) are rejected: 0xC0 and 0xC1 only give overlong forms, and
        // continuation bytes are negative below that too.
        if (leadingByte < -62) {
            throw IllegalArgumentException("Invalid UTF-8: Illegal leading byte in 2 bytes utf")
        }
        if (trailingByte.isNotTrailingByte()) {
            throw IllegalArgumentException("Invalid UTF-8: Illegal trailing byte in 2 bytes utf")
        }
        // The lead gives 5 bits and the trailer 6; C3 A9 gives (3 shl 6) or 0x29 = 233, which is
        // U+00E9.
        destination[destinationIndex] =
            (leadingByte.toInt() and 0x1F shl 6 or (trailingByte.toInt() and 0x3F)).toChar()
    }

   }

    /**
     * Implemented by subclasses to start the provider lookup whose task the recaptcha method
     * continues.
     */
    abstract fun fetchProviders(email: String?): Task<*>

    /**
     * When the auth object has a reCAPTCHA helper whose config enforces the email/password
     * provider, the helper's verification runs first and is followed by the retry and chained
     * continuations. Otherwise fetchProviders is started directly and followed by a chained
     * continuation that carries the auth, email, action and retry.
     */
    fun fetchProvidersWithRecaptcha(
        ignoredAuth: FirebaseAuth,
        email: String?,
        ignoredAction: RecaptchaAction?
    ): Task<*> {
        // The retry continuation is owned by this instance, so continuations can call back into
        // fetchProviders.
        val retry = RetryContinuation(16, false)
        retry.owner = this
        // The helper is read while holding the auth object's lock, and its config while holding
        // the helper's own lock.
        val recaptchaHelper: RecaptchaHelper? = synchronized(ignoredAuth) {
            ignoredAuth.j
        }
        if (recaptchaHelper != null) {
            val enforced = synchronized(recaptchaHelper.lock) {
                val config = recaptchaHelper.config as zzagt?
                config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            // Enforcement needs both a non-null config and a positive answer for the
            // email/password provider; either missing falls through to the direct lookup.
            if (enforced) {
                val task = recaptchaHelper.verify(email, false, ignoredAction)
                val next = ChainedContinuation(email, recaptchaHelper, ignoredAction, retry, 28)
                return task.continueWithTask(retry).continueWithTask(next)
            }
        }
        // The chained continuation's fields are set after construction and before
        // continueWithTask, so they are in place before it can run.
        val t = fetchProviders(null) as Task<Any?>
        val next = ChainedContinuation(27)
        next.action = ignoredAction
        next.auth = ignoredAuth
        next.email = email
        next.retry = retry
        return t.continueWithTask(next)
    }
}
