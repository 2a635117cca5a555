/*
 * Performs one small action on a shared state holder, chosen by kind: flipping a Boolean, setting
 * true or false, setting a fixed enum value, checking a String, or sending a WebView back. Kinds 3
 * and 6 also log an analytics event, but only when the flip leaves the value true. Kinds 10 and 11
 * return a Boolean, and the rest return z8.p_2.a.
 */
package app.callbacks;

import android.os.Bundle;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ToggleActionLambda implements M8.a {
    public final int kind;
    public final F0.b0_2 valueState;

    public ToggleActionLambda(F0.b0_2 state) {
        // The one-argument form always selects kind 6, the toggle that logs with a body part.
        this.kind = 6;
        com.peldevik.lindapp.BodyPart bodyPart = com.peldevik.lindapp.BodyPart.BREAST;
        this.valueState = state;
    }

    public ToggleActionLambda(F0.b0_2 valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch(this.kind){
            case 0: {
                // Kinds 0, 3, 6 and 14 require a non-null Boolean, or the unboxing throws.
                boolean selected = ((Boolean) this.valueState.getValue()).booleanValue();
                this.valueState.setValue(!selected);
                return z8.p_2.a;
            }

            case 1: {
                // Kind 1 reads the current value through android.support.v4.media.session.b_2.t
                // rather than by unboxing it directly.
                boolean currentValue = android.support.v4.media.session.b_2.t(this.valueState);
                this.valueState.setValue(!currentValue);
                return z8.p_2.a;
            }

            case 2:
                app.imaging.FitLoadState state = app.imaging.FitLoadState.NONE;
                this.valueState.setValue(state);
                return z8.p_2.a;

            case 3:
                boolean currentExpanded = ((Boolean) this.valueState.getValue()).booleanValue();
                this.valueState.setValue(!currentExpanded);
                // The value is read back after it is set, so the event fires only when the flip
                // went from false to true.
                if (((Boolean) this.valueState.getValue()).booleanValue()) {
                    FirebaseAnalytics analytics = m6.a.a();
                    Bundle bundle = new Bundle();
                    analytics.logEvent("clinic_links_menu_opened", bundle);
                }
                return z8.p_2.a;

            case 4:
                this.valueState.setValue(false);
                return z8.p_2.a;

            case 5:
                app.ui.slider.ClinicLoadState clinicLoadState = app.ui.slider.ClinicLoadState.FINISHED;
                this.valueState.setValue(clinicLoadState);
                return z8.p_2.a;

            case 6: {
                boolean isExpanded = ((Boolean) this.valueState.getValue()).booleanValue();
                this.valueState.setValue(!isExpanded);
                if (((Boolean) this.valueState.getValue()).booleanValue()) {
                    com.peldevik.lindapp.BodyPart bodyPart = com.peldevik.lindapp.BodyPart.BREAST;
                    FirebaseAnalytics analytics = m6.a.a();
                    Bundle bundle = new Bundle();
                    // The body part is fixed to BREAST, so every event carries that part's
                    // analyticsName.
                    bundle.putString("body_part", bodyPart.analyticsName());
                    analytics.logEvent("share_expanded", bundle);
                }
                return z8.p_2.a;
            }

            case 7:
                this.valueState.setValue(true);
                return z8.p_2.a;

            case 8:
                this.valueState.setValue(false);
                return z8.p_2.a;

            case 9:
                this.valueState.setValue(true);
                return z8.p_2.a;

            case 10:
                String mainMessage = (String) this.valueState.getValue();
                // Kinds 10 and 11 change nothing and return the negation of U8.k_2.P on the stored
                // String.
                return Boolean.valueOf(!U8.k_2.P(mainMessage));

            case 11:
                String secondaryMessage = (String) this.valueState.getValue();
                return Boolean.valueOf(!U8.k_2.P(secondaryMessage));

            case 12:
                this.valueState.setValue(false);
                return z8.p_2.a;

            case 13:
                this.valueState.setValue(true);
                return z8.p_2.a;

            case 14:
                boolean expanded = ((Boolean) this.valueState.getValue()).booleanValue();
                this.valueState.setValue(!expanded);
                return z8.p_2.a;

            case 15:
                this.valueState.setValue(false);
                return z8.p_2.a;

            default:
                // Kinds from 16 up, and negative kinds, treat the state as holding a WebView; a
                // null value does nothing.
                WebView webView = (WebView) this.valueState.getValue();
                if (webView != null) {
                    webView.goBack();
                }
                return z8.p_2.a;
        }
    }
}
