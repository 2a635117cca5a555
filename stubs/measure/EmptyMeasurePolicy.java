package measure;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

/** A readable name of the empty Box's measure policy (a node that takes its minimum size). */
public final class EmptyMeasurePolicy {
    public static final MeasurePolicy INSTANCE = BoxKt.getEmptyBoxMeasurePolicy();

    private EmptyMeasurePolicy() {
    }
}
