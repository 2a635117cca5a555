/*
 * Replays one of three composable calls with stored arguments, chosen by kind. Kind 0 draws a text
 * label, kind 1 draws slider controls, and kind 2, or any other kind, builds the item list. The
 * five stored objects are untyped and cast per kind, so a constructor's arguments must match the
 * types its kind expects, or invoke throws ClassCastException.
 */
package app.ui.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.style.TextAlign;
import app.common.AppHelpers;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.helpers.UiHelpers;
import app.ui.model.SliderHolder;
import androidx.compose.ui.text.TextStyle;
import app.ui.text.TextItems;

import com.peldevik.lindapp.LoadState;
import com.peldevik.lindapp.UserRole;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// kind 0, 1, 2
public final class MultiAction implements Function2 {

    public final int kind;
    public final Serializable payload;

    public final Object source;
    public final Object modifier;
    public final Object callback;
    public final Object extra;

    public MultiAction(Object payload, Object source, Object modifier, Object callback, Object extra, int changedFlags, int kind) {
        this.kind = kind;
        // The payload is cast at construction, so a non-serializable payload fails here rather
        // than at invoke. A string for kind 0 and an array list for kind 2 pass, and a slider
        // holder for kind 1 must be serializable too.
        this.payload = (Serializable) payload;
        this.source = source;
        this.modifier = modifier;
        this.callback = callback;
        this.extra = extra;
    }

    public MultiAction(ArrayList list, LoadState state, Function0 action, Modifier itemModifier, UserRole others, int unusedFlags) {
        kind = 2;
        payload = list;
        source = state;
        callback = action;
        modifier = itemModifier;
        extra = others;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;

        switch (kind) {
            case 0: {
                int iA = RecomposeScopeImplKt.updateChangedFlags(3073);
                // For kind 0, the callback slot holds the font weight and the extra slot holds the
                // text alignment.
                FontWeight font = (FontWeight) callback;
                TextAlign align = (TextAlign) extra;
                TextItems.label((String) payload, (TextStyle) source, (Modifier) modifier, font, align, composer, iA);
                return Unit.INSTANCE;
            }
            case 1: {
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 first = (Function0) callback;
                Function0 second = (Function0) extra;
                // Kind 1 uses the modifier slot for a one-argument function and the source slot
                // for a callback, so these slots hold values that are not modifiers here.
                AppHelpers.controls((SliderHolder) payload, (Function0) source, (Function1) modifier, first, second, composer, iA2);
                return Unit.INSTANCE;
            }
            default: {
                int iA3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ArrayList items = (ArrayList) payload;
                Modifier itemModifier = (Modifier) modifier;
                UserRole role = (UserRole) extra;
                UiHelpers.createItems(items, (LoadState) source, (Function0) callback, itemModifier, role, composer, iA3);
                return Unit.INSTANCE;
            }
        }
    }
}
