/*
 * Draws one outlined button of a segmented row, where mode is this button's position in the row.
 * It remembers a click action that selects the position and runs that item's action. It rounds
 * only the row's outer corners and colors the button by whether the shared selection state equals
 * its position. It then passes the title, position and labels to the button content.
 */
package app.ui.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.ButtonColors;
import app.common.ButtonStyles;
import androidx.compose.material3.ButtonKt;
import C0.n0_2;
import C0.l0_2;
import app.ui.graphics.ColorValues;
import app.ui.runtime.ComposableLambdas;
import androidx.compose.ui.graphics.Shape;
import shape.RoundedShapes;
import androidx.compose.material3.ButtonDefaults;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemRowContent implements Function2 {

    public final int mode;
    public final List items;
    public final float width;
    public final float spacing;
    public final List alignments;
    public final MutableIntState state;
    public final List labels;
    public final String title;

    public ItemRowContent(
            int uuid,
            List degrees,
            float width,
            float spacing,
            List alignments,
            MutableIntState selection,
            List labelByIndex,
            String label) {
        this.mode = uuid;

        this.items = degrees;
        this.width = width;
        this.spacing = spacing;
        this.alignments = alignments;
        this.state = selection;
        this.labels = labelByIndex;
        this.title = label;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When the caller reports that nothing changed and the composer is skipping, the group is
        // skipped and no button is emitted on this pass.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(609852283);
            int uuid = this.mode;
            boolean zChanged = composer.changed(uuid);

            // click action, remembered per index and item list
            List degrees = this.items;
            // The action is rebuilt only when the position or the item list changes; a new
            // selection state object on its own does not rebuild it.
            boolean boundsChanged = zChanged | composer.changed(degrees);
            Object next = composer.rememberedValue();
            MutableIntState selection = this.state;
            if (boundsChanged || next == Composer.Companion.getEmpty()) {
                next = new IndexedAction(uuid, degrees, selection);
                composer.updateRememberedValue(next);
            }
            Function0 function0 = (Function0) next;
            composer.endReplaceGroup();

            Modifier a2 = androidx.compose.foundation.layout.c_2.a(Modifier.Companion, this.width, Float.NaN);

            // Only the outer edges of the first and last item are rounded.
            int size = this.alignments.size();
            float spacing = this.spacing;
            Shape padding;
            if (uuid == 0) {
                float zero = 0;
                padding = RoundedShapes.rounded(spacing, zero, zero, spacing);
            } else if (uuid == size - 1) {
                float zero = 0;
                padding = RoundedShapes.rounded(zero, spacing, spacing, zero);
            } else {
                float zero = 0;
                padding = RoundedShapes.rounded(zero, zero, zero, zero);
            }

            // Reading the selection during composition makes the button recompose whenever the
            // selection changes, so its colors follow the current choice.
            int selected = selection.getIntValue();
            composer.startReplaceGroup(2072198418);
            ButtonColors a3;
            // Selected and unselected buttons differ only in which color from the consumed
            // composition local is passed as the second argument.
            if (selected == uuid) {
                composer.startReplaceGroup(-864487531);
                ButtonDefaults token = ButtonStyles.token;
                a3 = ButtonStyles.colors(ColorValues.defaultColor, ((l0_2) composer.consume(n0_2.a)).a, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-864329710);
                ButtonDefaults token = ButtonStyles.token;
                a3 = ButtonStyles.colors(ColorValues.defaultColor, ((l0_2) composer.consume(n0_2.a)).s, composer);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();

            ButtonKt.OutlinedButton(function0, a2, false, padding, a3, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdas.create(-670684682, new LabeledIconButtonContent(title, uuid, labels), composer), composer, 805306416, 484);
        }
        return Unit.INSTANCE;
    }
}
