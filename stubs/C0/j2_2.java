package C0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the R8 holder of material3's TextKt. R8 dropped three of Text's seventeen parameters; the $changed and
 * $default bits still count all seventeen, so the call goes to a mirror with Text's own parameter list.
 */
public final class j2_2 {
    private j2_2() {
    }

    /** Text(String, ...): fontStyle, fontFamily and textDecoration were dropped (always defaulted). */
    @SuppressWarnings("rawtypes")
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                         long letterSpacing, J1.i_2 textAlign, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, Function1 onTextLayout, y1.J_2 style, Composer composer,
                         int changed, int changed1, int defaults) {
        Mirrors.text(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
                defaults);
    }

    /** Text(AnnotatedString, ...): fontStyle, fontWeight, fontFamily and textDecoration were dropped. */
    @SuppressWarnings("rawtypes")
    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
                         J1.i_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         Map inlineContent, Function1 onTextLayout, y1.J_2 style, Composer composer, int changed,
                         int changed1, int defaults) {
        Mirrors.text(text, modifier, color, fontSize, null, null, null, letterSpacing, null, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
