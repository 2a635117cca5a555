/*
 * Re-invocation lambda that passes the captured view model, scope and four click callbacks, with
 * the composer, to ClinicSupportUtils.DownloadProgressScreen and returns Unit.
 */
package app.screens;

import app.clinic.support.ClinicSupportUtils;
import app.imaging.ClinicCodeViewModel;

public final class ContentLayout implements M8.e {
    public final kotlin.jvm.functions.Function1 $onLevelSelectClicked;
    public final kotlin.jvm.functions.Function0 $onProceedClicked;
    public final kotlin.jvm.functions.Function0 $onSkipClicked;
    public final kotlin.jvm.functions.Function0 $onStartOverClicked;
    public final F0.i0_2 $scope;
    public final ClinicCodeViewModel $state;

    public ContentLayout(ClinicCodeViewModel clinicCodeViewModel, F0.i0_2 scope, kotlin.jvm.functions.Function1 onLevelSelectClicked, kotlin.jvm.functions.Function0 onStartOverClicked, kotlin.jvm.functions.Function0 onProceedClicked, kotlin.jvm.functions.Function0 onSkipClicked, int changed) {
        this.$state = clinicCodeViewModel;
        this.$scope = scope;
        this.$onLevelSelectClicked = onLevelSelectClicked;
        this.$onStartOverClicked = onStartOverClicked;
        this.$onProceedClicked = onProceedClicked;
        this.$onSkipClicked = onSkipClicked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1 rather than from a captured value, so every call
        // passes the same flags.
        int flags = F0.e.X(1);
        // The arguments go in the order state, scope, level select, start over, proceed, skip,
        // which is also the constructor's parameter order. Keep the two aligned when editing
        // either one.
        ClinicSupportUtils.DownloadProgressScreen(this.$state, this.$scope, this.$onLevelSelectClicked, this.$onStartOverClicked, this.$onProceedClicked, this.$onSkipClicked, composer, flags);
        return z8.p_2.a;
    }
}
