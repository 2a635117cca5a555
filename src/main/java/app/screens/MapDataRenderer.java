/*
 * Composable restart lambda that keeps every argument of ComposeHelpers.AddCamloc and replays the
 * call when the composer asks for a redraw. The clinic list, location, online flag, disclaimer
 * state, two mutable states, query text, guide object, nine callbacks and a timeout are stored at
 * construction and forwarded unchanged. Only the change flags are recomputed, from a fixed
 * constant.
 */
package app.screens;

import android.location.Location;

import java.util.List;

import runtime.Composer;
import runtime.ComposerStateKt;
import runtime.MutableState;
import runtime.MutableState2;
import functions.Function0;
import functions.Function1;
import functions.SuspendFunction2;
import app.compose.helpers.ComposeHelpers;
import app.imaging.MapDisclaimerState;
import app.util2.ClinicsMapGuide;
import core.Unit;

public final class MapDataRenderer implements SuspendFunction2 {
    /**
     * Received as the constructor's second-to-last argument but passed to AddCamloc just before
     * the composer.
     */
    public final long timeoutMs;
    public final List items;
    public final Location location;
    public final boolean isOnline;
    public final MapDisclaimerState filter;
    public final MutableState2 sortOrder;
    public final String query;
    public final MutableState userProfile;
    public final ClinicsMapGuide settings;
    /**
     * The four Function1 and five Function0 callbacks share types within each group, so swapping
     * two of them still compiles. Their order must follow AddCamloc's parameters exactly.
     */
    public final Function1 onRetry;
    public final Function1 onSelect;
    public final Function1 onCancel;
    public final Function1 onConfirm;
    public final Function0 onShow;
    public final Function0 onHide;
    public final Function0 onClear;
    public final Function0 onLoad;
    public final Function0 onDone;

    /**
     * The trailing changed argument is dropped; a fixed value is used for the flags instead.
     */
    public MapDataRenderer(List list, Location location, boolean z, MapDisclaimerState mapDisclaimerState, MutableState2 mutableState2, String str, MutableState mutableState, ClinicsMapGuide sessionState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, long j, int changed) {
        this.items = list;
        this.location = location;
        this.isOnline = z;
        this.filter = mapDisclaimerState;
        this.sortOrder = mutableState2;
        this.query = str;
        this.userProfile = mutableState;
        this.settings = sessionState;
        this.onRetry = function1;
        this.onSelect = function12;
        this.onCancel = function13;
        this.onConfirm = function14;
        this.onShow = function0;
        this.onHide = function02;
        this.onClear = function03;
        this.onLoad = function04;
        this.onDone = function05;
        this.timeoutMs = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from a fixed constant, not from the caller's value; the unboxed int from
        // the composer is ignored.
        int updateChangedFlags = ComposerStateKt.updateChangedFlags(16777217);
        ComposeHelpers.AddCamloc(this.items, this.location, this.isOnline, this.filter, this.sortOrder, this.query, this.userProfile, this.settings, this.onRetry, this.onSelect, this.onCancel, this.onConfirm, this.onShow, this.onHide, this.onClear, this.onLoad, this.onDone, this.timeoutMs, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
