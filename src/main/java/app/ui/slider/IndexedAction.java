/*
 * Click handler that captures an index and does one of two things, depending on the constructor.
 * It either selects that index and runs the list's action at that index, or reports the index
 * together with the stored target to a two-argument callback.
 */
package app.ui.slider;

import androidx.compose.runtime.MutableIntState;

import com.peldevik.lindapp.network.LindappUrl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedAction implements Function0 {

    public final int kind;
    public final int index;
    public final Object handler;
    public final Object target;

    public IndexedAction(int index, List items, MutableIntState defaultIndex) {
        kind = 0;
        this.index = index;
        handler = items;
        target = defaultIndex;
    }

    public IndexedAction(Function2 onChange, LindappUrl items, int index) {
        kind = 1;
        handler = onChange;
        target = items;
        this.index = index;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableIntState) (Object) target).setIntValue(index);
                ((Function0) ((List) (Object) handler).get(index)).invoke();
                return Unit.INSTANCE;
            default:
                ((Function2) (Object) handler).invoke((LindappUrl) (Object) target, Integer.valueOf(index));
                return Unit.INSTANCE;
        }
    }
}
