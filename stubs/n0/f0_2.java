package n0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Stand-in for the R8 holder of foundation's RowKt. */
public final class f0_2 {
    private f0_2() {
    }

    /** rowMeasurePolicy: the measure policy of an inlined Row. */
    public static MeasurePolicy b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
                                  int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
