/*
 * Packs the arguments of one of three UI calls into a single object, and its invoke(value,
 * changed) later replays that call: kind 0 calls DialogScreenKt.dialogScreen, kind 1 calls
 * AppUtilsKt.ClinicMap and kind 2 calls SheetContentKt.SheetContent. Each constructor fixes kind
 * and writes its arguments into the shared Object fields first, second, items, action, extra and
 * modifier, plus the typed callback. invoke switches on kind and casts every field back to the
 * type that constructor stored. Which field holds a value does not follow the field's name, so a
 * constructor and its invoke branch must always be changed together.
 */
package app.callbacks;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.AppUtilsKt;
import app.dialogs.DialogScreenKt;
import app.common2.SheetContentKt;

public final class ActionLambda implements M8.e {
    /**
     * Set only by the constructors, one value per overload (0, 1 or 2), and it alone picks the
     * invoke branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object items;

    public final M8.c_2 callback;

    public final Object action;
    public final Object extra;
    public final Object modifier;

    public ActionLambda(app.imaging.MailState first, String second, List items, M8.c_2 callback, M8.a action, M8.a extra, M8.a modifier, int kind) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.items = items;
        this.callback = callback;
        this.action = action;
        this.extra = extra;
        this.modifier = modifier;
    }

    /**
     * In this overload, action and extra hold the two F0.b0_2 states and modifier holds a second
     * clinic.Clinic; invoke branch 1 reads them back from exactly those fields.
     */
    public ActionLambda(List items, Location first, clinic.Clinic second, F0.b0_2 action, F0.b0_2 extra, clinic.Clinic modifier, M8.c_2 callback, int kind) {
        this.kind = 1;
        this.items = items;
        this.first = first;
        this.second = second;
        this.action = action;
        this.extra = extra;
        this.modifier = modifier;
        this.callback = callback;
    }

    /**
     * Here items holds an OptionItem, extra a SheetUiState, action the M8.a and modifier an
     * R0.n_2, matching the casts in the default branch of invoke.
     */
    public ActionLambda(ArrayList first, ArrayList second, app.perspective.OptionItem items, app.sheet.SheetUiState extra, M8.c_2 callback, M8.a action, R0.n_2 modifier, int kind) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.items = items;
        this.extra = extra;
        this.callback = callback;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        F0.q_2 composer;
        int changedFlags;

        // In every branch changed must be a non-null Integer: the cast throws ClassCastException
        // for any other type, and getClass throws NullPointerException for null.
        switch (kind) {
            case 0:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);

                app.imaging.MailState mailState = (app.imaging.MailState) first;
                String clinicTitle = (String) second;
                List listItems = (List) items;
                M8.c_2 onAction = callback;

                M8.a primaryCta = (M8.a) action;
                M8.a dismiss = (M8.a) extra;
                M8.a clearCtas = (M8.a) modifier;

                DialogScreenKt.dialogScreen(mailState, clinicTitle, listItems, onAction, primaryCta, dismiss, clearCtas, composer, changedFlags);
                return z8.p_2.a;

            case 1:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                // This branch passes 1863169 to F0.e.X, where the other two branches pass 1.
                changedFlags = F0.e.X(1863169);

                List clinics = (List) items;
                Location currentLocation = (Location) first;
                clinic.Clinic selectedClinic = (clinic.Clinic) second;
                F0.b0_2 detailsState = (F0.b0_2) action;
                F0.b0_2 browserState = (F0.b0_2) extra;
                clinic.Clinic featuredClinic = (clinic.Clinic) modifier;
                M8.c_2 onClinicClick = callback;

                // The F0.b0_2 values are cast to MutableState and the callback to Function1 only
                // at this call, so the objects given to the constructor must also implement those
                // types or this line throws ClassCastException.
                AppUtilsKt.ClinicMap(clinics, currentLocation, selectedClinic, (androidx.compose.runtime.MutableState) detailsState, (androidx.compose.runtime.MutableState) browserState, featuredClinic, (kotlin.jvm.functions.Function1) onClinicClick, composer, changedFlags);
                return z8.p_2.a;

            // Reached for kind 2, the only value the third constructor sets.
            default:
                composer = (F0.q_2) value;
                ((Integer) changed).getClass();
                changedFlags = F0.e.X(1);

                ArrayList leftIcons = (ArrayList) first;
                ArrayList rightIcons = (ArrayList) second;
                app.perspective.OptionItem menuItems = (app.perspective.OptionItem) items;
                app.sheet.SheetUiState menuOptions = (app.sheet.SheetUiState) extra;
                M8.c_2 onMenuClick = callback;
                M8.a trailingView = (M8.a) action;
                R0.n_2 modifierCompanion = (R0.n_2) modifier;

                SheetContentKt.SheetContent(leftIcons, rightIcons, menuItems, menuOptions, (kotlin.jvm.functions.Function1) onMenuClick, (kotlin.jvm.functions.Function0) trailingView, modifierCompanion, composer, changedFlags);
                return z8.p_2.a;
        }
    }
}
