/*
 * Builds the content for an UpdateActivity as three nested layers bound to one activity. Any index
 * other than 0 or 1 wraps the theme function around layer 1. Layer 1 calls C0.R1_2.a with the
 * modifier from c_2.c(R0.n_2.a, 1.0F), a value read through the composer, and layer 0. Layer 0
 * reads the activity's error message, progress message and update state and passes them, with a
 * remembered action, to ContentTextSection.show.
 */
package app.screens;

import com.peldevik.lindapp.activities.UpdateActivity;
import sections.ContentTextSection;
import app.theme.SurgeonThemeKt;

public final class UpdateContent implements M8.e {
    public final int index;
    public final UpdateActivity $this_UpdateContent;

    public UpdateContent(UpdateActivity activity, int i) {
        this.index = i;
        this.$this_UpdateContent = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.index) {
            case 0:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        UpdateActivity updateActivity = this.$this_UpdateContent;
                        // The three values are read afresh on every run of this block and are not
                        // stored here, so each draw passes their current contents; a null message
                        // is handed on as is.
                        String errorMessage = (String) updateActivity.errorMessage.getValue();
                        String progressMessage = (String) updateActivity.progressMessage.getValue();
                        UpdateState updateState = (UpdateState) updateActivity.updateState.getValue();
                        composer.Q(-1834466477);
                        boolean changedInstance = composer.h(updateActivity);
                        Object rememberedValue = composer.G();
                        // The UpdateMigrationTask is rebuilt only when h() flags the activity or
                        // G() returned the F0.m_2.a marker. Whatever is kept has to be an M8.a for
                        // the cast below.
                        if (changedInstance || rememberedValue == F0.m_2.a) {
                            rememberedValue = new UpdateMigrationTask(updateActivity, 11);
                            composer.a0(rememberedValue);
                        }
                        M8.a onAction = (M8.a) rememberedValue;
                        composer.p(false);
                        ContentTextSection.show(errorMessage, progressMessage, updateState, onAction, composer, 0);
                    }
                    return z8.p_2.a;
                }
            case 1:
                {
                    F0.q_2 composer = (F0.q_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The third argument is the n field of the C0.l0_2 returned by
                        // composer.k(C0.n0_2.a), fetched each time this layer runs; the inner
                        // layer is a new UpdateContent with index 0.
                        C0.R1_2.a(androidx.compose.foundation.layout.c_2.c(R0.n_2.a, 1.0F), null,
                                ((C0.l0_2) composer.k(C0.n0_2.a)).n, 0L, 0.0F, 0.0F, null,
                                N0.b_2.b(-1970873432, new UpdateContent(this.$this_UpdateContent, 0), composer), composer,
                                12582918, 122);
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
                                N0.b_2.b(1932906403, new UpdateContent(this.$this_UpdateContent, 1), composer), composer, 384,
                                3);
                    }
                    return z8.p_2.a;
                }
        }
    }
}
