/*
 * Packs several composable bodies into one three-argument function object, and switchIndex picks
 * which body runs when it is invoked. Each branch casts arg0 to its receiver (a layout scope, a
 * lazy item scope, a modifier or scaffold padding), arg1 to the active Composer and arg2 to an Int
 * change mask, and takes its real inputs from capturedA and capturedB. Most branches emit UI and
 * return Unit, but branch 2 returns a new Modifier. Callbacks are cached with rememberedValue
 * inside replaceable groups and rebuilt only when a compared input changes, so every group start
 * must meet its matching end in the same order on every pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peldevik.lindapp.FormState
import com.peldevik.lindapp.LoadState
import com.peldevik.lindapp.activities.SignInActivity
import com.peldevik.lindapp.network.LindappUrl
import compat.ComposeCompat
import components.Buttons
import components.DropdownItems
import content.MapContent
import handlers.FocusCallback
import handlers.LayoutCallback
import app.ui.slider.TextLabelAction
import app.util3.CommonUtils
import app.map.MapHelper
import adapters.ReferenceDispatcher
import references.ReferenceAdaptor
import app.screens.ActivityAction
import app.screens.PolicyLambdaCache
import app.screens.SettingsLambdaCache
import app.screens.TextSubmitAction

/**
 * The two captured values have no fixed type, and each branch casts them to what it needs. An
 * instance whose switchIndex does not match the captured types fails with ClassCastException on
 * its first invocation. Any index other than 0 to 5 falls through to the sign-in scaffold branch.
 */
@OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)
class ComposeLambda (val switchIndex: Int,
                val capturedA: Any?,
                val capturedB: Any?): Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit for every branch except 2, which returns the Modifier it builds, so the Any
     * return type lets one signature serve both kinds of branch.
     */
    override operator fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any {
        when (switchIndex) {
            0 -> {
                val boxWithConstraintsScope: BoxWithConstraintsScope = arg0 as BoxWithConstraintsScope
                val composer: Composer = arg1 as Composer
                var intValue: Int = (arg2 as Number).toInt()
                // When the bits under mask 6 are both clear, the caller did not say whether the
                // scope changed, so the composer is asked: 4 marks it changed and 2 marks it the
                // same. For example, a mask of 16 becomes 18 when the scope is unchanged.
                if (intValue and 6 == 0) {
                    intValue = intValue or (if (composer.changed(boxWithConstraintsScope)) 4 else 2)
                }
                // Skips only when the masked value is exactly 18. For example, 18 and 19 gives 18
                // and may skip, while 19 gives 19 and 20 gives 16, and both of those recompose.
                if (intValue and 19 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1364402497)
                    // Mask 14 covers bits 1 to 3, and a value of exactly 4 means the scope was
                    // reported changed, which forces a new ZoomPanAnimation for the new
                    // constraints.
                    val changed: Boolean = intValue and 14 == 4
                    var rememberedValue: Any? = composer.rememberedValue()
                    if (changed || rememberedValue == Composer.Empty) {
                        // The cached object is later cast to the zoom, pan and rotation callback
                        // that rememberTransformableState expects, so the object built here must
                        // implement that Function3 or the cast fails.
                        rememberedValue = ZoomPanAnimation(
                            app.zoom.ZoomContainer(boxWithConstraintsScope),
                            capturedA as F0.e0_2,
                            capturedB as F0.b0_2
                        )
                        composer.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onTransformation = rememberedValue as Function3<Float, Offset, Float, Unit>
                    composer.endReplaceableGroup()
                    val rememberLambda: TransformableState =
                        rememberTransformableState(onTransformation, composer)
                    // The transformable modifier sends multi-touch gestures on this box to the
                    // remembered callback.
                    val all2: Modifier = c_2.c(Modifier, 1.0f).transformable(rememberLambda)
                    // Content-less Box node, emitted inline
                    val topStart = Alignment.TopStart
                    val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    // The key hash and the composition locals are read before startReusableNode
                    // and are applied to the node below.
                    val currentCompositeKeyHash: Int = composer.compoundKeyHash
                    val currentCompositionLocalMap: CompositionLocalMap =
                        composer.currentCompositionLocalMap
                    // materialize resolves any composed modifier factories against this composer
                    // before the result is stored on the node.
                    val materialized: Modifier = composer.materialize(all2)
                    composer.startReusableNode()
                    // A new layout node is created only on first insertion. On later passes the
                    // existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed to the node when the node is first inserted, or when
                    // it differs from the value last remembered at this slot.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        ComposeCompat.reconcileKey(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    // The modifier is set after the measure policy, the locals and the key, and
                    // endNode then closes the node opened by startReusableNode.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    composer.endNode()
                }// end if
                return Unit
            }
            1 -> {
                // Renders one dropdown menu item per URL in capturedA, in list order, and an empty
                // list renders no items.
                val `$this$DropdownMenu` = arg0 as ColumnScope
                val composer: Composer = arg1 as Composer
                val `$dirty`: Int = (arg2 as Number).toInt()
                // Only a mask whose bits 0 and 4 read exactly 16 allows skipping. With bit 0 set,
                // as in 17, the items are always recomposed.
                if (`$dirty` and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val regions =
                        capturedA as java.util.ArrayList<LindappUrl>
                    for (url in regions) {
                        // The item text and its icon are two composable lambdas over the same URL,
                        // built with different keys and different LinkIconContent selector values.
                        val rememberComposableLambda = composableLambda(
                            composer,
                            -1798573819,
                            true,
                            LinkIconContent(url, 2)
                        )
                        // Every iteration opens a group with the same key, so the cached click
                        // action is matched to an item by its position in the loop. When the URL
                        // at a position changes, composer.changed(url) is true and the action is
                        // rebuilt for the new URL.
                        composer.startReplaceableGroup(481179763)
                        val commonViewShareUrlText = capturedB as Function1<*, *>
                        val changed: Boolean =
                            composer.changed(commonViewShareUrlText) or composer.changed(url)
                        var rememberedValue: Any? = composer.rememberedValue()
                        if (changed || rememberedValue == Composer.Empty) {
                            // Both the captured function and this URL are passed in, so each item
                            // gets its own action object.
                            rememberedValue = UrlOpenAction(commonViewShareUrlText, url, 3)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = rememberedValue as Function0<Unit>
                        composer.endReplaceableGroup()
                        DropdownItems.DropdownMenuItem(
                            rememberComposableLambda, onClick, null,
                            composableLambda(composer, -1502004126, true, LinkIconContent(url, 3)),
                            false, null, null, composer,
                            3078
                        )
                    }
                }// end if
                return Unit
            }
            2 -> {
                // Returns a modifier that registers an autofill node for capturedA's types and
                // capturedB's fill callback, then hooks that node to layout and focus events. arg2
                // is read but not used.
                val composed: Modifier = arg0 as Modifier
                val composer: Composer = arg1 as Composer
                (arg2 as Number).toInt()
                composer.startReplaceableGroup(-2145262873)
                val localFocusManager: Autofill? =
                    composer.consume(LocalAutofill)
                @Suppress("UNCHECKED_CAST")
                val focusGroup: AutofillNode =
                    AutofillNode(
                        autofillTypes = capturedA as List<AutofillType>,
                        onFill = capturedB as ((String) -> Unit)
                    )
                // The node is stored in the autofill tree under its id on every invocation, before
                // either callback below is created.
                composer.consume(LocalAutofillTree).children.put(focusGroup.id, focusGroup)
                composer.startReplaceableGroup(876545800)
                // changedInstance compares by identity, and the node is built anew above on each
                // call, so the layout callback is rebuilt whenever that instance differs from the
                // one last seen.
                var changed: Boolean = composer.changedInstance(focusGroup)
                var rememberedValue: Any? = composer.rememberedValue()
                if (changed || rememberedValue == Composer.Empty) {
                    rememberedValue = LayoutCallback(focusGroup, 4)
                    composer.updateRememberedValue(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val onPositioned = rememberedValue as ((LayoutCoordinates) -> Unit)
                composer.endReplaceableGroup()
                val positionedModifier: Modifier = composed.onGloballyPositioned(onPositioned)
                composer.startReplaceableGroup(876548469)
                // The focus callback depends on both the Autofill service, which is nullable here,
                // and the node, and a change in either rebuilds it.
                changed =
                    composer.changedInstance(localFocusManager) or composer.changedInstance(focusGroup)
                var rememberedValue2: Any? = composer.rememberedValue()
                if (changed || rememberedValue2 == Composer.Empty) {
                    rememberedValue2 = FocusCallback(12, localFocusManager, focusGroup)
                    composer.updateRememberedValue(rememberedValue2)
                }
                @Suppress("UNCHECKED_CAST")
                val onFocus = rememberedValue2 as ((FocusState) -> Unit)
                composer.endReplaceableGroup()
                val focusTarget: Modifier = positionedModifier.onFocusChanged(onFocus)
                // Closes the outer group opened at the start of this branch, and it must come only
                // after both inner groups are closed.
                composer.endReplaceableGroup()
                return focusTarget
            }
            3 -> {
                val `$this$item`: LazyItemScope = arg0 as LazyItemScope
                val composer: Composer = arg1 as Composer
                val `$dirty`: Int = (arg2 as Number).toInt()
                if (`$dirty` and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The loaded text is passed to TextLabelAction, which becomes the button's
                    // semantics block.
                    val content: String = stringResource(2131820661, composer)
                    @Suppress("UNCHECKED_CAST")
                    val policiesAccepted = capturedB as MutableState<String>
                    // The button is enabled only when the text held in capturedB contains a
                    // non-whitespace character, so an empty or blank value disables it.
                    val enabled: Boolean = !policiesAccepted.value.isBlank()
                    val paddedModifier: Modifier = Modifier.padding(16.dp)
                    composer.startReplaceableGroup(497382060)
                    val labelChanged: Boolean = composer.changed(content)
                    var labelAction: Any? = composer.rememberedValue()
                    if (labelChanged || labelAction == Composer.Empty) {
                        labelAction = TextLabelAction(content, 3)
                        composer.updateRememberedValue(labelAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsProperties = labelAction as (SemanticsPropertyReceiver.() -> Unit)
                    composer.endReplaceableGroup()
                    // semantics is called with mergeDescendants false, so descendant semantics are
                    // not merged into this node.
                    val semanticsButtonModifier = paddedModifier.semantics(false, semanticsProperties)
                    composer.startReplaceableGroup(497374207)
                    val forgotPasswordOnClick = capturedA as Function1<*, *>
                    // The click action is rebuilt when either the captured function or the
                    // MutableState instance changes.
                    val changed : Boolean = composer.changed(forgotPasswordOnClick) or composer.changed(policiesAccepted)
                    var rememberedValue: Any? = composer.rememberedValue()
                    if (changed || rememberedValue == Composer.Empty) {
                        rememberedValue = TextSubmitAction(forgotPasswordOnClick as (Any?) -> Any?, F0.b0_2.of(policiesAccepted), 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val lambdaS = rememberedValue as Function0<Unit>
                    composer.endReplaceableGroup()
                    Buttons.Button(
                        lambdaS,
                        semanticsButtonModifier,
                        enabled,
                        null,
                        null,
                        null,
                        null,
                        null,
                        SettingsLambdaCache.settingsFooterLambda,
                        composer,
                        805306368, 504
                    )
                }
                return Unit

            }
            4 -> {
                val `$this$item`: LazyItemScope = arg0 as LazyItemScope
                val composer: Composer = arg1 as Composer
                val `$dirty`: Int = (arg2 as Number).toInt()
                if (`$dirty` and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both dimensions come from the BoxWithConstraintsScope captured in capturedA,
                    // not from the lazy item scope in arg0. The map is therefore drawn at that
                    // enclosing box's maximum size, with the Bitmap from capturedB.
                    val maxWidth: Dp = (capturedA as BoxWithConstraintsScope).maxWidth
                    val maxHeight: Dp = (capturedA as BoxWithConstraintsScope).maxHeight
                    MapContent.Draw(maxWidth, maxHeight, capturedB as Bitmap, composer, 0, 0)
                }
                return Unit
            }
            5 -> {
                val `$this$item`: LazyItemScope = arg0 as LazyItemScope
                val composer: Composer = arg1 as Composer
                val `$dirty`: Int = (arg2 as Number).toInt()
                if (`$dirty` and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1708473506)
                    // Once this cast succeeds, capturedA is smart-cast to FormState for the rest
                    // of the branch, which is why later lines read its fields without casting
                    // again.
                    var changed : Boolean = composer.changedInstance(capturedA as FormState)
                    changed =
                        changed or composer.changed(capturedB as Function1<*, *>)
                    var rememberedValue: Any? = composer.rememberedValue()
                    if (changed || rememberedValue == Composer.Empty) {
                        // The submit action takes the form state and the captured function, and it
                        // is rebuilt if the form state is a different instance or the function
                        // changes.
                        rememberedValue = DeferredActionRunner(14, capturedA, capturedB)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val lambdaS = rememberedValue as Function0<Unit>
                    composer.endReplaceableGroup()

                    val isCurrentlyProcessing : Boolean = (capturedA).isCurrentlyProcessing.value
                    // Both email and password must be non-empty here. For example, an email with
                    // an empty password yields false.
                    val isEmailOrMobileIsFilled : Boolean = (capturedA).email.value.length > 0 &&
                            capturedA.password.value.length > 0
                    // Stays true unless a mandatory, non-implicit policy is left unchecked
                    var isMandatoryPolicyChecked = true

                    // zip pairs each explicit policy with its check-mark state by index and stops
                    // at the shorter list, so extra policies without a state are never examined.
                    // With no pairs the loop does not run.
                    val policy = capturedA.explicitPolicies.zip(capturedA.explicitPoliciesCheckMarkStates.value)
                    for (pol in policy) {
                        val polMandatory = (pol.first).requiredForAllPatients ||
                                (pol.first).requiredForNewPatients
                        val polAcknowledged = pol.second
                        // A policy passes when it is optional, acknowledged or implicit. For
                        // example, a policy required for new patients that is unchecked and not
                        // implicit sets the flag to false and ends the loop, because one failure
                        // decides the result.
                        if (!polMandatory || (polMandatory && polAcknowledged) ||
                            (pol.first).isImplicit) {
                            isMandatoryPolicyChecked = true
                        } else {
                            isMandatoryPolicyChecked = false
                            break
                        }
                    }

                    // Enabling needs all three conditions: not processing, credentials entered or
                    // sign-up through a provider, and every mandatory policy checked. For example,
                    // a provider sign-up with empty fields and all policies passing is enabled
                    // while nothing is processing.
                    Buttons.Button(
                        lambdaS,
                        null,
                        (!isCurrentlyProcessing &&
                                (isEmailOrMobileIsFilled || capturedA.isSignUpWithProvider) &&
                                isMandatoryPolicyChecked),
                        null, null,
                        null, null, null,
                        PolicyLambdaCache.policyLambda3, composer,
                        805306368, 506
                    )
                }
                return Unit
            }
            else -> {
                // The default branch for any other switchIndex lays out the login screen inside
                // the scaffold padding, followed by a map view backed by the activity's view
                // model.
                val scaffoldPadding: PaddingValues = arg0 as PaddingValues
                val composer: Composer = arg1 as Composer
                val `$dirty`: Int = (arg2 as Number).toInt()
                // This is the same skip test as branch 0, written inline. An unknown padding state
                // is resolved with composer.changed into 4 or 2, and only a masked value of 18 on
                // a skipping composer skips.
                if (((if (`$dirty` and 6 == 0) `$dirty` or (if (composer.changed(scaffoldPadding)) 4 else 2) else `$dirty`) and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scaffoldActivity =  capturedB as SignInActivity
                    // The load state is read once per composition and passed down, so the login
                    // screen receives this value rather than the holder.
                    val state: LoadState = (scaffoldActivity.uiState.value)
                    composer.startReplaceableGroup(148570668)
                    // Each of the three callbacks below is keyed only on the activity instance, so
                    // they are built once per activity and reused across recompositions. Their
                    // descriptors name the activity methods for login with two Strings,
                    // registration with none, and forgot-password with one String.
                    var changed : Boolean = composer.changedInstance(scaffoldActivity)
                    var rememberedValue: Any? = composer.rememberedValue()
                    if (changed || rememberedValue == Composer.Empty) {
                        rememberedValue = ReferenceDispatcher(2, (scaffoldActivity), SignInActivity::class.java, "onLoginButtonClicked", "onLoginButtonClicked(Ljava/lang/String;Ljava/lang/String;)V", 0, 2)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val lambda = rememberedValue as ((String, String) -> Unit)
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(148573167)
                    changed = composer.changedInstance(scaffoldActivity)
                    var rememberedValue2: Any? = composer.rememberedValue()
                    if (changed || rememberedValue2 == Composer.Empty) {
                        rememberedValue2 = ActivityAction(
                           0, scaffoldActivity, SignInActivity::class.java, "onRegisterButtonClicked", "onRegisterButtonClicked()V", 0, 12
                        )
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val lambda2 = rememberedValue2 as Function0<Unit>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(148575528)
                    changed = composer.changedInstance(scaffoldActivity)
                    var rememberedValue3: Any? = composer.rememberedValue()
                    if (changed || rememberedValue3 == Composer.Empty) {
                        rememberedValue3 = ReferenceAdaptor(1, (scaffoldActivity), SignInActivity::class.java, "onForgotPassword", "onForgotPassword(Ljava/lang/String;)V", 0, 20)
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val lambda3 = rememberedValue3 as ((String) -> Unit)
                    composer.endReplaceableGroup()
                    // capturedA supplies the first String argument of loginScreen, and the
                    // scaffold padding from arg0 is applied so the content sits inside the
                    // scaffold's insets.
                    CommonUtils.loginScreen(
                        capturedA as String, state, lambda, lambda2, lambda3,
                        Modifier.padding(scaffoldPadding), composer, 0, 0
                    )
                    // The map is emitted after the login screen within the same composition pass,
                    // using the view model held by the activity.
                    MapHelper.MapContent(scaffoldActivity.signInViewModel, c_2.c(Modifier, 1.0f), composer, 48)
                }
                return Unit
            }
        }
    }
}
