/*
 * Two-argument callback that either calls composer.L() or forwards its four captured values, the
 * composer and a zero to b_2.q, depending on a bit test on its second argument. Both classId
 * branches perform the same steps.
 */
package app.callbacks;

import java.util.List;

import F0.q_2;
import android.support.v4.media.session.b_2;
import com.peldevik.lindapp.UserRole;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSectionLambda implements Function2 {
    public final int $r8$classId;
    public final Function0<Unit> $error;
    public final List $subtitle;
    public final Function1 $message;
    public final UserRole $content;

    public ContentSectionLambda(Function0<Unit> function0, List list, Function1 function1, UserRole userRole, int classId) {
        this.$r8$classId = classId;
        this.$error = function0;
        this.$subtitle = list;
        this.$message = function1;
        this.$content = userRole;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int n = 0;
        switch (this.$r8$classId) {
            case 0:
                final q_2 composer = (q_2) p1;
                final Number number = (Number) p2;
                // Only the low two bits of the second argument matter: 2 or 6 give 2 and lead to
                // composer.x(), while 0, 1 or 3 go straight to the else branch; because &&
                // short-circuits, composer.x() is called only when the bits equal 2.
                if ((number.intValue() & 0x3) == 0x2 && composer.x()) {
                    composer.L();
                }
                else {
                    final Function0<Unit> $error = this.$error;
                    final List $subtitle = this.$subtitle;
                    final Function1 $message = this.$message;
                    final UserRole $content = this.$content;
                    // n is never reassigned from 0, so the last argument to b_2.q is 0, as in the
                    // default branch.
                    final int $$changed = n;
                    b_2.q($error, $subtitle, $message, $content, composer, $$changed);
                }
                return Unit.INSTANCE;
            default:
                final q_2 composer2 = (q_2) p1;
                final Number number2 = (Number) p2;
                if ((number2.intValue() & 0x3) == 0x2 && composer2.x()) {
                    composer2.L();
                }
                else {
                    final Function0<Unit> $error2 = this.$error;
                    final List $subtitle2 = this.$subtitle;
                    final Function1 $message2 = this.$message;
                    final UserRole $content2 = this.$content;
                    final int $$changed2 = 0;
                    b_2.q($error2, $subtitle2, $message2, $content2, composer2, $$changed2);
                }
                return Unit.INSTANCE;
        }
    }
}
