/*
 * Builds one surface through R1_2.a and fills it with a SheetItemContent that carries the nine
 * captured values plus text styles read from the composer. A low-two-bit test on the second
 * argument, the same one ContentSectionLambda uses, decides whether to call composer.L() instead
 * of building anything.
 */
package app.callbacks;

import C0.R1_2;
import C0.r2_2;
import C0.s2_2;
import C0.x1_2;
import C0.y1_2;
import F0.T0_2;
import F0.b0_2;
import N0.b_2;
import R0.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s0.d_2;
import y1.J_2;

import java.util.List;

public final class ContentSurfaceLambda implements Function2 {
    public final boolean $interactionEnabled;
    public final String $title;
    public final int $CURSOR;
    public final b0_2 $pulseScale;
    public final String $subtitle;
    public final b0_2 $pulseElevation;
    public final b0_2 $trailingIconScale;
    public final List $icons;
    public final List $actions;

    public ContentSurfaceLambda(final boolean $interactionEnabled, final String $title, final int $cursor, final b0_2 $pulseScale, final String $subtitle, final b0_2 $pulseElevation, final b0_2 $trailingIconScale, final List $icons, final List $actions) {
        this.$interactionEnabled = $interactionEnabled;
        this.$title = $title;
        this.$CURSOR = $cursor;
        this.$pulseScale = $pulseScale;
        this.$subtitle = $subtitle;
        this.$pulseElevation = $pulseElevation;
        this.$trailingIconScale = $trailingIconScale;
        this.$icons = $icons;
        this.$actions = $actions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        F0.q_2 composer = (F0.q_2) p1;
        Number number = (Number) p2;
        // A second argument whose low two bits are 2, for example 2 or 6, skips the build only
        // when composer.x() also returns true.
        if ((number.intValue() & 0x3) == 0x2 && composer.x()) {
            composer.L();
        }
        else {
            // Both styles come from the same key, read twice through composer.k. Field f is used
            // for the title and field k for the subtitle, and only each style's a field reaches
            // SheetItemContent.
            final T0_2 typographyKey = s2_2.a;
            final J_2 titleStyle = ((r2_2) composer.k(typographyKey)).f;
            final J_2 subtitleStyle = ((r2_2) composer.k(typographyKey)).k;
            final q_2 modifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.t(false));
            final x1_2 shapes = (x1_2) composer.k(y1_2.a);
            final d_2 shape = shapes.d;
            final float elevation = C0.a.a;

            final boolean b = this.$interactionEnabled;
            final String $title = this.$title;
            final int $CURSOR = this.$CURSOR;
            final b0_2 pulseScale = this.$pulseScale;
            final String $subtitle = this.$subtitle;
            final b0_2 pulseElevation = this.$pulseElevation;
            final b0_2 trailingIconScale = this.$trailingIconScale;
            final List $icons = this.$icons;
            final List $actions = this.$actions;
            // The three b0_2 fields are cast to androidx.compose.runtime.MutableState, so each
            // must implement that interface or a ClassCastException is thrown here. The content
            // lambda is wrapped by b_2.b together with the composer before R1_2.a receives it.
            R1_2.a(modifier, shape, 0L, 0L, elevation, 0.0f, null, b_2.b(-223929973, new SheetItemContent(b, $title, titleStyle.a, $CURSOR, (androidx.compose.runtime.MutableState) pulseScale, $subtitle, subtitleStyle.a, (androidx.compose.runtime.MutableState) pulseElevation, (androidx.compose.runtime.MutableState) trailingIconScale, $icons, $actions), composer), composer, 12582918, 108);
        }
        return Unit.INSTANCE;
    }
}
