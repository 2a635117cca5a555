package T1;

import androidx.core.content.res.CamColor;

/**
 * Stand-in for androidx.core's CamColor under its R8 name: b = fromColorInViewingConditions, whose
 * real member is package-private. Only the default viewing conditions (l_2.k) occur; the HCT output
 * (hue, chroma, tone) is filled by the public getM3HCTfromColor, which works in those conditions.
 */
public final class a {
    private a() {}

    public static void b(int color, l_2 conditions, float[] outCam, float[] outHct) {
        if (conditions != l_2.k || outCam != null) throw new IllegalArgumentException("default viewing conditions only");
        CamColor.getM3HCTfromColor(color, outHct);
    }
}
