/*
 * Shows one line of text whose wording depends on whether syncing failed.
 * LindappUtils.getStringResource picks one of two string resources, and C0.j2_2.b emits it.
 */
package app.screens;

import app.util.LindappUtils;
import com.peldevik.lindapp.R;

public final class ProgressIndicatorContent implements M8.e {
    public final boolean syncFailed;

    public ProgressIndicatorContent(boolean syncFailed) {
        this.syncFailed = syncFailed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        F0.q_2 composer = (F0.q_2) composerObject;
        // Only composer.L() runs when the low two bits of the changed value equal 2 and
        // composer.x() is true. For example, 6 & 3 = 2 qualifies, while 3 & 3 = 3 does not.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            boolean failed = this.syncFailed;
            // Each branch passes its own key to composer.Q, and the composer.p(false) below closes
            // that group only after the string is read.
            composer.Q(failed ? 1076033759 : 1076149575);
            String stringResource = failed ? LindappUtils.getStringResource(R.string.i_tried_to_sync_with_your_mail_host_but_was_not_able_to_connect, composer) : LindappUtils.getStringResource(R.string.i_am_syncing_with_your_mail_host, composer);
            composer.p(false);
            C0.j2_2.b(stringResource, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return z8.p_2.a;
    }
}
