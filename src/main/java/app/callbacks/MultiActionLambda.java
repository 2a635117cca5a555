/*
 * Holds the arguments for one of three screen-level calls and forwards them, with the composer
 * from its first argument, when invoked. Each constructor fixes $r8$classId to 0, 1 or 2 and
 * stores its parameters in the shared Object fields. invoke casts those fields back to the types
 * that constructor accepted before calling b_2.o, AppHelpers.CameraOverlay or
 * AppUtils.PolicyScreen. The second argument is ignored in every branch.
 */
package app.callbacks;

import java.util.List;

import F0.b0_2;
import F0.f0_2;
import F0.i0_2;
import F0.q_2;
import M8.f_2;
import R0.n_2;
import a0.e;
import android.support.v4.media.session.b_2;
import app.capture.PatientImageCapture;
import app.common2.AppHelpers;
import app.state.BitmapWrapper;
import app.ui.util.AppUtils;
import com.peldevik.lindapp.UserRole;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiActionLambda implements Function2 {
    /**
     * Flag word supplied by the creator; each branch forwards it with bit 0 set, through F0.e.X.
     */
    public final int $$changed;
    public final int $r8$classId;
    // What the Object fields hold depends on $r8$classId.
    public final Object $state;
    public final Object $icons;
    public final Object $actions;
    public final Object $rowModifier;
    public final Function1 $onLogin;
    public final Object $targetLabel;
    public final Object $userRole;
    public final Object $validationErrors;

    /**
     * Sets classId 0; the three Lists, the UserRole, the callbacks and the n_2 are stored for the
     * b_2.o call.
     */
    public MultiActionLambda(b0_2 $state, List $icons, List $actions, List $rowModifier, UserRole $userRole, Function1 $onLogin, Function0 $targetLabel, n_2 $validationErrors, int $changed) {
        this.$r8$classId = 0;
        this.$state = $state;
        this.$icons = $icons;
        this.$actions = $actions;
        this.$rowModifier = $rowModifier;
        this.$userRole = $userRole;
        this.$onLogin = $onLogin;
        this.$targetLabel = $targetLabel;
        this.$validationErrors = $validationErrors;
        this.$$changed = $changed;
    }

    /**
     * Sets classId 2. The String goes into $state and the first List into $icons, the reverse of
     * how the other constructors use those names; the default branch passes them back in
     * List-then-String order for PolicyScreen.
     */
    public MultiActionLambda(List $icons, String $state, UserRole $userRole, Function0 $targetLabel, Function0 $actions, Function0 $rowModifier, Function1 $onLogin, Function0 $validationErrors, int $changed) {
        this.$r8$classId = 2;
        this.$icons = $icons;
        this.$state = $state;
        this.$userRole = $userRole;
        this.$targetLabel = $targetLabel;
        this.$actions = $actions;
        this.$rowModifier = $rowModifier;
        this.$onLogin = $onLogin;
        this.$validationErrors = $validationErrors;
        this.$$changed = $changed;
    }

    /**
     * Sets classId 1 for the CameraOverlay call; here $onLogin receives the first Function1
     * parameter and $userRole the second.
     */
    public MultiActionLambda(e $state, BitmapWrapper $icons, PatientImageCapture $actions, Function1 $onLogin, f_2 $rowModifier, Function1 $userRole, f0_2 $targetLabel, i0_2 $validationErrors, int $changed) {
        this.$r8$classId = 1;
        this.$state = $state;
        this.$icons = $icons;
        this.$actions = $actions;
        this.$onLogin = $onLogin;
        this.$rowModifier = $rowModifier;
        this.$userRole = $userRole;
        this.$targetLabel = $targetLabel;
        this.$validationErrors = $validationErrors;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // $r8$classId is final and each constructor sets it together with fields of matching
        // types, so every branch's casts succeed for an instance built by the constructor that
        // chose that classId.
        switch (this.$r8$classId) {
            case 0: {
                q_2 composer = (q_2) p1;

                int n2 = this.$$changed;
                Object state = this.$state;
                Object icons = this.$icons;
                Object actions = this.$actions;
                Object rowModifier = this.$rowModifier;
                Object userRole = this.$userRole;
                Function1 onLogin = this.$onLogin;
                Function0 targetLabel = (Function0) this.$targetLabel;
                Object validationErrors = this.$validationErrors;
                b_2.o((b0_2) state, (List) icons,
                        (List) actions, (List) rowModifier, (UserRole) userRole, onLogin,
                        targetLabel, (n_2) validationErrors, composer, F0.e.X(n2 | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                q_2 composer2 = (q_2) p1;

                int n = this.$$changed;
                Object state2 = this.$state;
                Object icons2 = this.$icons;
                Object actions2 = this.$actions;
                Function1 onLogin2 = this.$onLogin;
                f_2 rowModifier2 = (f_2) this.$rowModifier;
                Function1 userRole2 = (Function1) this.$userRole;
                f0_2 targetLabel2 = (f0_2) this.$targetLabel;
                i0_2 validationErrors2 = (i0_2) this.$validationErrors;
                // Argument order follows the classId 1 constructor: the e value, bitmap wrapper
                // and image capture lead, then the two Function1 values with the f_2 between them.
                AppHelpers.CameraOverlay((e) state2, (BitmapWrapper) icons2,
                        (PatientImageCapture) actions2, onLogin2, rowModifier2, userRole2,
                        targetLabel2, validationErrors2, composer2, F0.e.X(n | 1));
                return Unit.INSTANCE;
            }
            default: {
                q_2 composer3 = (q_2) p1;

                int i = this.$$changed;
                Object icons3 = this.$icons;
                Object state3 = this.$state;
                Object userRole3 = this.$userRole;
                Function0 targetLabel3 = (Function0) this.$targetLabel;
                Function0 actions3 = (Function0) this.$actions;
                Function0 rowModifier3 = (Function0) this.$rowModifier;
                Function1 onLogin3 = this.$onLogin;
                Function0 validationErrors3 = (Function0) this.$validationErrors;
                AppUtils.PolicyScreen((List) icons3, (String) state3,
                        (UserRole) userRole3, targetLabel3, actions3, rowModifier3,
                        onLogin3, validationErrors3, composer3, F0.e.X(i | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
