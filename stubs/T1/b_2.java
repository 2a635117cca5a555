package T1;

import androidx.core.content.res.CamColor;

/** Stand-in for androidx.core's CamUtils under its R8 name: e = lStarFromInt (package-private there). */
public final class b_2 {
    private b_2() {}

    public static float e(int argb) {
        float[] hct = new float[3];
        CamColor.getM3HCTfromColor(argb, hct);
        return hct[2];
    }
}
