// Stand-in for maps-compose's InputHandler node setters under their minified name V7.c_2: each field sets one handler
// of the node (circle, ground overlay, polygon and polyline click; marker click, info-window click, close and long
// click; marker drag, drag end, drag start), as the composer's updater calls it.
package V7;

import com.google.maps.android.compose.InputHandlerNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 {
    private c_2() {
    }

    public static final Function2 e = (node, v) -> { ((InputHandlerNode) node).setOnCircleClick((Function1) v); return Unit.INSTANCE; };
    public static final Function2 f = (node, v) -> { ((InputHandlerNode) node).setOnGroundOverlayClick((Function1) v); return Unit.INSTANCE; };
    public static final Function2 X = (node, v) -> { ((InputHandlerNode) node).setOnPolygonClick((Function1) v); return Unit.INSTANCE; };
    public static final Function2 Y = (node, v) -> { ((InputHandlerNode) node).setOnPolylineClick((Function1) v); return Unit.INSTANCE; };
    public static final Function2 Z = (node, v) -> { ((InputHandlerNode) node).setOnMarkerClick((Function1) v); return Unit.INSTANCE; };
    public static final Function2 c0 = (node, v) -> { ((InputHandlerNode) node).setOnInfoWindowClick((Function1) v); return Unit.INSTANCE; };
    public static final Function2 d0 = (node, v) -> { ((InputHandlerNode) node).setOnInfoWindowClose((Function1) v); return Unit.INSTANCE; };
    public static final Function2 e0 = (node, v) -> { ((InputHandlerNode) node).setOnInfoWindowLongClick((Function1) v); return Unit.INSTANCE; };
    public static final Function2 f0 = (node, v) -> { ((InputHandlerNode) node).setOnMarkerDrag((Function1) v); return Unit.INSTANCE; };
    public static final Function2 c = (node, v) -> { ((InputHandlerNode) node).setOnMarkerDragEnd((Function1) v); return Unit.INSTANCE; };
    public static final Function2 d = (node, v) -> { ((InputHandlerNode) node).setOnMarkerDragStart((Function1) v); return Unit.INSTANCE; };
}
