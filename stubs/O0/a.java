// Stand-in for maps-compose's InputHandler node factory under its minified name O0.a (kind 1): the node with the six
// marker handlers (click, info-window click, info-window long click, drag, drag end, drag start).
package O0;

import com.google.maps.android.compose.InputHandlerNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a implements Function0<Object> {
    private final Function1 onMarkerClick;
    private final Function1 onInfoWindowClick;
    private final Function1 onInfoWindowLongClick;
    private final Function1 onMarkerDrag;
    private final Function1 onMarkerDragEnd;
    private final Function1 onMarkerDragStart;

    public a(Function1 onMarkerClick, Function1 onInfoWindowClick, Function1 onInfoWindowLongClick, Function1 onMarkerDrag,
             Function1 onMarkerDragEnd, Function1 onMarkerDragStart, int kind) {
        this.onMarkerClick = onMarkerClick;
        this.onInfoWindowClick = onInfoWindowClick;
        this.onInfoWindowLongClick = onInfoWindowLongClick;
        this.onMarkerDrag = onMarkerDrag;
        this.onMarkerDragEnd = onMarkerDragEnd;
        this.onMarkerDragStart = onMarkerDragStart;
    }

    @Override
    public Object invoke() {
        return new InputHandlerNode(null, null, null, null, onMarkerClick, onInfoWindowClick, null, onInfoWindowLongClick,
                onMarkerDrag, onMarkerDragEnd, onMarkerDragStart);
    }
}
