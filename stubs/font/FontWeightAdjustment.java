package font;

import android.content.Context;
import android.os.Build;

/** The platform's font weight adjustment under a readable name (Configuration.fontWeightAdjustment, API 31 on). */
public final class FontWeightAdjustment {
    public static final FontWeightAdjustment INSTANCE = new FontWeightAdjustment();

    private FontWeightAdjustment() {
    }

    public int fontWeightAdjustment(Context context) {
        return Build.VERSION.SDK_INT >= 31 ? context.getResources().getConfiguration().fontWeightAdjustment : 0;
    }
}
