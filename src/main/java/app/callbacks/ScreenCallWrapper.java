/*
 * Bundles up to four objects, a flags int and a kind. On invoke it casts them to the types the
 * kind needs and forwards them, with the composer argument, to one screen-level helper; every case
 * returns z8.p_2.a. The seven constructors differ in parameter types and in which parameter lands
 * in which field, and four of them fix the kind themselves (2, 3, 5 and 6). Because invoke reads
 * fields by name, a caller must match the constructor's field mapping to the case it targets, or a
 * cast in invoke throws ClassCastException.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

public final class ScreenCallWrapper implements M8.e {
    public final Object first;
    public final int flags;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * Stores parameters in order, except that its third parameter, typed M8.a, goes to fourth and
     * its fourth goes to third.
     */
    public ScreenCallWrapper(Object first, Object second, M8.a fourth, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Fixes kind 2 and places the load state in first, where case 2 reads it.
     */
    public ScreenCallWrapper(app.imaging.FitLoadState state, M8.a fourth, M8.a second, M8.a third, int flags){
        this.kind = 2;
        this.first = state;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Its first parameter becomes second and its second becomes first, the opposite of the
     * constructor below.
     */
    public ScreenCallWrapper(Object second, Object first, Object third, M8.a fourth, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Stores every parameter in the field of the same position, with changeFlags going to flags.
     */
    public ScreenCallWrapper(Object first, Object second, Object third, Object fourth, int changeFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = changeFlags;
    }

    public ScreenCallWrapper(ArrayList list, ArrayList second, ArrayList third, app.capture.SimulationGuide secondaryGuide, int flags) {
        // Fixes kind 5, which passes the three lists and the guide on in the same order.
        this.kind = 5;
        com.peldevik.lindapp.BodyPart bodyPart = com.peldevik.lindapp.BodyPart.BREAST;
        this.first = list;
        this.second = second;
        this.third = third;
        this.fourth = secondaryGuide;
        this.flags = flags;
    }

    public ScreenCallWrapper(List second, List first, List third, R0.q_2 fourth, int flags, int changed) {
        // Fixes kind 6 and keeps its first list as second. Case 6 passes second back out as the
        // first list, so the helper receives the lists in this constructor's parameter order.
        this.kind = 6;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    public ScreenCallWrapper(M8.a fourth, List second, M8.c_2 third, com.peldevik.lindapp.UserRole role, int flags){
        // Fixes kind 3 and stores the role in first, where case 3 reads it.
        this.kind = 3;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.first = role;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        int id = this.kind;
        int changeFlags = this.flags;
        z8.p_2 unit = z8.p_2.a;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object first = this.first;

        switch (id) {
            case 0: {
                // Like every case, this rejects a second argument that is not an Integer: the cast
                // throws ClassCastException, and null throws NullPointerException.
                F0.q_2 composer = (F0.q_2) composerObj;
                ((Integer) intObj).intValue();
                int changed = F0.e.X(changeFlags | 1);
                // Field order matches the call: first as the String, second as the list, third as
                // the one-argument function and fourth as the no-argument one.
                common.AppHelpers.LindappLinkDialog((String) first, (List) second, (kotlin.jvm.functions.Function1) third, (kotlin.jvm.functions.Function0) fourth, composer, changed);
                return unit;
            }

            case 1: {
                F0.q_2 composer = (F0.q_2) composerObj;
                ((Integer) intObj).getClass();
                int changed = F0.e.X(changeFlags | 1);
                t0.Q_2 sheetState = (t0.Q_2) fourth;
                app.components.FormFieldForms.emailConfirmationField(
                        (F0.b0_2) first,
                        (F0.b0_2) second,
                        (R0.q_2) third,
                        sheetState,
                        composer,
                        changed
                );
                return unit;
            }

            case 2: {
                F0.q_2 composer = (F0.q_2) composerObj;
                ((Integer) intObj).getClass();
                int changed = F0.e.X(changeFlags | 1);
                M8.a secondAction = (M8.a) second;
                M8.a thirdAction = (M8.a) third;
                // The load state comes first, then the fourth field, then second and third, so the
                // fourth action is passed before the other two.
                android.support.v4.media.session.b_2.j(
                        (app.imaging.FitLoadState) first,
                        (M8.a) fourth,
                        secondAction,
                        thirdAction,
                        composer,
                        changed
                );
                return unit;
            }

            case 3: {
                F0.q_2 composer = (F0.q_2) composerObj;
                ((Integer) intObj).getClass();
                int changed = F0.e.X(changeFlags | 1);
                com.peldevik.lindapp.UserRole userRole = (com.peldevik.lindapp.UserRole) first;
                // The fourth action goes first and the role last, reversing the field order.
                android.support.v4.media.session.b_2.q((M8.a) fourth, (List) second, (M8.c_2) third, userRole, composer, changed);
                return unit;
            }

            case 4: {
                F0.q_2 composer = (F0.q_2) composerObj;
                ((Integer) intObj).getClass();
                int changed = F0.e.X(changeFlags | 1);
                app.perspective.ModelItem model = (app.perspective.ModelItem) first;
                com.peldevik.lindapp.ReviewQrAnalyzer review = (com.peldevik.lindapp.ReviewQrAnalyzer) second;
                M8.a action = (M8.a) fourth;
                android.support.v4.media.session.b_2.s(model, review, action, (R0.q_2) third, composer, changed);
                return unit;
            }
            case 5: {
                F0.q_2 composer = (F0.q_2) composerObj;
                ((Integer) intObj).getClass();
                int changed = F0.e.X(changeFlags | 1);
                ArrayList list1 = (ArrayList) first;
                ArrayList list2 = (ArrayList) second;
                ArrayList list3 = (ArrayList) third;
                com.peldevik.lindapp.BodyPart bodyPart = com.peldevik.lindapp.BodyPart.BREAST;
                app.capture.SimulationGuide guide = (app.capture.SimulationGuide) fourth;
                g6.b_2.h(list1, list2, list3, guide, composer, changed);
                return unit;
            }
            case 6: {
                F0.q_2 composer = (F0.q_2) composerObj;
                ((Integer) intObj).getClass();
                // Uses the fixed value F0.e.X(7) instead of deriving it from flags, and passes the
                // stored flags on separately to segmentedTabs.
                int changed = F0.e.X(7);
                List list1 = (List) second;
                List list2 = (List) first;
                List list3 = (List) third;
                R0.q_2 modifier = (R0.q_2) fourth;
                app.map.MapHelper.segmentedTabs(list1, list2, list3, modifier, this.flags, composer, changed);
                return unit;
            }
            case 7: {
                F0.q_2 composer = (F0.q_2) composerObj;
                ((Integer) intObj).getClass();
                int changed = F0.e.X(changeFlags | 1);
                String name = (String) first;

                String device = (String) third;
                M8.a onDismiss = (M8.a) fourth;
                app.imaging.ShareModelViewModel viewModel = (app.imaging.ShareModelViewModel) second;

                // The helper is a method of the view model held in second, not a static call; the
                // name, device and dismiss action come from first, third and fourth.
                viewModel.ShareModelDialog(name, device, onDismiss, composer, changed);
                return unit;
            }
            case 8: {
                F0.q_2 composer = (F0.q_2) composerObj;
                ((Integer) intObj).getClass();
                int changed = F0.e.X(changeFlags | 1);
                List list1 = (List) second;
                List list2 = (List) first;
                F0.b0_2 errorState = (F0.b0_2) third;
                M8.a action = (M8.a) fourth;

                // As in case 6, second goes out as the first list and first as the second; the
                // action is cast to Function0 for the call.
                app.map.MapHelper.errorScreen(list1, list2, errorState, (kotlin.jvm.functions.Function0) action, composer, changed);
                return unit;
            }
            // Kinds other than 0 to 8 reach the web view screen, with the two strings from first
            // and second, the action from fourth and the callback from third.
            default: {
                F0.q_2 composer = (F0.q_2) composerObj;
                ((Integer) intObj).getClass();
                int changed = F0.e.X(changeFlags | 1);
                String text = (String) first;
                M8.a action = (M8.a) fourth;
                M8.c_2 callback = (M8.c_2) third;

                app.webview.WebViewScreenKt.WebViewScreen(text, (String) second, action, callback, composer, changed);
                return unit;
            }
        }
    }
}
