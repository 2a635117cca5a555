/*
 * Wraps a no-argument Function0 so it can be invoked through M8.a, with kind deciding whether an
 * analytics event goes out alongside it. Most kinds only run the action. Kinds 7 and 8 log a
 * locator_simulation_popup_shown event before running it. Kind 9 runs it and then logs
 * share_fit_after_booking_dialog. Kinds 10 and 16 run it and then record a NOT_INTERESTED ROI
 * response and a false share-after-booking flag through AnalyticsLogger. Every branch returns the
 * same z8.p_2.a value.
 */
package app.callbacks;

import android.os.Bundle;

import com.peldevik.lindapp.AnalyticsLogger;
import com.peldevik.lindapp.RoiResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;

public final class AnalyticsActionLambda implements M8.a {
    /**
     * Copied from the constructor without checks: values 0 to 27 have their own case, and any
     * other value, negative ones included, falls to the default, which only runs action.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public AnalyticsActionLambda(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                return z8.p_2.a;
            case 1:
                action.invoke();
                return z8.p_2.a;
            case 2:
                action.invoke();
                return z8.p_2.a;
            case 3:
                action.invoke();
                return z8.p_2.a;
            case 4:
                action.invoke();
                return z8.p_2.a;
            case 5:
                action.invoke();
                return z8.p_2.a;
            case 6:
                action.invoke();
                return z8.p_2.a;
            case 7:
                // Logging comes before action.invoke() here, so the event is sent even if the
                // action throws; in kinds 9, 10 and 16 the action runs first, and an exception
                // from it skips the logging.
                FirebaseAnalytics analytics = AnalyticsHolder.analytics();
                Bundle bundle = new Bundle();
                // The bundle carries one string parameter, successful = "false", the same value
                // that kinds 8 and 9 send.
                bundle.putString("successful", "false");
                analytics.logEvent("locator_simulation_popup_shown", bundle);
                action.invoke();
                return z8.p_2.a;
            case 8:
                FirebaseAnalytics popupAnalytics = AnalyticsHolder.analytics();
                Bundle popupBundle = new Bundle();
                popupBundle.putString("successful", "false");
                popupAnalytics.logEvent("locator_simulation_popup_shown", popupBundle);
                action.invoke();
                return z8.p_2.a;
            case 9:
                action.invoke();
                // A fresh Bundle is built on each call, so parameters never carry over from one
                // logged event to the next.
                FirebaseAnalytics shareAnalytics = AnalyticsHolder.analytics();
                Bundle shareBundle = new Bundle();
                shareBundle.putString("successful", "false");
                shareAnalytics.logEvent("share_fit_after_booking_dialog", shareBundle);
                return z8.p_2.a;
            case 10:
                action.invoke();

                // Kinds 10 and 16 make these same two logger calls in the same order; editing one
                // case without the other makes them diverge.
                AnalyticsLogger.logRoiFeedback(RoiResponse.NOT_INTERESTED);
                AnalyticsLogger.INSTANCE.logShareFitAfterBooking(false);
                return z8.p_2.a;
            case 11:
                action.invoke();
                return z8.p_2.a;
            case 12:
                action.invoke();
                return z8.p_2.a;
            case 13:
                action.invoke();
                return z8.p_2.a;
            case 14:
                action.invoke();
                return z8.p_2.a;
            case 15:
                action.invoke();
                return z8.p_2.a;
            case 16:
                action.invoke();

                AnalyticsLogger.logRoiFeedback(RoiResponse.NOT_INTERESTED);
                AnalyticsLogger.INSTANCE.logShareFitAfterBooking(false);
                return z8.p_2.a;
            case 17:
                action.invoke();
                return z8.p_2.a;
            case 18:
                action.invoke();
                return z8.p_2.a;
            case 19:
                action.invoke();
                return z8.p_2.a;
            case 20:
                action.invoke();
                return z8.p_2.a;
            case 21:
                action.invoke();
                return z8.p_2.a;
            case 22:
                action.invoke();
                return z8.p_2.a;
            case 23:
                action.invoke();
                return z8.p_2.a;
            case 24:
                action.invoke();
                return z8.p_2.a;
            case 25:
                action.invoke();
                return z8.p_2.a;
            case 26:
                action.invoke();
                return z8.p_2.a;
            case 27:
                action.invoke();
                return z8.p_2.a;
            default:
                action.invoke();
                return z8.p_2.a;
        }
    }
}
