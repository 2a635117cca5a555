/*
 * Holds every argument of OnboardingBottomBar (a title, a bitmap, session state, a
 * ResultFilterState, five no-argument callbacks and a modifier) and re-issues that call with the
 * Composer passed to invoke. The five callbacks are forwarded in constructor order, so swapping
 * two constructor arguments silently swaps which parameter receives each action.
 */
package app.callbacks;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import bottombar.OnboardingBottomBarKt;
import app.util2.SessionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardRenderer implements Function2 {
    public final String title;
    public final Bitmap bitmap;
    public final SessionState info;
    /**
     * Holds the ResultFilterState given to the constructor, which invoke forwards as the fourth
     * argument.
     */
    public final ResultFilterState style;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Function0 onFifth;
    public final Modifier modifier;
    public final int flags;

    public CardRenderer(String str, Bitmap bitmap, SessionState sessionState, ResultFilterState resultInfo, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Modifier modifier, int i) {
        this.title = str;
        this.bitmap = bitmap;
        this.info = sessionState;
        this.style = resultInfo;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onThird = function03;
        this.onFourth = function04;
        this.onFifth = function05;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored flags is set before F0.e.X, so a stored 0 becomes 1, while the field
        // itself keeps its constructed value.
        int updateChangedFlags = F0.e.X(this.flags | 1);
        ResultFilterState resultInfo = this.style;
        Function0 function0 = this.onFifth;
        Modifier modifier = this.modifier;
        OnboardingBottomBarKt.OnboardingBottomBar(this.title, this.bitmap, this.info, resultInfo, this.onPrimary, this.onSecondary, this.onThird, this.onFourth, function0, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
