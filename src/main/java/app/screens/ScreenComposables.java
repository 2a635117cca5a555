/*
 * Supplies thirty small content blocks, one per index. Each draws one of three things: a text from
 * a string resource, an icon with a description, or, for indexes 22 and 26, a text with a
 * remembered TextLabelAction as its click action. Every block exists once, as a static singleton
 * slot0 to slot29. Alias fields re-export the same instances under screen-specific names, and
 * ComposableCache and SettingsComposableCache wrap some of them in N0.a. invoke dispatches on
 * index, so any index without its own case falls through to the More Options icon.
 */
package app.screens;

import app.ui.slider.TextLabelAction;

public final class ScreenComposables implements M8.e {
    /**
     * Java initializes static fields in text order, so every slot exists before the aliases below
     * read it; moving an alias above its slot would leave that alias null.
     */
    public static final ScreenComposables slot0 = new ScreenComposables(0);
    public static final ScreenComposables slot1 = new ScreenComposables(1);
    public static final ScreenComposables slot2 = new ScreenComposables(2);
    /**
     * slot3, slot13, slot22 and slot26 to slot29 get no alias in this class. slot3 draws the same
     * icon and resource description as slot4, slot23 and slot27.
     */
    public static final ScreenComposables slot3 = new ScreenComposables(3);
    public static final ScreenComposables slot4 = new ScreenComposables(4);
    public static final ScreenComposables slot5 = new ScreenComposables(5);
    public static final ScreenComposables slot6 = new ScreenComposables(6);
    public static final ScreenComposables slot7 = new ScreenComposables(7);
    public static final ScreenComposables slot8 = new ScreenComposables(8);
    public static final ScreenComposables slot9 = new ScreenComposables(9);
    public static final ScreenComposables slot10 = new ScreenComposables(10);
    public static final ScreenComposables slot11 = new ScreenComposables(11);
    public static final ScreenComposables slot12 = new ScreenComposables(12);
    public static final ScreenComposables slot13 = new ScreenComposables(13);
    public static final ScreenComposables slot14 = new ScreenComposables(14);
    public static final ScreenComposables slot15 = new ScreenComposables(15);
    public static final ScreenComposables slot16 = new ScreenComposables(16);
    public static final ScreenComposables slot17 = new ScreenComposables(17);
    public static final ScreenComposables slot18 = new ScreenComposables(18);
    public static final ScreenComposables slot19 = new ScreenComposables(19);
    public static final ScreenComposables slot20 = new ScreenComposables(20);
    public static final ScreenComposables slot21 = new ScreenComposables(21);
    public static final ScreenComposables slot22 = new ScreenComposables(22);
    public static final ScreenComposables slot23 = new ScreenComposables(23);
    public static final ScreenComposables slot24 = new ScreenComposables(24);
    public static final ScreenComposables slot25 = new ScreenComposables(25);
    public static final ScreenComposables slot26 = new ScreenComposables(26);
    public static final ScreenComposables slot27 = new ScreenComposables(27);
    public static final ScreenComposables slot28 = new ScreenComposables(28);
    /**
     * slot29 has no case of its own and is served by the default branch.
     */
    public static final ScreenComposables slot29 = new ScreenComposables(29);

    /** The slots under the names the caches of the sign-in, registration and QR code screens read them by. */
    public static final ScreenComposables welcomeContent0 = slot5;
    /**
     * The order is crossed here: welcomeContent0 is the text block slot5, and welcomeContent1 is
     * the icon block slot4.
     */
    public static final ScreenComposables welcomeContent1 = slot4;
    /**
     * policyContent0 is a text (slot6) and policyContent1 a Back Arrow icon (slot7). The same
     * text-then-icon pairing holds for registerContent, termsContent0 and termsContent1,
     * profileEditContent, signInContent and privacyContent.
     */
    public static final ScreenComposables policyContent0 = slot6;
    public static final ScreenComposables policyContent1 = slot7;
    public static final ScreenComposables registerContent0 = slot8;
    public static final ScreenComposables registerContent1 = slot9;
    /**
     * termsContent4 is slot10, a text using the same resource as the unaliased slot13.
     */
    public static final ScreenComposables termsContent4 = slot10;
    public static final ScreenComposables termsContent0 = slot11;
    public static final ScreenComposables termsContent1 = slot12;
    public static final ScreenComposables profileEditContent0 = slot14;
    public static final ScreenComposables profileEditContent1 = slot15;
    public static final ScreenComposables signInContent0 = slot18;
    public static final ScreenComposables signInContent1 = slot19;
    public static final ScreenComposables privacyContent0 = slot20;
    public static final ScreenComposables privacyContent1 = slot21;
    /**
     * The slots of the home and settings caches (MainLambdaCache, SettingsLambdaCache), which only the top bars of
     * DialogContent (kinds 5, 9 and 14 to 17) show: titles on text slots, buttons on back-icon slots.
     */
    public static final ScreenComposables mainContent0 = slot0;
    /**
     * mainContent1 and mainContent2 (slot1 and slot2) draw identical Back Arrow icons, yet they
     * are separate instances, so they compare unequal by reference.
     */
    public static final ScreenComposables mainContent1 = slot1;
    public static final ScreenComposables mainContent2 = slot2;
    /**
     * mainContent5 is slot24, a text, but mainContent6 is slot23, an icon, so the alias numbers do
     * not follow slot order. mainContent7 is the description-less icon in slot25.
     */
    public static final ScreenComposables mainContent5 = slot24;
    public static final ScreenComposables mainContent6 = slot23;
    public static final ScreenComposables mainContent7 = slot25;
    /**
     * settingsSectionContent is a text (slot16), and settingsItemContent is an icon with the
     * description back (slot17).
     */
    public static final ScreenComposables settingsSectionContent = slot16;
    public static final ScreenComposables settingsItemContent = slot17;
    /**
     * Fixed at construction, index picks the switch case in invoke. In this class, only the slot
     * constants above create instances.
     */
    public final int index;

    /**
     * Any int is accepted; every value outside 0 to 28 behaves like slot29.
     */
    public ScreenComposables(int i) {
        index = i;
    }

    // Each case skips to the group end when the changed flags report no change and the composer allows skipping.
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every case follows one shape: cast the composer, test the flags, draw, return z8.p_2.a.
        // The L() branch needs the changed value ANDed with 3 to equal 2 and x() to be true: 2 or
        // 6 qualify, 1 or 3 never do. Editing a case changes every holder of that slot. For
        // example, slot0 is both mainContent0 and the block of ComposableCache.lambda0, and slot2
        // is both mainContent2 and the block of SettingsComposableCache.lambda0.
        switch (this.index) {
            case 0:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    // Text cases pass the U lookup first and leave every other argument at null,
                    // 0, 0L or false. The trailing 131070 is the same in all of them, and only the
                    // clickable cases change it.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131820575, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            case 1:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Icon cases whose description is a literal or null pass 48 (3 << 4, bits
                        // 4 and 5) as the first flags value. Cases whose description comes from U
                        // pass 0 instead.
                        C0.I0_2.b(n4.f_2.s(), "Back Arrow", null, 0L, composer, 48, 12);
                    }
                    return z8.p_2.a;
                }
            case 2:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.I0_2.b(n4.f_2.s(), "Back Arrow", null, 0L, composer, 48, 12);
                    }
                    return z8.p_2.a;
                }
            case 3:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Here the description is read through U and is not a fixed string; cases
                        // 4, 23 and 27 make the identical call.
                        C0.I0_2.b(n4.f_2.s(), g6.b_2.U(2131820811, composer), null, 0L, composer, 0, 12);
                    }
                    return z8.p_2.a;
                }
            case 4:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.I0_2.b(n4.f_2.s(), g6.b_2.U(2131820811, composer), null, 0L, composer, 0, 12);
                    }
                    return z8.p_2.a;
                }
            case 5:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131820812, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            case 6:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131820681, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            case 7:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.I0_2.b(n4.f_2.s(), "Back Arrow", null, 0L, composer, 48, 12);
                    }
                    return z8.p_2.a;
                }
            case 8:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131820731, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            case 9:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.I0_2.b(n4.f_2.s(), "Back Arrow", null, 0L, composer, 48, 12);
                    }
                    return z8.p_2.a;
                }
            case 10:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131820730, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            case 11:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131820713, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            case 12:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.I0_2.b(n4.f_2.s(), "Back Arrow", null, 0L, composer, 48, 12);
                    }
                    return z8.p_2.a;
                }
            case 13:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131820730, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            case 14:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131820737, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            case 15:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.I0_2.b(n4.f_2.s(), "Back Arrow", null, 0L, composer, 48, 12);
                    }
                    return z8.p_2.a;
                }
            case 16:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131820749, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            case 17:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Uses the lowercase literal back as the description, as does case 21; the
                        // other back-arrow icons use Back Arrow.
                        C0.I0_2.b(n4.f_2.s(), "back", null, 0L, composer, 48, 12);
                    }
                    return z8.p_2.a;
                }
            case 18:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131820963, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            case 19:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.I0_2.b(n4.f_2.s(), "Back Arrow", null, 0L, composer, 48, 12);
                    }
                    return z8.p_2.a;
                }
            case 20:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131820976, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            case 21:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.I0_2.b(n4.f_2.s(), "back", null, 0L, composer, 48, 12);
                    }
                    return z8.p_2.a;
                }
            case 22:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Two lookups are made. The first string feeds only the click action and
                        // decides whether it is rebuilt, and the second is the text that is shown.
                        String link = g6.b_2.U(2131820808, composer);
                        String label = g6.b_2.U(2131820984, composer);
                        R0.n_2 modifier = R0.n_2.a;
                        // Opens the lookup that p(false) closes below. Case 26 makes the same
                        // lookup under the different key -862849041 and builds its action with 6
                        // in place of 5.
                        composer.Q(-1890699728);
                        boolean changed = composer.f(link);
                        Object remembered = composer.G();
                        // Remember the click action, recreating it only when the link changes.
                        if (changed || remembered == F0.m_2.a) {
                            remembered = new TextLabelAction(link, 5);
                            composer.a0(remembered);
                        }
                        // The remembered object is cast to M8.c_2, so TextLabelAction has to
                        // implement it or a ClassCastException follows.
                        M8.c_2 onClick = (M8.c_2) remembered;
                        composer.p(false);
                        // The click action enters through w1.k_2.a on the bare modifier with
                        // false. The last flags value, 131068, differs from the 131070 of the
                        // plain text cases only in bit 1 (value 2). That matches this call passing
                        // a modifier as its second argument in place of null.
                        C0.j2_2.b(label, w1.k_2.a(modifier, false, onClick), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131068);
                    }
                    return z8.p_2.a;
                }
            case 23:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.I0_2.b(n4.f_2.s(), g6.b_2.U(2131820811, composer), null, 0L, composer, 0, 12);
                    }
                    return z8.p_2.a;
                }
            case 24:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131821014, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            case 25:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The only icon case that passes null as the description, yet it uses the
                        // same 48 flags as the literal cases.
                        C0.I0_2.b(n4.f_2.s(), null, null, 0L, composer, 48, 12);
                    }
                    return z8.p_2.a;
                }
            case 26:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Uses the same link resource as case 22 with a different label resource;
                        // the click-action steps are the same apart from the Q key and the
                        // TextLabelAction number.
                        String link = g6.b_2.U(2131820808, composer);
                        String label = g6.b_2.U(2131821026, composer);
                        R0.n_2 modifier = R0.n_2.a;
                        composer.Q(-862849041);
                        boolean changed = composer.f(link);
                        Object remembered = composer.G();
                        if (changed || remembered == F0.m_2.a) {
                            remembered = new TextLabelAction(link, 6);
                            composer.a0(remembered);
                        }
                        M8.c_2 onClick = (M8.c_2) remembered;
                        composer.p(false);
                        C0.j2_2.b(label, w1.k_2.a(modifier, false, onClick), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131068);
                    }
                    return z8.p_2.a;
                }
            case 27:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.I0_2.b(n4.f_2.s(), g6.b_2.U(2131820811, composer), null, 0L, composer, 0, 12);
                    }
                    return z8.p_2.a;
                }
            case 28:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.j2_2.b(g6.b_2.U(2131820821, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 131070);
                    }
                    return z8.p_2.a;
                }
            // Reached by slot29 and by any index above 28 or below 0. It is the only case whose
            // icon comes from O8.b_2.A() and not n4.f_2.s(), and it carries the literal More
            // Options.
            default:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.I0_2.b(O8.b_2.A(), "More Options", null, 0L, composer, 48, 12);
                    }
                    return z8.p_2.a;
                }
        }
    }
}
