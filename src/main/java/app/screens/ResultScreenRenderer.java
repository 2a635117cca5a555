/*
 * Composable restart lambda that holds the full argument list of ResultScreenSection.render and
 * replays it when the composer asks for a redraw. It stores two bitmaps, a title, four booleans
 * plus an expanded flag, role, load, session and filter state, twelve no-argument callbacks and
 * four int flag words. On each call three of the flag words go through updateChangedFlags, and the
 * default flags are passed unchanged.
 */
package app.screens;

import android.graphics.Bitmap;

import com.peldevik.lindapp.LoadState;
import com.peldevik.lindapp.UserRole;

import runtime.Composer;
import runtime.ComposerStateKt;
import functions.Function0;
import functions.SuspendFunction2;
import app.callbacks.ResultFilterState;
import app.util2.SessionState;
import core.Unit;

public final class ResultScreenRenderer implements SuspendFunction2 {
    /**
     * First changed word; bit 0 is forced on before recomputing. Example: 6 becomes 6 | 1 = 7,
     * which is then passed to updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second and third words go through updateChangedFlags without the extra bit.
     */
    public final int changedFlags2;
    public final int changedFlags3;
    /**
     * Passed to render exactly as stored, without any update.
     */
    public final int defaultFlags;
    public final Bitmap bitmap;
    public final String title;
    public final Bitmap overlayBitmap;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final UserRole config;
    public final boolean isLoading;
    public final boolean hasError;
    public final LoadState errorInfo;
    public final SessionState surgeon;
    public final ResultFilterState filterState;
    public final boolean isExpanded;
    /**
     * All twelve callbacks have the same type, so their order is kept only by position.
     * Constructor, fields and the render call must list A through L in the same order.
     */
    public final Function0 onClickA;
    public final Function0 onClickB;
    public final Function0 onClickC;
    public final Function0 onClickD;
    public final Function0 onClickE;
    public final Function0 onClickF;
    public final Function0 onClickG;
    public final Function0 onClickH;
    public final Function0 onClickI;
    public final Function0 onClickJ;
    public final Function0 onClickK;
    public final Function0 onClickL;

    /**
     * Parameter order is the same as the render argument order, with the four int words last.
     */
    public ResultScreenRenderer(Bitmap bitmap, String str, Bitmap bitmap2, boolean z, boolean z2, UserRole userRole, boolean z3, boolean z4, LoadState loadState, SessionState sessionState, ResultFilterState resultFilterState, boolean z5, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, int i, int i2, int i3, int i4) {
        this.bitmap = bitmap;
        this.title = str;
        this.overlayBitmap = bitmap2;
        this.isVisible = z;
        this.isEnabled = z2;
        this.config = userRole;
        this.isLoading = z3;
        this.hasError = z4;
        this.errorInfo = loadState;
        this.surgeon = sessionState;
        this.filterState = resultFilterState;
        this.isExpanded = z5;
        this.onClickA = function0;
        this.onClickB = function02;
        this.onClickC = function03;
        this.onClickD = function04;
        this.onClickE = function05;
        this.onClickF = function06;
        this.onClickG = function07;
        this.onClickH = function08;
        this.onClickI = function09;
        this.onClickJ = function010;
        this.onClickK = function011;
        this.onClickL = function012;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.changedFlags3 = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposerStateKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = ComposerStateKt.updateChangedFlags(this.changedFlags2);
        int updateChangedFlags3 = ComposerStateKt.updateChangedFlags(this.changedFlags3);
        // Local copies are plain aliases of the fields; the values passed are identical.
        UserRole userRole = this.config;
        ResultFilterState resultFilterState = this.filterState;
        Function0 function0 = this.onClickL;
        int i = this.defaultFlags;
        ResultScreenSection.render(this.bitmap, this.title, this.overlayBitmap, this.isVisible, this.isEnabled, userRole, this.isLoading, this.hasError, this.errorInfo, this.surgeon, resultFilterState, this.isExpanded, this.onClickA, this.onClickB, this.onClickC, this.onClickD, this.onClickE, this.onClickF, this.onClickG, this.onClickH, this.onClickI, this.onClickJ, this.onClickK, function0, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, i);
        return Unit.INSTANCE;
    }
}
