/*
 * Runs one of two fixed sequences of analytics logging and two stored callbacks when invoked with
 * no arguments, with the sequence chosen by the $r8$classId given at construction. On every path
 * both callbacks run, $YmaxOverride before $label.
 */
package app.callbacks;

import android.os.Bundle;

import app.analytics.AnalyticsHolder;
import com.peldevik.lindapp.AnalyticsLogger;
import com.peldevik.lindapp.RoiResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import h1.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookingSuccessAction implements Function0 {
    public final int $r8$classId;
    public final Function0<Unit> $YmaxOverride;
    public final Function0<Unit> $label;

    public BookingSuccessAction(Function0<Unit> function0, Function0<Unit> function02, int classId) {
        this.$r8$classId = classId;
        this.$YmaxOverride = function0;
        this.$label = function02;
    }

    @Override
    public final Object invoke() {
        // With classId 0 the Firebase event is logged before either callback runs. With any other
        // value $YmaxOverride runs first and the two logger calls sit between the callbacks, so an
        // exception in $YmaxOverride skips that logging.
        switch (this.$r8$classId) {
            case 0:
                FirebaseAnalytics analytics = AnalyticsHolder.getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("successful", c_2.f(true));
                analytics.logEvent("locator_simulation_popup_shown", bundle);
                this.$YmaxOverride.invoke();
                this.$label.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$YmaxOverride.invoke();
                AnalyticsLogger.logRoiFeedback(RoiResponse.BOOKED_CONSULTATION);
                AnalyticsLogger.INSTANCE.logShareFitAfterBooking(true);
                this.$label.invoke();
                return Unit.INSTANCE;
            // Any classId other than 0 and 1, negatives included, lands here and does exactly what
            // case 1 does.
            default:
                this.$YmaxOverride.invoke();
                AnalyticsLogger.logRoiFeedback(RoiResponse.BOOKED_CONSULTATION);
                AnalyticsLogger.INSTANCE.logShareFitAfterBooking(true);
                this.$label.invoke();
                return Unit.INSTANCE;
            }
        }
    }
