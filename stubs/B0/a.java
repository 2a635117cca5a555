// Stand-in for a merged lambda class under its minified name B0.a (the second argument picks which). Kind 19: the
// maps-compose applier's attachClickListeners, which the clustering composable calls to take the map's listeners back.
// Kind 17: a map node's factory as the composer creates the node (the value is the factory).
package B0;

import com.google.maps.android.compose.MapApplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a implements M8.a {
    private final Object value;
    private final int kind;

    public a(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 17) return ((Function0<?>) value).invoke();
        if (kind != 19) throw new IllegalArgumentException("kind " + kind);
        ((MapApplier) value).attachClickListeners$maps_compose_release();
        return Unit.INSTANCE;
    }
}
