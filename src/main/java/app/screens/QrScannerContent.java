/*
 * Builds the content for a QrCodeScannerActivity as four nested layers, chosen by index and all
 * bound to one activity. Any index other than 0, 1 or 2 wraps the theme function around layer 2.
 * Layer 2 passes layer 1 and a ScreenLambda into C0.u1_2.a, and layer 1 passes a
 * ProfileEditLambdaCache block and layer 0 into C0.s_2.b. Layer 0 hands the activity's back-press
 * action to C0.n1_2.g. Each layer builds the next as a new QrScannerContent with the same
 * activity, so control flows from the outer index down to 0.
 */
package app.screens;

import app.ui.slider.ScreenLambda;
import com.peldevik.lindapp.activities.QrCodeScannerActivity;
import app.theme.SurgeonThemeKt;

public final class QrScannerContent implements M8.e {
    public final int index;
    public final QrCodeScannerActivity $this_QrScannerContent;

    public QrScannerContent(QrCodeScannerActivity activity, int i) {
        this.index = i;
        this.$this_QrScannerContent = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.index) {
            case 0:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    // For this layer to call L() and draw nothing, the low two bits of the changed
                    // flags must equal 2 and x() must return true; a flags value of 6 qualifies, 7
                    // does not.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        composer.Q(1508823392);
                        QrCodeScannerActivity qrCodeScannerActivity = this.$this_QrScannerContent;
                        boolean changedInstance = composer.h(qrCodeScannerActivity);
                        Object rememberedValue = composer.G();
                        // The object from G() is reused unless h() flags the activity or G()
                        // returned the F0.m_2.a marker; in that case a new reference to
                        // appBarBackPressed is built and stored with a0. Its descriptor ()V means
                        // no arguments and a void return.
                        if (changedInstance || rememberedValue == F0.m_2.a) {
                            rememberedValue = new ActivityAction(0, qrCodeScannerActivity, QrCodeScannerActivity.class,
                                    "appBarBackPressed", "appBarBackPressed()V", 0, 6);
                            composer.a0(rememberedValue);
                        }
                        // The object is cast to S8.e and then to M8.a, so ActivityAction has to
                        // implement both or a ClassCastException follows.
                        S8.e backPressed = (S8.e) rememberedValue;
                        // Matches the Q(1508823392) call above; together they bracket only the
                        // action lookup.
                        composer.p(false);
                        C0.n1_2.g((M8.a) backPressed, null, false, null, ProfileEditLambdaCache.profileEditLambda1, composer,
                                196608, 30);
                    }
                    return z8.p_2.a;
                }
            case 1:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.s_2.b(ProfileEditLambdaCache.profileEditLambda0, null,
                                N0.b_2.b(1566692687, new QrScannerContent(this.$this_QrScannerContent, 0), composer), null,
                                0.0F, null, null, composer, 390, 250);
                    }
                    return z8.p_2.a;
                }
            case 2:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        QrCodeScannerActivity qrCodeScannerActivity;
                        C0.u1_2.a(null,
                                N0.b_2.b(2037130889,
                                        new QrScannerContent(qrCodeScannerActivity = this.$this_QrScannerContent, 1), composer),
                                null, null, null, 0, 0L, 0L, null,
                                N0.b_2.b(181939998, new ScreenLambda(qrCodeScannerActivity, 2), composer), composer, 805306416,
                                509);
                    }
                    return z8.p_2.a;
                }
            default:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        SurgeonThemeKt.SurgeonTheme(false, false,
                                N0.b_2.b(950975181, new QrScannerContent(this.$this_QrScannerContent, 2), composer), composer,
                                384, 3);
                    }
                    return z8.p_2.a;
                }
        }
    }
}
