/*
 * No-argument callback for the clinics map screen whose action depends on variant. Variant 2 marks
 * the view model as refreshing, clears the map disclaimer to NONE and logs an analytics event.
 * Every other value closes the activity.
 */
package app.screens;

import android.os.Bundle;

import com.peldevik.lindapp.activities.ClinicsMapActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import functions.Function0;
import app.imaging.LocationViewModel;
import app.imaging.MapDisclaimerState;
import text.BooleanStrings;
import analytics.AnalyticsHolder;
import core.Unit;

public final class ClinicsMapActions implements Function0 {
    /**
     * Action selector; 0, 1 and any value other than 2 all finish the activity.
     */
    public final int variant;
    public final ClinicsMapActivity activity;

    public ClinicsMapActions(ClinicsMapActivity clinicsMapActivity, int i) {
        this.variant = i;
        this.activity = clinicsMapActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ClinicsMapActivity clinicsMapActivity = this.activity;
        switch (this.variant) {
            case 0:
                clinicsMapActivity.finish();
                break;
            case 1:
                clinicsMapActivity.finish();
                break;
            case 2:
                int i = ClinicsMapActivity.sentinelCode;
                LocationViewModel surgeonLocatorViewModel = clinicsMapActivity.getSurgeonLocatorViewModel();
                // The refresh flag is set first, then locationFilter is reset to NONE.
                surgeonLocatorViewModel.isRefreshing = true;
                surgeonLocatorViewModel.locationFilter.setValue(MapDisclaimerState.NONE);
                FirebaseAnalytics analytics = AnalyticsHolder.getAnalytics();
                Bundle bundle = new Bundle();
                // The map_disclaimer_cleared event carries one parameter, "shown", built from true
                // through BooleanStrings.
                bundle.putString("shown", BooleanStrings.toBooleanString(true));
                analytics.logEvent("map_disclaimer_cleared", bundle);
                break;
            default:
                clinicsMapActivity.finish();
                break;
        }
        return unit;
    }
}
