/*
 * Draws the simulation screens with Material 3. SimulationScreen puts the links top bar, a bottom
 * sheet of options and the 3D or AR content into one BottomSheetScaffold. SimulationLoadingScreen
 * shows each step's state and the fit's dialog. Plain function-typed callbacks are adapted by
 * action and consumer to the M8.a and M8.c_2 types that the callback classes take. Handlers are
 * remembered with their inputs as keys, so a new item or callback rebuilds the handlers that
 * capture it. OptionsBar hands its share toggle to the guide.
 */
package app.screens

import F0.b0_2
import F0.i0_2
import F0.q_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.callbacks.BreastModeAction
import app.callbacks.CoordinateListener
import app.callbacks.CoroutineLauncherLambda
import app.callbacks.FilteredSheetContent
import app.callbacks.ForeheadScreenContent
import app.callbacks.SliderChangeHandler
import app.callbacks.ToggleActionLambda
import app.callbacks.ToolUsedAction
import app.capture.GuideStep
import app.capture.SimulationGuide
import app.imaging.FitLoadState
import app.media.ToolDescriptor
import app.mesh.SceneRenderer
import app.perspective.ModelItem
import app.perspective.OptionItem
import app.sheet.SheetUiState
import app.ui.slider.ClinicLoadState
import app.ui.util.StatusList
import com.peldevik.lindapp.BodyPart
import com.peldevik.lindapp.Language
import com.peldevik.lindapp.R
import com.peldevik.lindapp.ReviewQrAnalyzer
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.network.LindappUrl

/*
 * The simulation's composables, which the minified build kept in the holder android.support.v4.media.session.b_2
 * (p, o, u, j, q, s, f, r, v, e, k). The first commit's callbacks (ForeheadScreenContent, FilteredSheetContent,
 * SliderChangeHandler, ToolUsedAction, BreastModeAction, ToggleActionLambda, CoordinateListener, ...) do their work.
 */

private fun action(f: Function0<*>): M8.a = object : M8.a {
    // Lets any no-argument function go where an M8.a is expected; the function's result is
    // returned unchanged.
    override fun invoke(): Any? = f.invoke()
}

/**
 * The one-argument form of action, for callbacks that receive a value, such as the display-mode
 * change.
 */
private fun consumer(f: Function1<Any?, Any?>): M8.c_2 = object : M8.c_2 {
    override fun invoke(p1: Any?): Any? = f.invoke(p1)
}

/**
 * The simulation: the 3D or AR view of [renderer] with the controls of the [selected] option, the bottom bar, the
 * clinic's links in the top bar, and the sheet of options ([items] and [pinnedItems]) that opens from the bottom.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimulationScreen(
    renderer: SceneRenderer, items: List<*>, pinnedItems: List<*>, selected: OptionItem, language: Language,
    fitLoadState: i0_2<*>, recording: b0_2, viewSize: i0_2<*>, guide: SimulationGuide, links: List<*>?, brand: UserRole,
    hideClinicInformation: Boolean, hasBookingLink: Boolean, visitTracker: ReviewQrAnalyzer, showMap: Boolean,
    bodyPart: BodyPart, onLinkClick: Function1<Any?, Any?>, onSheetItemClick: Function1<Any?, Any?>, onBack: Function0<*>,
    onDisplayModeChanged: Function1<Any?, Any?>, onScreenshot: Function0<*>, onVideo: Function0<*>, onShare: Function0<*>?,
    onContactSurgeon: Function0<*>?, onContact: Function0<*>, onApplyOption: Function0<*>, onShareWithClinic: Function0<*>,
) {
    // rememberCoroutineScope keeps one scope across recompositions and cancels it when this screen
    // leaves the composition.
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberBottomSheetScaffoldState()
    // contentScope is built from the remembered scope's context and is rebuilt only when that
    // scope changes.
    val contentScope = remember(scope) { b9.e(scope.coroutineContext) }
    // Keyed on both contentScope and scaffoldState, so the launcher never captures an outdated
    // scope or sheet state. The sheet content and SheetUiState both call this one instance.
    val toggleSheet = remember(contentScope, scaffoldState) { CoroutineLauncherLambda(contentScope, C0.P_2(scaffoldState), 0) }
    // Recreated whenever the guide or the launcher changes, so SheetUiState always holds the
    // current pair.
    val sheetUiState = remember(guide, toggleSheet) { SheetUiState(guide, toggleSheet) }
    // A peek height of 64 dp keeps the sheet's top strip visible while the sheet is collapsed.
    @Suppress("UNCHECKED_CAST")
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetPeekHeight = 64.dp,
        topBar = { ClinicLinksMenu(onBack, links, onLinkClick, brand) },
        sheetContent = {
            FilteredSheetContent(
                items as List<Any?>, pinnedItems as List<Any?>, selected, sheetUiState, hideClinicInformation, scope,
                scaffoldState, { kind -> onSheetItemClick.invoke(kind) }, { toggleSheet.invoke() }, language,
            ).invoke(this)
        },
    ) { padding ->
        ForeheadScreenContent(
            fitLoadState as i0_2<Any?>, action(onBack), action(onShareWithClinic), renderer, viewSize as i0_2<Any?>, language,
            recording, selected, guide, action(onApplyOption), contentScope, brand, hideClinicInformation, hasBookingLink,
            bodyPart, consumer(onDisplayModeChanged), action(onScreenshot), action(onVideo), onShare?.let { { it.invoke() } },
            action(onContactSurgeon ?: onContact), visitTracker,
        ).d(n0.a0_2.of(padding), q_2.wrap(currentComposer), 0)
    }
}

/** The screen while the fit runs or the saved fit loads: each step with its state, and the fit's dialog. */
@Composable
fun SimulationLoadingScreen(
    fitLoadState: b0_2, titles: List<*>, states: List<*>, links: List<*>?, brand: UserRole,
    onLinkClick: Function1<Any?, Any?>, onBack: Function0<*>, modifier: Modifier,
) {
    // The Scaffold's padding clears the top bar and is applied before the column's own 24 dp, so
    // the content starts below the bar.
    @Suppress("UNCHECKED_CAST")
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = { ClinicLinksMenu(onBack, links, onLinkClick, brand) },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.simulation_loading_title), style = MaterialTheme.typography.titleMedium)
            // false is passed as StatusList's last flag here, while RecordingBanner passes true.
            StatusList(titles as List<String>, states as List<ClinicLoadState>, Modifier.padding(top = 16.dp), false)
        }
    }
    // The other button sends to the clinic as the simulation's share dialog does (ActivityAction 18 on the activity).
    FitStateDialog(fitLoadState.value as FitLoadState, onBack, ActivityAction(18, LocalContext.current)) {
        // Setting the shared state back to NONE removes the dialog on the next recomposition,
        // because FitStateDialog returns early for NONE. This reset is reached only from the
        // share-screenshot error.
        fitLoadState.value = FitLoadState.NONE
    }
}

/**
 * The dialog of a fit that failed (close goes back; the other button sends the photos to the clinic instead) or of a
 * screenshot that could not be shared (dismissed with [onReset]). NONE and LOADING show nothing.
 */
@Composable
fun FitStateDialog(state: FitLoadState, onClose: Function0<*>, onRetry: Function0<*>, onReset: Function0<*>) {
    // The when is used as an expression over FitLoadState, so a new enum value stops this
    // compiling until it gets a message or a return.
    val message = when (state) {
        // The return leaves before AlertDialog is reached, which is how the dialog goes away once
        // the state is reset.
        FitLoadState.NONE, FitLoadState.LOADING -> return
        FitLoadState.LOAD_FIT_ERROR -> R.string.fit_error_load
        FitLoadState.ML_MODEL_LOAD_ERROR -> R.string.fit_error_model
        FitLoadState.FIT_ATTEMPTED_WITHOUT_PATIENT_IMAGES -> R.string.fit_error_no_images
        FitLoadState.GENERAL_ERROR -> R.string.fit_error_general
        FitLoadState.SHARE_SCREENSHOT_ERROR -> R.string.fit_error_share
    }
    // For the share error, both dismiss and OK call onReset and there is no second button. Every
    // other error closes through onClose and offers onRetry. Example: GENERAL_ERROR shows
    // fit_error_general, with OK going back and a send-to-clinic button.
    val shareError = state == FitLoadState.SHARE_SCREENSHOT_ERROR
    AlertDialog(
        onDismissRequest = { if (shareError) onReset.invoke() else onClose.invoke() },
        text = { Text(stringResource(message)) },
        confirmButton = {
            TextButton({ if (shareError) onReset.invoke() else onClose.invoke() }) { Text(stringResource(R.string.ok)) }
        },
        dismissButton = if (shareError) null else {
            { TextButton({ onRetry.invoke() }) { Text(stringResource(R.string.fit_error_send_to_clinic)) } }
        },
    )
}

/** The top bar: back, the brand's title, and the clinic's links in a menu (opening it is logged). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClinicLinksMenu(onBack: Function0<*>, links: List<*>?, onLinkClick: Function1<Any?, Any?>, brand: UserRole) {
    // Remembered without keys, so the open flag survives recomposition but starts closed each time
    // the bar enters the composition.
    val expanded = remember { b0_2(false, androidx.compose.runtime.structuralEqualityPolicy<Any?>()) }
    // The MENTOR role gets its own title; every other role shows the general simulation title.
    TopAppBar(
        title = {
            Text(stringResource(if (brand == UserRole.MENTOR) R.string.simulation_title_mentor else R.string.simulation_title))
        },
        navigationIcon = {
            IconButton({ onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
        },
        actions = {
            val urls = links.orEmpty().filterIsInstance<LindappUrl>().filter { it.isComplete() }
            if (urls.isNotEmpty()) {
                // Two handlers on the same flag, kinds 3 and 4. The icon calls the first;
                // dismissing the menu and clicking an item call the second.
                val toggle = remember(expanded) { ToggleActionLambda(expanded, 3) }
                val close = remember(expanded) { ToggleActionLambda(expanded, 4) }
                IconButton({ toggle.invoke() }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.clinic_links_subtitle)) }
                // The menu exists only when at least one link survives the filter: entries that
                // are not LindappUrl or fail isComplete are dropped first.
                DropdownMenu(expanded.value as Boolean, { close.invoke() }) {
                    // Each item closes the menu before calling onLinkClick. Its label falls back
                    // from description to target, and to an empty string.
                    urls.forEach { url ->
                        DropdownMenuItem(
                            text = { Text(url.description ?: url.target.orEmpty()) },
                            leadingIcon = { Icon(painterResource(url.iconResourceId), null) },
                            onClick = {
                                close.invoke()
                                onLinkClick.invoke(url)
                            },
                        )
                    }
                }
            }
        },
    )
}

/**
 * The bottom bar: the selected option's text, the view mode (AR or 3D), the share menu (screenshot, video and, where
 * the clinic allows it, sharing the app) and the contact button, whose place the guide points at.
 */
@Composable
fun OptionsBar(
    options: List<*>, brand: UserRole, hideClinicInformation: Boolean, guide: SimulationGuide?, hasBookingLink: Boolean,
    bodyPart: BodyPart, onDisplayModeChanged: Function1<Any?, Any?>, onScreenshot: Function0<*>, onVideo: Function0<*>,
    onShare: Function0<*>?, onContact: Function0<*>?, onBack: Function0<*>,
) {
    // As in the links menu, the share row's open flag is remembered per composition and starts
    // closed.
    val shareExpanded = remember { b0_2(false, androidx.compose.runtime.structuralEqualityPolicy<Any?>()) }
    val toggleShare = remember(shareExpanded) { ToggleActionLambda(shareExpanded) }
    // The guide is given this toggle on every recomposition, so it holds the same handler the
    // share button calls.
    if (guide != null) guide.onShareClicked = toggleShare
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Each option is shown through toString, one line per element, above the controls.
        options.forEach { Text(it.toString(), style = MaterialTheme.typography.bodyMedium) }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The AR and 3D chips appear only for BodyPart.BREAST. Each wraps onDisplayModeChanged
            // in a BreastModeAction, kind 0 for AR and 1 for 3D, and discards its result.
            if (bodyPart == BodyPart.BREAST) {
                val toAr = remember(onDisplayModeChanged) { BreastModeAction({ onDisplayModeChanged.invoke(it); Unit }, 0) }
                val to3d = remember(onDisplayModeChanged) { BreastModeAction({ onDisplayModeChanged.invoke(it); Unit }, 1) }
                Row {
                    FilterChip(false, { toAr.invoke() }, { Text(stringResource(R.string.mode_ar)) })
                    FilterChip(false, { to3d.invoke() }, { Text(stringResource(R.string.mode_3d)) }, Modifier.padding(start = 8.dp))
                }
            }
            // Whenever the share button is placed, its bounds in root coordinates are reported to
            // the guide under SHARE_BUTTON. With a null guide nothing is reported.
            OutlinedButton(
                { toggleShare.invoke() },
                Modifier.onGloballyPositioned { guide?.setTargetCoordinates(GuideStep.SHARE_BUTTON, it.rootRect()) },
            ) { Text(stringResource(R.string.toolbar_share)) }
            // The contact button is left out when clinic information is hidden or no contact
            // callback is given. Its label is the booking text when a booking link exists,
            // otherwise the contact text.
            if (!hideClinicInformation && onContact != null) {
                OutlinedButton({ onContact.invoke() }, Modifier.onGloballyPositioned(CoordinateListener(guide))) {
                    Text(stringResource(if (hasBookingLink) R.string.simulation_book else R.string.toolbar_contact))
                }
            }
        }
        // The expanded row maps its buttons one to one onto the callbacks. The app-sharing button
        // appears only when onShare is non-null.
        if (shareExpanded.value as Boolean) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                TextButton({ onScreenshot.invoke() }) { Text(stringResource(R.string.share_screenshot)) }
                TextButton({ onVideo.invoke() }) { Text(stringResource(R.string.share_video)) }
                if (onShare != null) TextButton({ onShare.invoke() }) { Text(stringResource(R.string.share_app_label)) }
            }
        }
    }
}

/**
 * Converts the node's bounds in the root to the four-edge value the guide takes, in left, top,
 * right, bottom order.
 */
private fun androidx.compose.ui.layout.LayoutCoordinates.rootRect(): X0.d_2 =
    boundsInRoot().let { X0.d_2(it.left, it.top, it.right, it.bottom) }

/**
 * The sliders of a model item: its lower and upper value (e.g. the left and right side), which move together while
 * linked. Each change moves the mesh ([onChange]); the end of a drag is logged as a tool use.
 */
@Composable
fun SliderEditor(item: ModelItem, visitTracker: ReviewQrAnalyzer, onChange: Function0<*>, modifier: Modifier) {
    // Both sides' values are remembered per item, so switching items starts from the new item's
    // stored values, not from the last drag.
    val lower = remember(item) { F0.e0_2(item.lowerValue) }
    val upper = remember(item) { F0.e0_2(item.upperValue) }
    // Linked starts on for each item shown; only the switch below changes it.
    val linked = remember(item) { b0_2(true, androidx.compose.runtime.structuralEqualityPolicy<Any?>()) }
    val kind = remember(item) { b0_2(item.optionType, androidx.compose.runtime.structuralEqualityPolicy<Any?>()) }
    // The slider range runs from the item's minimum to its maximum.
    val range = remember(item) { FloatRange(item.minValue, item.maxValue) }
    // The two handlers mirror each other. Lower's handler gets upper as its partner, upper's gets
    // lower, and each also receives the linked flag.
    val onLower = remember(item, onChange) { SliderChangeHandler(item, action(onChange), lower, linked, upper, 0) }
    val onUpper = remember(item, onChange) { SliderChangeHandler(item, action(onChange), upper, linked, lower, 1) }
    // Drag-end logging takes the linked flag and the option type, with 0 and 1 telling the two
    // sides apart.
    val lowerDone = remember(item, visitTracker) { ToolUsedAction(visitTracker, linked, kind, 0) }
    val upperDone = remember(item, visitTracker) { ToolUsedAction(visitTracker, linked, kind, 1) }
    Card(modifier) {
        Column(Modifier.padding(12.dp)) {
            // Both sliders pass 0 as neutral, so a value of 0.25 is labelled +25.
            LabelledSlider(lower.f(), stringResource(R.string.slider_left), range, 0f, onLower, lowerDone, Modifier)
            LabelledSlider(upper.f(), stringResource(R.string.slider_right), range, 0f, onUpper, upperDone, Modifier)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.slider_linked), Modifier.padding(end = 8.dp))
                // The switch writes straight into linked, which both change handlers and both
                // drag-end actions hold.
                Switch(linked.value as Boolean, { linked.value = it })
            }
        }
    }
}

/**
 * A float range over the item's bounds, whose comparison is plain <=.
 */
private class FloatRange(override val start: Float, override val endInclusive: Float) : R8.d_2 {
    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}

/** A slider with its label and value; the value is shown relative to [neutral]. */
@Composable
fun LabelledSlider(
    value: Float, label: String, range: R8.d_2, neutral: Float, onValueChange: Function1<Any?, Any?>,
    onValueChangeFinished: Function0<*>, modifier: Modifier,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.padding(end = 8.dp))
        // Every change and the end of each drag are forwarded separately: the mesh follows the
        // drag, and the tool-use log runs once per drag.
        Slider(
            value, { onValueChange.invoke(it) }, Modifier.weight(1f), valueRange = range.start..range.endInclusive,
            onValueChangeFinished = { onValueChangeFinished.invoke() },
        )
        // Shows the offset from neutral as a signed whole percentage. Value 0.3 with neutral 0.1
        // gives +20; value 0.05 with neutral 0.1 gives -5.
        Text("%+.0f".format((value - neutral) * 100), Modifier.padding(start = 8.dp))
    }
}

/** The round button that applies the selected option: its icon on [fillColor], with a border. */
@Composable
fun OptionButton(
    size: Float, borderWidth: Float, fillColor: Long, contentColor: Long, icon: ToolDescriptor, modifier: Modifier,
    outlineColor: Y0.r_2?,
) {
    // The fill and border colours arrive as Long and are converted to ULong, the packed form Color
    // takes.
    Box(
        modifier.size(size.dp).background(Color(fillColor.toULong()), CircleShape)
            .border(borderWidth.dp, Color(contentColor.toULong()), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is drawn at half the button's size, e.g. 24 dp inside 48 dp. A given
        // outlineColor replaces contentColor as its tint.
        Icon(
            painterResource(icon.drawableId), stringResource(R.string.apply_option), Modifier.size((size / 2).dp),
            tint = outlineColor?.let { Color(it.a.toULong()) } ?: Color(contentColor.toULong()),
        )
    }
}

/** The steps of a video recording and their states, while there are any. */
@Composable
fun RecordingBanner(state: State<*>) {
    // The state's value is cast to a Pair, whose first and second become the labels and the step
    // states.
    val (labels, states) = state.value as Pair<*, *>
    @Suppress("UNCHECKED_CAST")
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        // true is passed as StatusList's last flag here, where the loading screen passes false.
        StatusList(labels as List<String>, states as List<ClinicLoadState>, Modifier.padding(12.dp), true)
    }
}

/** A bar filled from [start] to [end] (fractions) in [color] over [trackColor]. */
@Composable
fun ProgressBar(start: Float, end: Float, color: Long, trackColor: Long, modifier: Modifier) {
    // Progress is end minus start, clamped to 0 to 1, so start 0.2 and end 0.7 fill half the bar.
    LinearProgressIndicator(
        { (end - start).coerceIn(0f, 1f) }, modifier.fillMaxWidth(), Color(color.toULong()), Color(trackColor.toULong()),
    )
}

/** The items as lines of text. */
@Composable
fun TextItemList(items: List<*>, modifier: Modifier) {
    // Each item becomes one Text through toString, in list order; an empty list leaves an empty
    // column.
    Column(modifier) { items.forEach { Text(it.toString()) } }
}
