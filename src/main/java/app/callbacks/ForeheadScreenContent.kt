/*
 * Runs as a three-argument composable body that takes the scaffold padding, the composer and a
 * change mask. It emits a full-size root box holding a content box padded by scaffoldPadding.a()
 * at the bottom, then a background box, and finally, outside the root, the screen-state overlay.
 * The content box stacks the renderer view with a remembered scale and offset, an optional banner,
 * an editor or an apply button chosen by the concrete type of foreheadItem, and the option sheet.
 * Callbacks are kept in composer slots and rebuilt only when the value they capture is reported
 * changed or the slot is empty.
 */
package app.callbacks

import android.content.Context

import ui.platform.AndroidCompositionLocals_androidKt

import com.peldevik.lindapp.DisplayMode
import com.peldevik.lindapp.ReviewQrAnalyzer as EditorContent
import com.peldevik.lindapp.Palette
import com.peldevik.lindapp.SheetCallbacks
import C0.callComposable
import app.capture.GuideStep as TrackedElement
import app.capture.SimulationGuide as ElementTracker
import app.capture.TrackElementTask
import app.clinic.support.ClinicSupportUtils
import app.imaging.FitLoadState as ScreenState
import app.mesh.SceneRenderer as ArRenderer
import app.perspective.ModelItem as EditorItem
import app.perspective.OptionItem as ButtonItem
import app.perspective.OptionItem as ForeheadItem
import app.ui.util.SheetItemPlacement
import app.ui.util.sheetItemColors

/**
 * Scaffold content of the forehead screen: the AR view, the item controls and the screen-state overlay.
 */
class ForeheadScreenContent(
    val screenState: F0.i0_2<Any?>,
    val onClose: M8.a,
    val onRetry: M8.a,
    val actionHandler: ArRenderer,
    val selectedState: F0.i0_2<Any?>,
    val mode: DisplayMode,
    val bannerState: F0.b0_2,
    val foreheadItem: ForeheadItem,
    val itemHandler: ElementTracker?,
    val applyTarget: M8.a,
    val scope: b9.e,
    val colors: Palette,
    val isEnabled: Boolean,
    val isLoading: Boolean,
    val sheetCallbacks: SheetCallbacks,
    val onItemSelected: M8.c_2,
    val onSkip: M8.a,
    val onConfirm: M8.a,
    val onItemClick: (() -> Unit)?,
    val onDismiss: M8.a,
    val content: EditorContent,
) : M8.f_2 {

    override fun d(o: Any?, o1: Any?, o2: Any?): Any? {
        val scaffoldPadding = o as n0.a0_2
        val composer = o1 as F0.q_2
        val changed = (o2 as Number).toInt()
        // When changed has neither bit of mask 6 set, this ORs in 4 if composer.f(scaffoldPadding)
        // is true and 2 otherwise; for example, changed 16 with f false gives dirty 18.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scaffoldPadding)) 4 else 2) else changed
        // 0x13 is 19, so the test needs bits 2 and 16 set and bit 1 clear. Dirty 18 matches, and
        // when composer.x() is also true the body is skipped through composer.L(); dirty 20 never
        // matches.
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.L()
        } else {
            val center = R0.b_2.Y
            val modifier = R0.n_2.a
            val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val rootPolicy = n0.n_2.e(center, false)
            val rootHash = composer.P
            val rootLocals = composer.m()
            val rootModifier = R0.a.d(composer, fillModifier)
            val nodeFactory = p1.j_2.b
            // Each box below repeats this emission: U, then l(nodeFactory) when composer.O is true
            // or d0() otherwise, then the policy, locals, hash and modifier written in that order.
            composer.U()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }
            val setMeasurePolicy = p1.j_2.f
            F0.e.S(composer, setMeasurePolicy, rootPolicy)
            val setLocals = p1.j_2.e
            F0.e.S(composer, setLocals, rootLocals)
            val setHash = p1.j_2.g
            // The hash is written only when O is true or the slot read by G differs from rootHash,
            // so an unchanged hash is left alone.
            if (composer.O || composer.G() != rootHash) {
                S.C_2.p(rootHash, composer, rootHash, setHash)
            }
            val setModifier = p1.j_2.d
            F0.e.S(composer, setModifier, rootModifier)

            // Content box, padded above the scaffold's bottom inset
            val paddedModifier = androidx.compose.foundation.layout.b_2.m(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                0.0f, 0.0f, 0.0f, scaffoldPadding.a(), 7
            )
            val topStart = R0.b_2.a
            val contentPolicy = n0.n_2.e(topStart, false)
            val contentHash = composer.P
            val contentLocals = composer.m()
            val contentModifier = R0.a.d(composer, paddedModifier)
            composer.U()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }
            F0.e.S(composer, setMeasurePolicy, contentPolicy)
            F0.e.S(composer, setLocals, contentLocals)
            if (composer.O || composer.G() != contentHash) {
                S.C_2.p(contentHash, composer, contentHash, setHash)
            }
            F0.e.S(composer, setModifier, contentModifier)
            val boxScope = androidx.compose.foundation.layout.a.a

            composer.Q(1357859672)
            // A slot equal to F0.m_2.a counts as empty. The scale starts at 1.0 and is stored with
            // a0, so later compositions get the same object back.
            var scaleState = composer.G()
            val empty = F0.m_2.a
            if (scaleState == empty) {
                scaleState = F0.e.J(1.0f)
                composer.a0(scaleState)
            }
            val scale = scaleState as F0.e0_2
            // The offset slot is filled the same way, starting at X0.c_2(0L).
            var offsetState = l.b0_2.l(composer, false, 1357861820)
            if (offsetState == empty) {
                offsetState = F0.e.L(X0.c_2(0L), F0.V_2.f)
                composer.a0(offsetState)
            }
            val offset = offsetState as F0.b0_2
            composer.p(false)

            composer.Q(1357868167)
            val selectedState = this.selectedState
            val selectedChanged = composer.f(selectedState)
            var selectedCallback = composer.G()
            // Rebuilt when composer.f(selectedState) is true or the slot is empty, so the layout
            // callback writes into the current selectedState.
            if (selectedChanged || selectedCallback == empty) {
                selectedCallback = StateLayoutCallback(selectedState, 1)
                composer.a0(selectedCallback)
            }
            val layoutCallback = selectedCallback as M8.c_2
            composer.p(false)
            val positionedModifier = androidx.compose.ui.layout.a.d(modifier, layoutCallback)

            composer.Q(1357873229)
            var transform = composer.G()
            // There is no change check here because scale and offset come from the slots above and
            // keep their identity, so one stored transform stays valid.
            if (transform == empty) {
                transform = TransformLambda(4, scale, offset)
                composer.a0(transform)
            }
            val transformBlock = transform as M8.c_2
            composer.p(false)
            val layerModifier = androidx.compose.ui.graphics.a.a(positionedModifier, transformBlock)
            val arRenderer = this.actionHandler
            // The renderer's view receives the layout callback first and the transform layer after
            // it, both built on modifier.
            ClinicSupportUtils.observeLifecycleView(arRenderer, layerModifier, composer, 0)

            // Scale and offset only apply in AR mode; otherwise they are reset
            composer.Q(1357883506)
            if (this.mode == DisplayMode.AR) {
                n0.b_2.a(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), null,
                    N0.b_2.b(660571083, ComposeLambda(0, scale, offset), composer), composer, 3078, 6
                )
            } else {
                // Resetting outside AR means a later switch into AR starts from scale 1.0 and zero
                // offset instead of the last values.
                scale.i(1.0f)
                offset.value = X0.c_2(0L)
            }
            composer.p(false)

            composer.Q(1357920893)
            val banner = bannerState
            // The banner shows only when the first element of bannerState's pair is a non-empty
            // collection; other value types throw ClassCastException.
            if (!((banner.value as Pair<*, *>).first as Collection<*>).isEmpty()) {
                android.support.v4.media.session.b_2.v(banner, composer, 0)
            }
            composer.p(false)

            val item: ForeheadItem = foreheadItem
            val tracker = itemHandler
            // An EditorItem gets a padded editor box whose position is reported as SLIDER_AREA,
            // and the else branch draws the apply button.
            if (item is EditorItem) {
                composer.Q(-853874640)
                val horizontal = 24f
                val editorModifier = androidx.compose.foundation.layout.b_2.m(
                    boxScope.a(modifier, center), horizontal, 0.0f, horizontal, 8f, 2
                )
                composer.Q(1357944095)
                // Keyed on composer.h(tracker); a rebuilt CoordinateListener holds the current
                // tracker, which may be null.
                val trackerChanged = composer.h(tracker)
                var editorPosition = composer.G()
                if (trackerChanged || editorPosition == empty) {
                    editorPosition = CoordinateListener(tracker, TrackedElement.SLIDER_AREA)
                    composer.a0(editorPosition)
                }
                val editorCallback = editorPosition as Function1<*, *>
                composer.p(false)
                val trackedModifier = androidx.compose.ui.layout.a.d(editorModifier, editorCallback)
                val editorPolicy = n0.n_2.e(topStart, false)
                val editorHash = composer.P
                val editorLocals = composer.m()
                val editorNodeModifier = R0.a.d(composer, trackedModifier)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                F0.e.S(composer, setMeasurePolicy, editorPolicy)
                F0.e.S(composer, setLocals, editorLocals)
                if (composer.O || composer.G() != editorHash) {
                    S.C_2.p(editorHash, composer, editorHash, setHash)
                }
                F0.e.S(composer, setModifier, editorNodeModifier)
                composer.Q(1364473842)
                val rendererChanged = composer.h(arRenderer)
                var rendererAction = composer.G()
                if (rendererChanged || rendererAction == empty) {
                    // DispatchingThunk with selector 1 over the renderer becomes the editor's
                    // action, and is rebuilt when composer.h(arRenderer) is true.
                    rendererAction = DispatchingThunk(arRenderer, 1)
                    composer.a0(rendererAction)
                }
                val editorAction = rendererAction as M8.a
                composer.p(false)
                android.support.v4.media.session.b_2.s(item, content, editorAction, null, composer, 0)
                // Closing runs in reverse of opening: p(true) ends the editor box node, then
                // p(false) ends the group from Q(-853874640).
                composer.p(true)
                composer.p(false)
            } else {
                if (item !is ButtonItem) {
                    composer.Q(-850909893)
                    composer.p(false)
                    throw Exception("foreheadItem is none of the expected types/kinds")
                }
                composer.Q(-852695121)
                // The colours depend on the item's current checked value. The third colour is
                // optional, and a null leaves outlineColor null instead of wrapping it in Y0.r_2.
                val itemColors = callComposable(composer) { item.sheetItemColors(item.checkedState.value, SheetItemPlacement.MAIN) }
                val primaryColor = itemColors.first.value.toLong()
                val secondaryColor = itemColors.second.value.toLong()
                val outlineColor = itemColors.third?.let { Y0.r_2(it) }
                composer.Q(1357975739)
                var interaction = composer.G()
                // Stored once with no key, so the clickable keeps one interaction source for as
                // long as this slot lives.
                if (interaction == empty) {
                    interaction = m0.j_2()
                    composer.a0(interaction)
                }
                val interactionSource = interaction as m0.j_2
                composer.p(false)
                val borderWidth = 3f
                val label = item.descriptor
                val size = 82f
                val margin = 24f
                // An 82 button with a 3 border, placed at R0.b_2.Z inside the box with 24 margins.
                val buttonModifier = boxScope.a(
                    androidx.compose.foundation.layout.b_2.m(modifier, 0.0f, 0.0f, margin, margin, 3), R0.b_2.Z
                )
                composer.Q(1357999865)
                val applyTarget = this.applyTarget
                val applyChanged = composer.f(applyTarget)
                var clickAction = composer.G()
                if (applyChanged || clickAction == empty) {
                    // AnalyticsActionLambda with selector 11 wraps applyTarget as the click
                    // action, and is rebuilt when composer.f(applyTarget) is true.
                    clickAction = AnalyticsActionLambda(applyTarget, 11)
                    composer.a0(clickAction)
                }
                val onClick = clickAction as M8.a
                composer.p(false)
                val clickableModifier = androidx.compose.foundation.a.c(buttonModifier, interactionSource, null, false, null, onClick, 28)
                composer.Q(1358005039)
                val trackerChanged = composer.h(tracker)
                var buttonPosition = composer.G()
                if (trackerChanged || buttonPosition == empty) {
                    buttonPosition = CoordinateListener(tracker, TrackedElement.APPLY_OPTION_BUTTON)
                    composer.a0(buttonPosition)
                }
                val buttonCallback = buttonPosition as Function1<*, *>
                composer.p(false)
                // The position listener is chained after the clickable modifier, and the button
                // reports its place as APPLY_OPTION_BUTTON.
                android.support.v4.media.session.b_2.f(
                    size, borderWidth, secondaryColor, primaryColor, label,
                    androidx.compose.ui.layout.a.d(clickableModifier, buttonCallback),
                    outlineColor, composer, 54, 0
                )
                // Tracking runs only when a tracker exists, once per tracker. It is launched on
                // scope so composition does not wait for it.
                if (tracker != null) {
                    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                    val scope = this.scope
                    composer.Q(1358011273)
                    val trackedChanged = composer.h(tracker)
                    val launched = composer.G()
                    if (trackedChanged || launched == empty) {
                        // The event is built from the APPLY_OPTION_BUTTON label and handed to
                        // TrackElementTask together with the composition's Context and the
                        // tracker.
                        val event = f4.s_2.v(TrackedElement.APPLY_OPTION_BUTTON.label)
                        W8.F_2.A(scope, null, 0, TrackElementTask(context, event, tracker, null), 3)
                        // Storing the tracker makes the slot non-empty, so the launch repeats only
                        // when composer.h reports a different tracker.
                        composer.a0(tracker)
                    }
                    composer.p(false)
                }
                composer.p(false)
            }
            // Both item branches reach this call: the sheet gets the item's current text lines,
            // the tracker and every sheet callback, including onClose.
            val options = item.textLines.value
            android.support.v4.media.session.b_2.u(
                options, colors, isEnabled, tracker, isLoading, sheetCallbacks, onItemSelected,
                onSkip, onConfirm, onItemClick, onDismiss, onClose, composer, 0, 0
            )
            // Ends the content box opened before the renderer view.
            composer.p(true)

            // Background box covering the scaffold's bottom inset
            val scrimModifier = androidx.compose.foundation.a.a(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), scaffoldPadding.a()
                ),
                (composer.k(C0.n0_2.a) as C0.l0_2).n, Y0.H_2.a_2
            )
            // The same node emission as above, this time for the background box.
            val scrimPolicy = n0.n_2.e(topStart, false)
            val scrimHash = composer.P
            val scrimLocals = composer.m()
            val scrimNodeModifier = R0.a.d(composer, scrimModifier)
            composer.U()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }
            F0.e.S(composer, setMeasurePolicy, scrimPolicy)
            F0.e.S(composer, setLocals, scrimLocals)
            if (composer.O || composer.G() != scrimHash) {
                S.C_2.p(scrimHash, composer, scrimHash, setHash)
            }
            F0.e.S(composer, setModifier, scrimNodeModifier)
            // The first p(true) ends the background box and the second ends the root box, so the
            // overlay below is emitted outside the root.
            composer.p(true)
            composer.p(true)

            val screenState = this.screenState
            // Throws ClassCastException if screenState holds anything other than a ScreenState.
            val state = screenState.value as ScreenState
            composer.Q(1984539020)
            val screenChanged = composer.f(screenState)
            var stateAction = composer.G()
            if (screenChanged || stateAction == empty) {
                // DialogStateSetter with selector 0 over screenState is rebuilt when
                // composer.f(screenState) is true, and is passed to the overlay with onClose and
                // onRetry.
                stateAction = DialogStateSetter(screenState, 0)
                composer.a0(stateAction)
            }
            val screenAction = stateAction as M8.a
            composer.p(false)
            android.support.v4.media.session.b_2.j(state, onClose, onRetry, screenAction, composer, 0)
        }
        // Unit comes back on both the skipped and the emitted path.
        return z8.p_2.a
    }
}
