/*
 * Passes a value chosen by $r8$classId to the single stored callback $onOpen, and for two of the
 * values also logs a Firebase event. The value's type varies by classId (a Language, a Boolean or
 * a SignOutReason), so the callback must accept whichever type its classId yields.
 */
package app.callbacks;

import android.os.Bundle;

import app.analytics.AnalyticsHolder;
import com.peldevik.lindapp.Language;
import com.peldevik.lindapp.SignOutReason;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BreastModeAction implements Function0 {
    public final int $r8$classId;
    public final Function1<Object, Unit> $onOpen;

    public BreastModeAction(Function1<Object, Unit> onOpen, int classId) {
        this.$r8$classId = classId;
        this.$onOpen = onOpen;
    }

    @Override
    public final Object invoke() {
        // Mapping: 0 sends Language.AR, 1 sends Language.THREE_D, 2 and 3 send false, 4 sends
        // true, 5 sends SignOutReason.REAUTHENTICATE, and every other value sends
        // SignOutReason.USER_CLICKED.
        switch ($r8$classId) {
            case 0:
                Language language = Language.AR;
                // The callback runs before the "breast_mode_changed" event is logged, so if it
                // throws, no event is recorded.
                this.$onOpen.invoke(language);
                FirebaseAnalytics analytics = AnalyticsHolder.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("target", "AR");
                analytics.logEvent("breast_mode_changed", bundle);
                return Unit.INSTANCE;
            case 1:
                Language language2 = Language.THREE_D;
                this.$onOpen.invoke(language2);
                FirebaseAnalytics analytics2 = AnalyticsHolder.getAnalytics();
                Bundle bundle2 = new Bundle();
                // The logged target for THREE_D is the string "3D", not the enum constant's name.
                bundle2.putString("target", "3D");
                analytics2.logEvent("breast_mode_changed", bundle2);
                return Unit.INSTANCE;
            case 2:
            case 3:
                Boolean bool = Boolean.FALSE;
                this.$onOpen.invoke(bool);
                return Unit.INSTANCE;
            case 4:
                Boolean bool2 = Boolean.TRUE;
                this.$onOpen.invoke(bool2);
                return Unit.INSTANCE;
            case 5:
                SignOutReason value = SignOutReason.REAUTHENTICATE;
                this.$onOpen.invoke(value);
                return Unit.INSTANCE;
            default:
                SignOutReason value2 = SignOutReason.USER_CLICKED;
                this.$onOpen.invoke(value2);
                return Unit.INSTANCE;
            }
        }
    }
