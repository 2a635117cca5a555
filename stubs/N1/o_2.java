// Stand-in for a merged function-reference class under its minified name N1.o_2: a reference to one of the marker
// handlers of android-maps-utils' MarkerManager (the last argument picks which), as the clustering composable hands
// them to maps-compose's InputHandler.
package N1;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.collections.MarkerManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

@SuppressWarnings("rawtypes")
public final class o_2 extends FunctionReferenceImpl implements Function1 {
    private final int kind;

    @SuppressWarnings("rawtypes")
    public o_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object marker) {
        MarkerManager manager = (MarkerManager) getBoundReceiver();
        Marker m = (Marker) marker;
        switch (kind) {
            case 2: return manager.onMarkerClick(m);
            case 3: manager.onInfoWindowClick(m); break;
            case 4: manager.onInfoWindowLongClick(m); break;
            case 5: manager.onMarkerDrag(m); break;
            case 6: manager.onMarkerDragEnd(m); break;
            case 7: manager.onMarkerDragStart(m); break;
            default: throw new IllegalArgumentException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
