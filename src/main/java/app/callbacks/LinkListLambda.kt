/*
 * Dispatches one of four composable bodies on kind, each taking a scope, a composer and a changed
 * mask. Kind 0 renders link buttons and an overflow menu for one role. Kind 1 shows a padded box
 * holding a list pair and then a dialog host. Kind 2 hands a GridContent value to a layout call.
 * Any other kind builds a title, subtitle, text field and submit button, with gaps tied to a
 * boolean state. The constructors fill the same fields, whose meaning changes with kind, so each
 * branch casts them to what it needs.
 */
package app.callbacks

import C0.e2_2
import C0.j2_2
import C0.n1_2
import C0.r2_2
import C0.s2_2
import app.map.MapHelper.Companion.dialogForState as DialogHost
import app.screens.PolicyLambdaCache
import app.screens.TextSubmitAction as SubmitAction
import app.grid.GridContent
import app.imaging.ClinicErrorState as DialogState
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.network.LindappUrl
import app.callbacks.ComposeLambda as LinkMenuContent
import app.callbacks.DispatchingAction as StateSetter
import app.callbacks.LinkIconContent as UrlIconContent
import app.callbacks.ToggleActionLambda as MenuStateAction
import app.callbacks.UrlOpenAction as LinkClickAction

/**
 * Composable content shared by the app bar link actions, the scaffold content with its dialog,
 * the constrained grid and the text submit form; [kind] selects which one runs.
 */
class LinkListLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. The first constructor always sets 1 and the third always sets
     * 0, while the second takes any value, so kinds 2 and above come only from it.
     */
    val kind: Int
    val state: F0.b0_2
    /**
     * What payload, links and onLinkClick hold depends on kind. Kind 0 holds a UserRole, a list
     * and a Function1. Kind 1 holds a Function0 and two lists. Kind 2 holds a U8.d_2 value, a
     * Function0 and a Function1. Other kinds hold an F0.e0_2 read through f(), an F0.b0_2 holding
     * text and a submit function.
     */
    val payload: Any?
    val links: Any?
    val onLinkClick: Any?

    constructor(state: F0.b0_2, onDismiss: Function0<*>, links: List<*>, extra: List<*>) {
        kind = 1
        this.state = state
        payload = onDismiss
        this.links = links
        // Here onLinkClick receives the extra list, not a callback; kind 1 passes it as the second
        // list to ListPairContent.
        onLinkClick = extra
    }

    constructor(state: F0.b0_2, callback: Function1<*, *>, payload: Any?, links: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        onLinkClick = callback
        this.payload = payload
        this.links = links
    }

    constructor(role: UserRole?, links: List<*>?, onLinkClick: Function1<*, *>, state: F0.b0_2) {
        kind = 0
        payload = role
        this.links = links
        this.onLinkClick = onLinkClick
        this.state = state
    }

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as F0.q_2
                val changed = (changedArg as Number).toInt()
                // Content is built unless changed and 0x11 equals 16. For example, changed = 16
                // gives 16 and lets composer.x() choose composer.L(), while 17 gives 17 and always
                // builds.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Link actions are only offered for the Arbrea role
                    if ((payload as UserRole?) == UserRole.ARBREA) {
                        @Suppress("UNCHECKED_CAST")
                        val urls = links as List<LindappUrl>?
                        val validLinks = urls?.filter { it.description != null && it.target != null }
                        // validLinks is null only when links is null, and then nothing below is
                        // shown; entries lacking a description or target were already dropped.
                        if (validLinks != null) {
                            val instagramLinks = validLinks.filter { it.isInstagramLink() }
                            val noInstagram = instagramLinks.isEmpty()
                            // Every composer.Q in this branch is matched by a composer.p(false) on
                            // both sides of each if, so the pairing stays balanced whichever
                            // buttons appear.
                            composer.Q(-2062861093)
                            val empty = F0.m_2.a
                            val onClick = onLinkClick as Function1<*, *>
                            if (!noInstagram) {
                                // Only the first link passing isInstagramLink gets a button,
                                // though the whole filtered list goes to its LabelIconLambda
                                // content.
                                val url = instagramLinks[0]
                                composer.Q(-2062856610)
                                val inputsChanged = composer.f(onClick) or composer.f(url)
                                var action = composer.G()
                                // The action from composer.G() is reused unless composer.f returns
                                // true for onClick or url, or the read gives the F0.m_2.a
                                // sentinel. In either of those cases a new LinkClickAction is
                                // built and passed to composer.a0.
                                if (inputsChanged || action === empty) {
                                    action = LinkClickAction(onClick, url, 1)
                                    composer.a0(action)
                                }
                                val openInstagram = action as Function0<*>
                                composer.p(false)
                                n1_2.g(openInstagram, null, false, null,
                                        N0.b_2.b(456067106, LabelIconLambda(instagramLinks, 1), composer), composer,
                                        196608, 30)
                            }
                            composer.p(false)
                            val whatsAppLinks = validLinks.filter { it.isWhatsAppLink() }
                            // A single WhatsApp link gets its own button only when no Instagram button is shown
                            val showWhatsApp = whatsAppLinks.size == 1 && noInstagram
                            composer.Q(-2062838895)
                            // For example, one WhatsApp link with no Instagram link shows this
                            // button. Two WhatsApp links, or any Instagram link, do not, and those
                            // links then appear only in the menu.
                            if (showWhatsApp) {
                                val url = whatsAppLinks[0]
                                composer.Q(-2062834499)
                                val inputsChanged = composer.f(onClick) or composer.f(url)
                                var action = composer.G()
                                if (inputsChanged || action === empty) {
                                    action = LinkClickAction(onClick, url, 2)
                                    composer.a0(action)
                                }
                                val openWhatsApp = action as Function0<*>
                                composer.p(false)
                                n1_2.g(openWhatsApp, null, false, null,
                                        N0.b_2.b(-259858165, UrlIconContent(url, 1), composer), composer, 196608, 30)
                            }
                            composer.p(false)
                            // The menu appears whenever any valid link exists, so it can repeat
                            // links already given a button above.
                            if (validLinks.isNotEmpty()) {
                                composer.Q(-2062818076)
                                var openMenu = composer.G()
                                val menuState = state
                                // Unlike the link actions, the open and close actions are rebuilt
                                // only on the sentinel and never when state differs, so the first
                                // state bound stays in them.
                                if (openMenu === empty) {
                                    openMenu = MenuStateAction(menuState, 3)
                                    composer.a0(openMenu)
                                }
                                val onMenuClick = openMenu as Function0<*>
                                composer.p(false)
                                n1_2.g(onMenuClick, null, false, null, ToolbarComposables.moreOptionsContent, composer,
                                        196614, 30)
                                // state.value is read as a Boolean for the dropdown.
                                // MenuStateAction kinds 3 and 4 over the same state serve as the
                                // button click and the dropdown dismiss callback.
                                val expanded = menuState.value as Boolean
                                composer.Q(-2062806129)
                                var closeMenu = composer.G()
                                if (closeMenu === empty) {
                                    closeMenu = MenuStateAction(menuState, 4)
                                    composer.a0(closeMenu)
                                }
                                val onMenuDismiss = closeMenu as Function0<*>
                                composer.p(false)
                                C0.j_2.a(expanded, onMenuDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                                        N0.b_2.b(1868555989, LinkMenuContent(1, validLinks, onClick), composer),
                                        composer, 48)
                            }
                        }
                    }
                }
            }
            1 -> {
                val padding = scopeArg as n0.a0_2
                val composer = composerArg as F0.q_2
                val changed = (changedArg as Number).toInt()
                // If changed and 6 is zero, 4 or 2 is added from composer.f(padding). For example,
                // changed = 16 with f false gives dirty = 18, which passes the 0x13 test and lets
                // composer.x() choose composer.L(). With f true it gives 20 and builds content.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val boxModifier = androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.b_2.h(R0.n_2.a, padding), 1.0f)
                    val measurePolicy = n0.n_2.e(R0.b_2.e, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = R0.a.d(composer, boxModifier)
                    val nodeFactory = p1.j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.d0()
                    }
                    F0.e.S(composer, p1.j_2.f, measurePolicy)
                    F0.e.S(composer, p1.j_2.e, localMap)
                    val setKeyHash = p1.j_2.g
                    if (composer.O || composer.G() != keyHash) {
                        S.C_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    F0.e.S(composer, p1.j_2.d, materialized)
                    composer.Q(-158349605)
                    val dialogState = state
                    // The list pair is composed only while the dialog state equals
                    // DialogState.NONE; any other value leaves the box without children.
                    if (dialogState.value == DialogState.NONE) {
                        n1_2.d(null, null, null, null,
                                N0.b_2.b(908628643, ListPairContent(links as List<*>, onLinkClick as List<*>, 5),
                                        composer), composer, 196608, 31)
                    }
                    composer.p(false)
                    composer.p(true)
                    // DialogHost runs after both composer.p calls, on every pass whatever the
                    // state value, with payload cast to () -> Unit.
                    DialogHost(dialogState, payload as () -> Unit, composer, 0)
                }
            }
            2 -> {
                val constraintsScope = scopeArg as n0.q_2
                val composer = composerArg as F0.q_2
                var changed = (changedArg as Number).toInt()
                // changed gains 4 when composer.f(constraintsScope) is true and 2 otherwise, but
                // only when changed and 6 is zero.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(constraintsScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val gridModifier = androidx.compose.foundation.layout.c_2.c(R0.n_2.a, 1.0f)
                    val alignment = R0.b_2.g0
                    composer.Q(573579403)
                    val onItemClick = onLinkClick as Function1<*, *>
                    // (changed and 0xe) == 4 tracks the scope test. For example, changed = 0 with
                    // f true becomes 4 and counts as changed; with f false it becomes 2 and does
                    // not.
                    val inputsChanged = ((changed and 0xe) == 4) or composer.f(state) or composer.f(onItemClick)
                    val itemsFunction = payload as U8.d_2
                    val onRefresh = links as Function0<*>
                    val anyChanged = inputsChanged or composer.h(itemsFunction) or composer.f(onRefresh)
                    var content = composer.G()
                    // GridContent is rebuilt when the 0xe test, composer.f on state, the Function1
                    // or the Function0, or composer.h on payload is true, or when composer.G()
                    // gives the sentinel. Otherwise the value from composer.G() is passed on.
                    if (anyChanged || content === F0.m_2.a) {
                        val gridContent = GridContent(constraintsScope, onItemClick, state, itemsFunction, onRefresh)
                        composer.a0(gridContent)
                        content = gridContent
                    }
                    val contentBuilder = content as Function1<*, *>
                    composer.p(false)
                    android.support.v4.media.session.b_2.l(gridModifier, null, null, null, alignment, null, false,
                            contentBuilder, composer, 196614, 222)
                }
            }
            else -> {
                val padding = scopeArg as n0.a0_2
                val composer = composerArg as F0.q_2
                val changed = (changedArg as Number).toInt()
                // Same dirty-mask rule as kind 1.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val base = R0.n_2.a
                    val expandedState = state
                    n0.b_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.h(base,
                            padding), 1.0f), null, N0.b_2.b(778546764, StateContent(expandedState, 1), composer),
                            composer, 3072, 6)
                    val alignment = R0.b_2.g0
                    val direction = K1.k_2.Ltr
                    val start = androidx.compose.foundation.layout.b_2.d(padding, direction)
                    val spacing = 16f
                    // Start and end padding are read for Ltr and each widened by 16. For example,
                    // zero padding gives start 16 and end 16, with padding.b() plus 8 above and
                    // padding.a() unchanged below.
                    val end = androidx.compose.foundation.layout.b_2.c(padding, direction) + spacing
                    val columnModifier = androidx.compose.foundation.layout.b_2.l(base, start + spacing,
                            padding.b() + 8, end, padding.a())
                    val measurePolicy = n0.r_2.a(n0.j_2.c, alignment, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = R0.a.d(composer, columnModifier)
                    val nodeFactory = p1.j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.d0()
                    }
                    F0.e.S(composer, p1.j_2.f, measurePolicy)
                    F0.e.S(composer, p1.j_2.e, localMap)
                    val setKeyHash = p1.j_2.g
                    if (composer.O || composer.G() != keyHash) {
                        S.C_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    F0.e.S(composer, p1.j_2.d, materialized)
                    // The first gap takes its size from payload.f(), ahead of the title, and does
                    // not depend on expandedState.
                    n0.b_2.b(composer, androidx.compose.foundation.layout.c_2.b(base, (payload as F0.e0_2).f()))
                    val title = g6.b_2.U(2131820736, composer)
                    val typography = s2_2.a
                    val titleStyle = (composer.k(typography) as r2_2).k
                    j2_2.b(title, null, 0L, 0L, null, 0L, J1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer,
                            0, 0, 65022)
                    // Gaps shrink while the expanded state is set
                    n0.b_2.b(composer,
                            androidx.compose.foundation.layout.c_2.e(base,
                                    if (expandedState.value as Boolean) 4f else spacing))
                    val subtitle = g6.b_2.U(2131820840, composer)
                    val subtitleStyle = (composer.k(typography) as r2_2).k
                    j2_2.b(subtitle, null, 0L, 0L, null, 0L, J1.i_2(3), 0L, 0, false, 0, 0, null, subtitleStyle,
                            composer, 0, 0, 65022)
                    // With expandedState false, the gaps after the subtitle, text field and button
                    // are each 32; with it true, each is 16, and the gap after the title drops
                    // from 16 to 4.
                    n0.b_2.b(composer,
                            androidx.compose.foundation.layout.c_2.e(base,
                                    if (expandedState.value as Boolean) spacing else 32f))
                    val textState = links as F0.b0_2
                    val text = textState.value as String
                    composer.Q(1118409540)
                    var valueChange = composer.G()
                    val empty = F0.m_2.a
                    // The value-change setter is built only on the sentinel, so it keeps writing
                    // into the first textState it captured.
                    if (valueChange === empty) {
                        valueChange = StateSetter(textState, 10)
                        composer.a0(valueChange)
                    }
                    val onValueChange = valueChange as Function1<*, *>
                    composer.p(false)
                    e2_2.a(text, onValueChange, n0.u_2.a(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 1.0f),
                            false, null, null, null, null, 0, 0, null, null, composer, 48)
                    n0.b_2.b(composer,
                            androidx.compose.foundation.layout.c_2.e(base,
                                    if (expandedState.value as Boolean) spacing else 32f))
                    composer.Q(1118417676)
                    val onSubmit = onLinkClick as (Any?) -> Any?
                    val submitChanged = composer.f(onSubmit)
                    var submitAction = composer.G()
                    // The submit action is rebuilt when composer.f(onSubmit) is true, so a new
                    // callback is picked up along with the current textState.
                    if (submitChanged || submitAction === empty) {
                        submitAction = SubmitAction(onSubmit, textState, 1)
                        composer.a0(submitAction)
                    }
                    val onClick = submitAction as Function0<*>
                    composer.p(false)
                    n1_2.c(onClick, null, false, null, null, null, null, null, PolicyLambdaCache.policyLambda3,
                            composer, 805306368, 510)
                    n0.b_2.b(composer,
                            androidx.compose.foundation.layout.c_2.e(base,
                                    if (expandedState.value as Boolean) spacing else 32f))
                    composer.p(true)
                }
            }
        }
        return Unit
    }
}
