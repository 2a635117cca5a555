package app.ui.slider;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The button content of ItemRowContent as a composable lambda (RowScope, composer, changed): the composable
 * LabeledIconButtonContent (LabeledIconButtonContent.kt) with the tab's title, index and icons.
 */
public final class LabeledIconButtonContent implements Function3<RowScope, Composer, Integer, Unit> {

    public final String title;
    public final int index;
    public final List icons;

    public LabeledIconButtonContent(String title, int index, List icons) {
        this.title = title;
        this.index = index;
        this.icons = icons;
    }

    @Override
    public final Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Only the scope's bits are handed on; the captured values are compared by the composable itself.
        LabeledIconButtonContentKt.LabeledIconButtonContent(scope, title, index, icons, composer, changed & 14);
        return Unit.INSTANCE;
    }
}
