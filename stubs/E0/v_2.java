/*
 * Fields a to o each wrap one TypographyTokens text style in a J_2, in alphabetical order of the
 * style names.
 */
package E0;

import androidx.compose.material3.tokens.TypographyTokens;
import y1.J_2;

/** Stand-in for material3's TypographyTokens under its R8 name: the 15 default text styles, alphabetical. */
public final class v_2 {
    public static final J_2 a = new J_2(TypographyTokens.INSTANCE.getBodyLarge());
    public static final J_2 b = new J_2(TypographyTokens.INSTANCE.getBodyMedium());
    public static final J_2 c = new J_2(TypographyTokens.INSTANCE.getBodySmall());
    public static final J_2 d = new J_2(TypographyTokens.INSTANCE.getDisplayLarge());
    public static final J_2 e = new J_2(TypographyTokens.INSTANCE.getDisplayMedium());
    public static final J_2 f = new J_2(TypographyTokens.INSTANCE.getDisplaySmall());
    public static final J_2 g = new J_2(TypographyTokens.INSTANCE.getHeadlineLarge());
    public static final J_2 h = new J_2(TypographyTokens.INSTANCE.getHeadlineMedium());
    public static final J_2 i = new J_2(TypographyTokens.INSTANCE.getHeadlineSmall());
    public static final J_2 j = new J_2(TypographyTokens.INSTANCE.getLabelLarge());
    public static final J_2 k = new J_2(TypographyTokens.INSTANCE.getLabelMedium());
    public static final J_2 l = new J_2(TypographyTokens.INSTANCE.getLabelSmall());
    public static final J_2 m = new J_2(TypographyTokens.INSTANCE.getTitleLarge());
    public static final J_2 n = new J_2(TypographyTokens.INSTANCE.getTitleMedium());
    public static final J_2 o = new J_2(TypographyTokens.INSTANCE.getTitleSmall());

    private v_2() {
    }
}
