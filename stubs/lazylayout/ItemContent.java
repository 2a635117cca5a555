package lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of one lazy item under a readable name: the provider's Item(index, key), as a composable lambda block. */
@SuppressWarnings("rawtypes")
public final class ItemContent implements Function2 {
    private final int index;
    private final Object key;
    private final LazyLayoutItemProvider itemProvider;

    public ItemContent(int index, Object key, LazyLayoutItemProvider itemProvider) {
        this.index = index;
        this.key = key;
        this.itemProvider = itemProvider;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            itemProvider.Item(index, key, c, 0);
        }
        return Unit.INSTANCE;
    }
}
