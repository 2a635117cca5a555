/*
 * Builds composable slot content for many screens around one click action, and kind picks what is
 * emitted. Each branch first masks the flags in obj2 and, when the mask is 2 and composer.x() is
 * true, calls composer.L() and emits nothing. Outer kinds 4, 7, 10, 13, 15, 17, 19, 21, 23, 25 and
 * 27 pass s_2.b a nested DialogContent whose kind is one lower. Most inner kinds store a wrapped
 * copy of the action in the composer before handing it to n1_2.g. Every branch returns
 * Unit.INSTANCE.
 */
package app.callbacks;

import C0.n1_2;
import C0.s_2;
import F0.m_2;
import N0.b_2;
import R0.n_2;
import androidx.compose.foundation.layout.c_2;
import app.common2.AppHelpers;
import app.compose.helpers.ComposeHelpers;
import app.dialogs.AlertDialogs;
import app.screens.ComposableCache;
import app.screens.InvokeAction;
import app.screens.LegalLambdaCache;
import app.screens.MainLambdaCache;
import app.screens.PolicyLambdaCache;
import app.screens.PrivacyLambdaCache;
import app.screens.ProfileLambdaCache;
import app.screens.RegisterLambdaCache;
import app.screens.SettingsComposableCache;
import app.screens.SettingsLambdaCache;
import app.screens.SignInLambdaCache;
import app.screens.WelcomeLambdaCache;
import app.util.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas (buttons, bars, dialogs) around a click action; {@code kind} picks the content.
 */
public final class DialogContent implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 28 each have a case, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Click action that every branch uses, either as is or wrapped. Nested DialogContent instances
     * built in invoke receive this same action.
     */
    public final Function0 content;

    /**
     * Takes the action first and the kind second, the reverse of the field order. Nested instances
     * in invoke follow this order, e.g. new DialogContent(content, 3).
     */
    public DialogContent(Function0 f, int kind) {
        this.kind = kind;
        this.content = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to F0.q_2 and obj2 to Number, so a call with other argument types
        // throws ClassCastException whatever the kind.
        switch (kind) {
            case 0: {
                // Only the low two bits of obj2 are tested. Flags 6 give 6 & 3 = 2, so if
                // composer.x() is true this branch calls L and emits nothing. Flags 7 give 3, so
                // the content is always emitted.
                F0.q_2 composer = (F0.q_2) obj;
                // Skip recomposition when nothing changed
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Passes the raw action with a null modifier and trailing ints 0 and 2. Kind
                    // 11 makes the same call with a built modifier and 48 and 0.
                    AppHelpers.ActionButton(content, null, composer, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Each wrapping branch calls Q with its own constant and pairs it with
                    // p(false) below, with the f, G and a0 steps in between. Keep the constant and
                    // the pair together when copying a branch.
                    composer.Q(-2062884178);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    // A new wrapper is built only when f reports the action as changed or G
                    // returns the m_2.a sentinel. Otherwise the object saved earlier by a0 is
                    // reused, so the same action keeps the same onClick instance across passes.
                    if (changed || remembered == m_2.a) {
                        // The second argument differs per kind: 12 here, 13 for kind 2, 17 for
                        // kind 3 and so on up to 28 for kind 22. Keep each kind's number when
                        // editing.
                        remembered = new AnalyticsActionLambda(action, 12);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // Pairs with the Q call above and runs before n1_2.g, so the remembered
                    // wrapper is settled before it is passed on.
                    composer.p(false);
                    // The stored wrapper, not the raw action, goes in as the first argument, with
                    // a shared toolbar lambda as the content slot. Every n1_2.g call in this class
                    // ends with 196608 and 30.
                    n1_2.g(onClick, null, false, null, ToolbarComposables.backArrowContent, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-1513830782);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    if (changed || remembered == m_2.a) {
                        remembered = new AnalyticsActionLambda(action, 13);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Same steps as kind 1, but with wrapper number 13 and the bottom-bar lambda
                    // as content.
                    n1_2.g(onClick, null, false, null, BottomBarComposables.backArrowContent, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-261080991);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    if (changed || remembered == m_2.a) {
                        remembered = new AnalyticsActionLambda(action, 17);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Kind 4 builds this kind as its nested content, so this button is reached
                    // through that s_2.b call.
                    n1_2.g(onClick, null, false, null, ComposableCache.lambda1, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Shares this action with a nested kind 3 instance, wraps it with b_2.b and
                    // passes it as the third argument of s_2.b, with ComposableCache.lambda0
                    // first. Every s_2.b call here ends with 390 and 250.
                    s_2.b(ComposableCache.lambda0, null, b_2.b(-1109291185, new DialogContent(content, 3), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(727458151);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    if (changed || remembered == m_2.a) {
                        remembered = new AnalyticsActionLambda(action, 18);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Wraps with number 18. No branch in this class nests kind 5.
                    n1_2.g(onClick, null, false, null, SettingsComposableCache.lambda0, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-158366470);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    if (changed || remembered == m_2.a) {
                        remembered = new AnalyticsActionLambda(action, 19);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Kind 6 is the nested content of kind 7 and uses wrapper number 19.
                    n1_2.g(onClick, null, false, null, LegalLambdaCache.legalLambda, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Unlike kind 4, the first slot is built on each call. It is a
                    // ComposableContentLambda, variant 2, over a string resource looked up through
                    // the composer, and the nested content is kind 6.
                    s_2.b(b_2.b(1687266751, new ComposableContentLambda(ResourceUtils.getStringResource(2131820808, composer), 2), composer), null, b_2.b(-393316927, new DialogContent(content, 6), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Title, message and the single list label come from three string resources.
                    // The action is the only entry in the action list, so it lines up with index 0
                    // of the labels, and it is also passed again as the eighth argument.
                    AlertDialogs.AlertDialogWithList(ResourceUtils.getStringResource(2131820824, composer), ResourceUtils.getStringResource(2131820823, composer), ComposeHelpers.singletonListOf(ResourceUtils.getStringResource(2131820819, composer)), (java.util.List) ComposeHelpers.singletonListOf(content), 0, null, false, content, composer, 0, 112);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-808080459);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    if (changed || remembered == m_2.a) {
                        remembered = new AnalyticsActionLambda(action, 20);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Kind 9 is the nested content of kind 10 and uses wrapper number 20.
                    n1_2.g(onClick, null, false, null, SettingsLambdaCache.settingsItemLambda, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Same shape as kind 7 with the same string resource, but
                    // ComposableContentLambda variant 3 and nested kind 9.
                    s_2.b(b_2.b(1057787168, new ComposableContentLambda(ResourceUtils.getStringResource(2131820808, composer), 3), composer), null, b_2.b(-1940725214, new DialogContent(content, 9), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Builds a modifier from c_2.e applied to n_2.a and 48, then passes 48 and 0
                    // rather than kind 0's null modifier with 0 and 2.
                    R0.q_2 modifier = c_2.e(n_2.a, 48);
                    AppHelpers.ActionButton(content, modifier, composer, 48, 0);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-1546290159);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    if (changed || remembered == m_2.a) {
                        remembered = new AnalyticsActionLambda(action, 21);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Kind 12 is the nested content of kind 13 and uses wrapper number 21.
                    n1_2.g(onClick, null, false, null, ProfileLambdaCache.profileFooterLambda, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The profile header lambda goes first and nested kind 12 goes third,
                    // following the same pattern as kind 4.
                    s_2.b(ProfileLambdaCache.profileHeaderLambda, null, b_2.b(1046780290, new DialogContent(content, 12), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-1458249374);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    if (changed || remembered == m_2.a) {
                        remembered = new AnalyticsActionLambda(action, 22);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Kind 14 is the nested content of kind 15 and uses wrapper number 22.
                    n1_2.g(onClick, null, false, null, MainLambdaCache.mainLambda6, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Pairs the mainLambda5 header with nested kind 14. Kind 17 uses mainLambda0
                    // with kind 16 in the same way.
                    s_2.b(MainLambdaCache.mainLambda5, null, b_2.b(-657609852, new DialogContent(content, 14), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(1353651459);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    if (changed || remembered == m_2.a) {
                        remembered = new AnalyticsActionLambda(action, 23);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Kind 16 is the nested content of kind 17 and uses wrapper number 23.
                    n1_2.g(onClick, null, false, null, MainLambdaCache.mainLambda1, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    s_2.b(MainLambdaCache.mainLambda0, null, b_2.b(1168748165, new DialogContent(content, 16), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(1118348771);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    if (changed || remembered == m_2.a) {
                        remembered = new AnalyticsActionLambda(action, 24);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Kind 18 is the nested content of kind 19 and uses wrapper number 24.
                    n1_2.g(onClick, null, false, null, RegisterLambdaCache.registerLambda1, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Pairs registerLambda0 with nested kind 18.
                    s_2.b(RegisterLambdaCache.registerLambda0, null, b_2.b(-1452239001, new DialogContent(content, 18), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Unlike the other inner kinds, there is no Q/p(false) pair and no stored
                    // wrapper. The action held by this instance goes directly to n1_2.g.
                    n1_2.g(content, null, false, null, WelcomeLambdaCache.welcomeLambda1, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Nests kind 20, so the welcome button gets the unwrapped action.
                    s_2.b(WelcomeLambdaCache.welcomeLambda0, null, b_2.b(1540933863, new DialogContent(content, 20), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(1259956009);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    if (changed || remembered == m_2.a) {
                        remembered = new AnalyticsActionLambda(action, 28);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // Kind 22 is the nested content of kind 23 and uses wrapper number 28, the
                    // highest in this class.
                    n1_2.g(onClick, null, false, null, SignInLambdaCache.signInLambda1, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Pairs signInLambda0 with nested kind 22.
                    s_2.b(SignInLambdaCache.signInLambda0, null, b_2.b(53235731, new DialogContent(content, 22), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(734470037);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    if (changed || remembered == m_2.a) {
                        // Uses InvokeAction with 1 in place of AnalyticsActionLambda. The default
                        // branch uses InvokeAction with 0.
                        remembered = new InvokeAction(action, 1);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    n1_2.g(onClick, null, false, null, PolicyLambdaCache.policyLambda1, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Pairs policyLambda0 with nested kind 24, so this bar's button gets the
                    // InvokeAction wrapper.
                    s_2.b(PolicyLambdaCache.policyLambda0, null, b_2.b(-1819887893, new DialogContent(content, 24), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Like kind 20, passes the action to n1_2.g unwrapped.
                    n1_2.g(content, null, false, null, PrivacyLambdaCache.privacyLambda1, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Nests kind 26, so the privacy button also gets the raw action.
                    s_2.b(PrivacyLambdaCache.privacyLambda0, null, b_2.b(-35639823, new DialogContent(content, 26), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Hands the action to ScreenScaffold with the composer and 0. Neither n1_2.g
                    // nor s_2.b is called in this branch.
                    AppHelpers.ScreenScaffold(content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Reached for any kind above 28 or below 0. For example, kind 29 and kind -1 both land
            // here.
            default: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The label is looked up before Q, so the lookup sits outside the Q/p(false)
                    // pair. It is then held by a ComposableContentLambda, variant 5, which becomes
                    // the button's content.
                    String stringResource = ResourceUtils.getStringResource(2131820811, composer);
                    composer.Q(1199516147);
                    Function0 action = this.content;
                    boolean changed = composer.f(action);
                    Object remembered = composer.G();
                    if (changed || remembered == m_2.a) {
                        remembered = new InvokeAction(action, 0);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    n1_2.g(onClick, null, false, null, b_2.b(80714436, new ComposableContentLambda(stringResource, 5), composer), composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
