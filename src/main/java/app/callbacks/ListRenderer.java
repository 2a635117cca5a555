/*
 * Keeps three Object arguments and a kind, and on invoke re-issues one of four composable calls
 * with the supplied Composer, casting the fields to that call's parameter types. The field names
 * fit only some branches: in kind 1, items is an ArrayList and onClick a CameraPositionState, and
 * in the default branch, items is a Function1 and onClick a UserRole.
 */
package app.callbacks;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.imaging.CropStage;
import app.common2.AppHelpers;
import app.roles.BooleanStrings;
import com.google.maps.android.compose.CameraPositionState;
import app.ui.slider.ClinicLoadState;
import app.ui.util.AppUtils;
import com.peldevik.lindapp.UserRole;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRenderer implements Function2 {
    public final int kind;
    public final Object items;
    public final Object onClick;
    public final Object onLongClick;

    /**
     * i is not stored, because every branch uses a fixed flag value instead of one supplied by the
     * caller.
     */
    public ListRenderer(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.items = obj;
        this.onClick = obj2;
        this.onLongClick = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 shows PatientDialog, 1 ClinicListScreen and 2 StatusRow. Any other kind falls through
        // to userRoleBlock, so its fields must already fit that call's casts.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = F0.e.X(1);
                capture.PatientDialogKt.PatientDialog((CropStage) this.items, (Function0) this.onClick, (Function0) this.onLongClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = F0.e.X(1);
                AppUtils.ClinicListScreen((ArrayList) this.items, (CameraPositionState) this.onClick, (Function1) this.onLongClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Only this branch passes F0.e.X of 385 rather than of 1.
                int updateChangedFlags3 = F0.e.X(385);
                AppUtils.StatusRow((String) this.items, (ClinicLoadState) this.onClick, (Modifier) this.onLongClick, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = F0.e.X(1);
                BooleanStrings.userRoleBlock((Function1) this.items, (UserRole) this.onClick, (Modifier) this.onLongClick, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
