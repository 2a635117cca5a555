package android.support.v4.media.session

import C0.callComposable
import F0.b0_2
import F0.i0_2
import F0.q_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.callbacks.ColorAnimationWrapper
import app.callbacks.ScaledTextLambda
import app.callbacks.ScreenLayoutLambda
import app.callbacks.ScreenStateLambda
import app.callbacks.SizedContentLambda
import app.capture.SimulationGuide
import app.imaging.FitLoadState
import app.media.ToolDescriptor
import app.mesh.SceneRenderer
import app.perspective.ModelItem
import app.perspective.OptionItem
import app.screens.ClinicLinksMenu
import app.screens.ContactDevelopersForm
import app.screens.FitStateDialog
import app.screens.LabelledSlider
import app.screens.OptionButton
import app.screens.OptionsBar
import app.screens.ProgressBar
import app.screens.RecordingBanner
import app.screens.SimulationLoadingScreen
import app.screens.SimulationScreen
import app.screens.SliderEditor
import app.screens.TextItemList
import com.peldevik.lindapp.BodyPart
import com.peldevik.lindapp.Language
import com.peldevik.lindapp.ReviewQrAnalyzer
import com.peldevik.lindapp.UserRole
import com.google.firebase.database.FirebaseDatabase

/**
 * The app's simulation composables that the minifier filed under this library-looking holder. Each member runs its
 * readable form (app.screens.SimulationScreens) in a restart group, whose scope is the restart lambda of the first
 * commit where that class exists (ScreenStateLambda for p, ScreenLayoutLambda for u, ...). t reads a Boolean state, G is the
 * Realtime Database and h the contact-the-developers form.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
object b_2 {
    @JvmStatic
    fun t(state: State<*>): Boolean = state.value as Boolean

    /** The simulation screen. */
    @JvmStatic
    fun p(
        renderer: SceneRenderer, items: List<*>, pinnedItems: List<*>, selected: OptionItem, language: Language,
        fitLoadState: i0_2<*>, recording: b0_2, viewSize: i0_2<*>, guide: SimulationGuide, links: List<*>?,
        brand: UserRole, hideClinicInformation: Boolean, hasBookingLink: Boolean, visitTracker: ReviewQrAnalyzer,
        showMap: Boolean, bodyPart: BodyPart, onLinkClick: Function1<Any?, Any?>, onSheetItemClick: Function1<Any?, Any?>,
        onBack: Function0<*>, onDisplayModeChanged: Function1<Any?, Any?>, onScreenshot: Function0<*>, onVideo: Function0<*>,
        onShare: Function0<*>?, onContactSurgeon: Function0<*>?, onContact: Function0<*>, onApplyOption: Function0<*>,
        onShareWithClinic: Function0<*>, composer: Composer, changed: Int,
    ) {
        val c = start(composer, 1370185062)
        callComposable(c) {
            SimulationScreen(
                renderer, items, pinnedItems, selected, language, fitLoadState, recording, viewSize, guide, links, brand,
                hideClinicInformation, hasBookingLink, visitTracker, showMap, bodyPart, onLinkClick, onSheetItemClick, onBack,
                onDisplayModeChanged, onScreenshot, onVideo, onShare, onContactSurgeon, onContact, onApplyOption, onShareWithClinic,
            )
        }
        c.r()?.d = ScreenStateLambda(
            renderer, items, pinnedItems, selected, language, fitLoadState, recording, viewSize, guide, links, brand,
            hideClinicInformation, hasBookingLink, visitTracker, showMap, bodyPart, onLinkClick, onSheetItemClick,
            onBack as Function0<kotlin.Unit>, onDisplayModeChanged, onScreenshot as Function0<kotlin.Unit>,
            onVideo as Function0<kotlin.Unit>, onShare as Function0<kotlin.Unit>?, onContactSurgeon as Function0<kotlin.Unit>?,
            onContact as Function0<kotlin.Unit>, onApplyOption as Function0<kotlin.Unit>, onShareWithClinic as Function0<kotlin.Unit>,
            changed,
        )
    }

    /** The same, as readable Kotlin calls it: with the view model's states and plain function types. */
    @Composable
    @JvmName("pContent")
    fun p(
        renderer: SceneRenderer, items: List<*>, pinnedItems: List<*>, selected: OptionItem, language: Language,
        fitLoadState: MutableState<*>, recording: MutableState<*>, viewSize: MutableState<*>, guide: SimulationGuide,
        links: List<*>?, brand: UserRole, hideClinicInformation: Boolean, hasBookingLink: Boolean,
        visitTracker: ReviewQrAnalyzer, showMap: Boolean, bodyPart: BodyPart, onLinkClick: Function1<Nothing, Any?>,
        onSheetItemClick: Function1<Nothing, Any?>, onBack: () -> Any?, onDisplayModeChanged: Function1<Nothing, Any?>,
        onScreenshot: () -> Any?, onVideo: () -> Any?, onShare: (() -> Any?)?, onContactSurgeon: (() -> Any?)?,
        onContact: () -> Any?, onApplyOption: () -> Any?, onShareWithClinic: () -> Any?,
    ) = p(
        renderer, items, pinnedItems, selected, language, b0_2.of(fitLoadState), b0_2.of(recording), b0_2.of(viewSize),
        guide, links, brand, hideClinicInformation, hasBookingLink, visitTracker, showMap, bodyPart,
        onLinkClick as Function1<Any?, Any?>, onSheetItemClick as Function1<Any?, Any?>, onBack,
        onDisplayModeChanged as Function1<Any?, Any?>, onScreenshot, onVideo, onShare, onContactSurgeon, onContact,
        onApplyOption, onShareWithClinic, currentComposer, 0,
    )

    /** The screen shown while the fit runs or the saved fit loads. */
    @JvmStatic
    fun o(
        fitLoadState: b0_2, titles: List<*>, states: List<*>, links: List<*>?, brand: UserRole,
        onLinkClick: Function1<Any?, Any?>, onBack: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val c = start(composer, -1916478395)
        callComposable(c) {
            SimulationLoadingScreen(fitLoadState, titles, states, links, brand, onLinkClick, onBack, modifier ?: Modifier)
        }
        c.r()?.d = { r: Composer, _: Int -> o(fitLoadState, titles, states, links, brand, onLinkClick, onBack, modifier, r, changed or 1) }
    }

    @Composable
    @JvmName("oContent")
    fun o(
        fitLoadState: MutableState<*>, titles: List<*>, states: List<*>, links: List<*>?, brand: UserRole,
        onLinkClick: Function1<Nothing, Any?>, onBack: () -> Any?, modifier: Modifier?,
    ) = o(b0_2.of(fitLoadState), titles, states, links, brand, onLinkClick as Function1<Any?, Any?>, onBack, modifier, currentComposer, 0)

    /** The bottom bar of the simulation: the option's text, the view mode, share and contact. */
    @JvmStatic
    fun u(
        options: List<*>, brand: UserRole, hideClinicInformation: Boolean, guide: SimulationGuide?, hasBookingLink: Boolean,
        bodyPart: BodyPart, onDisplayModeChanged: Function1<Any?, Any?>, onScreenshot: Function0<*>, onVideo: Function0<*>,
        onShare: Function0<*>?, onContact: Function0<*>?, onBack: Function0<*>, composer: Composer, changed: Int, default: Int,
    ) {
        val c = start(composer, 1055410219)
        callComposable(c) {
            OptionsBar(options, brand, hideClinicInformation, guide, hasBookingLink, bodyPart, onDisplayModeChanged, onScreenshot,
                onVideo, onShare, onContact, onBack)
        }
        if (guide != null) {
            c.r()?.d = ScreenLayoutLambda(options, brand, hideClinicInformation, guide, hasBookingLink, bodyPart,
                onDisplayModeChanged, onScreenshot as Function0<kotlin.Unit>, onVideo as Function0<kotlin.Unit>,
                onShare as Function0<kotlin.Unit>?, onContact as Function0<kotlin.Unit>?, onBack as Function0<kotlin.Unit>, changed, default)
        } else {
            c.r()?.d = { r: Composer, _: Int ->
                u(options, brand, hideClinicInformation, null, hasBookingLink, bodyPart, onDisplayModeChanged, onScreenshot, onVideo,
                    onShare, onContact, onBack, r, changed or 1, default)
            }
        }
    }

    /** The dialog of a failed fit or screenshot. */
    @JvmStatic
    fun j(state: FitLoadState, onClose: Function0<*>, onRetry: Function0<*>, onReset: Function0<*>, composer: Composer, changed: Int) {
        val c = start(composer, 563741270)
        callComposable(c) { FitStateDialog(state, onClose, onRetry, onReset) }
        c.r()?.d = { r: Composer, _: Int -> j(state, onClose, onRetry, onReset, r, changed or 1) }
    }

    /** The clinic's links in the top bar. */
    @JvmStatic
    fun q(onBack: Function0<*>, links: List<*>?, onLinkClick: Function1<Any?, Any?>, brand: UserRole, composer: Composer, changed: Int) {
        val c = start(composer, -206614542)
        callComposable(c) { ClinicLinksMenu(onBack, links, onLinkClick, brand) }
        c.r()?.d = { r: Composer, _: Int -> q(onBack, links, onLinkClick, brand, r, changed or 1) }
    }

    /** The sliders of a model item. */
    @JvmStatic
    fun s(item: ModelItem, visitTracker: ReviewQrAnalyzer, onChange: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        val c = start(composer, 1812353113)
        callComposable(c) { SliderEditor(item, visitTracker, onChange, modifier ?: Modifier) }
        c.r()?.d = { r: Composer, _: Int -> s(item, visitTracker, onChange, modifier, r, changed or 1) }
    }

    /** The round button that applies the selected option. */
    @JvmStatic
    fun f(
        size: Float, borderWidth: Float, fillColor: Long, contentColor: Long, icon: ToolDescriptor, modifier: Modifier?,
        outlineColor: Y0.r_2?, composer: Composer, changed: Int, default: Int,
    ) {
        val c = start(composer, -1403227104)
        callComposable(c) { OptionButton(size, borderWidth, fillColor, contentColor, icon, modifier ?: Modifier, outlineColor) }
        c.r()?.d = SizedContentLambda(size, borderWidth, fillColor, contentColor, icon, modifier?.let { R0.q_2.of(it) }, outlineColor, changed, default)
    }

    /** One labelled slider. */
    @JvmStatic
    fun r(
        value: Float, label: String, range: R8.d_2, neutral: Float, onValueChange: Function1<Any?, Any?>,
        onValueChangeFinished: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val c = start(composer, -81932716)
        callComposable(c) { LabelledSlider(value, label, range, neutral, onValueChange, onValueChangeFinished, modifier ?: Modifier) }
        c.r()?.d = ScaledTextLambda(value, label, range, neutral, onValueChange, onValueChangeFinished as Function0<kotlin.Unit>,
            modifier?.let { R0.q_2.of(it) }, changed)
    }

    /** The progress of a video recording, over the view. */
    @JvmStatic
    fun v(state: State<*>, composer: Composer, changed: Int) {
        val c = start(composer, 1130611036)
        callComposable(c) { RecordingBanner(state) }
        c.r()?.d = { r: Composer, _: Int -> v(state, r, changed or 1) }
    }

    /** A bar filled to start/end in two colours. */
    @JvmStatic
    fun e(start: Float, end: Float, color: Long, trackColor: Long, modifier: Modifier?, composer: Composer, changed: Int) {
        val c = start(composer, 204761388)
        callComposable(c) { ProgressBar(start, end, color, trackColor, modifier ?: Modifier) }
        c.r()?.d = ColorAnimationWrapper(start, end, color, trackColor, modifier?.let { R0.q_2.of(it) }, changed)
    }

    /** A column of text items. */
    @JvmStatic
    fun k(items: List<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        val c = start(composer, -1795307419)
        callComposable(c) { TextItemList(items, modifier ?: Modifier) }
        c.r()?.d = { r: Composer, _: Int -> k(items, modifier, r, changed or 1) }
    }

    /**
     * The lazy column (LazyColumn, without reverse layout) that the minifier filed here: [content] builds the list on an
     * o0.f_2 (LazyListScope); a null argument, or one whose bit is set in the decompiled callers' [defaults], takes
     * LazyColumn's default.
     */
    @JvmStatic
    fun l(
        modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer) {
        l(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
            if (defaults and 64 != 0) true else userScrollEnabled, content)
    }

    /** The lazy column, called from composable code. */
    @Composable
    @JvmStatic
    @JvmName("lazyColumn")
    fun l(
        modifier: Modifier? = null, state: Any? = null, contentPadding: Any? = null, verticalArrangement: Any? = null,
        horizontalAlignment: Any? = null, flingBehavior: Any? = null, userScrollEnabled: Boolean = true, content: Any?,
    ) {
        val build = content as Function1<Any?, Any?>
        LazyColumn(
            modifier = modifier ?: Modifier,
            state = state as? LazyListState ?: rememberLazyListState(),
            contentPadding = contentPadding as? PaddingValues ?: PaddingValues(0.dp),
            verticalArrangement = verticalArrangement as? Arrangement.Vertical ?: Arrangement.Top,
            horizontalAlignment = horizontalAlignment as? Alignment.Horizontal ?: Alignment.Start,
            flingBehavior = flingBehavior as? FlingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = userScrollEnabled,
        ) { build(o0.f_2.wrap(this)) }
    }

    /** The Realtime Database (Firebase.database), the same as getDatabaseInstance(). */
    @JvmStatic
    fun G(): FirebaseDatabase = getDatabaseInstance()

    /** The contact-the-developers form. */
    @JvmStatic
    fun h(changed: Int, composer: Composer, onBack: Function0<*>, onSend: Function1<Any?, Any?>) {
        val c = start(composer, -1568551733)
        callComposable(c) { ContactDevelopersForm(onBack, onSend) }
        c.r()?.d = { r: Composer, _: Int -> h(changed or 1, r, onBack, onSend) }
    }

    private fun start(composer: Composer, key: Int): q_2 = (q_2.wrap(composer) as q_2).S(key)
}
