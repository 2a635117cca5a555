// maps-compose's map composition (GoogleMap's newComposition; MapApplier, MapUpdater and MapClickListenerUpdater are
// Kotlin-internal, which Java reaches) for the stand-ins of mapscompose: the map's content composed over MapApplier,
// the map kept up to date with the current arguments, and the camera position state provided to the content.
package mapscompose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.CameraPositionStateKt;
import com.google.maps.android.compose.MapApplier;
import com.google.maps.android.compose.MapClickListenersKt;
import com.google.maps.android.compose.MapUpdaterKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapCompositions {
    private MapCompositions() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Composition compose(GoogleMap map, MapView mapView, CompositionContext parent, MapClickListeners listeners,
            State<?> contentDescription, State<?> cameraState, State<?> contentPadding, State<?> locationSource,
            State<?> properties, State<?> uiSettings, State<?> content) {
        // MapApplier gets a fresh library MapClickListeners, and the body below copies every stub
        // listener state into it on each composition. GoogleMap instead hands MapApplier the
        // MapClickListeners it remembers itself.
        com.google.maps.android.compose.MapClickListeners mapListeners = new com.google.maps.android.compose.MapClickListeners();
        Composition composition = CompositionKt.Composition(new MapApplier(map, mapView, mapListeners), parent);
        Function2<Composer, Integer, Unit> body = (composer, changed) -> {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The listener states are read here, so a new listener composes this again and reaches the map.
            mapListeners.setIndoorStateChangeListener(listeners.getIndoorStateChangeListener().getValue());
            mapListeners.setOnMapClick((kotlin.jvm.functions.Function1) listeners.getOnMapClick().getValue());
            mapListeners.setOnMapLongClick((kotlin.jvm.functions.Function1) listeners.getOnMapLongClick().getValue());
            mapListeners.setOnMapLoaded((kotlin.jvm.functions.Function0) listeners.getOnMapLoaded().getValue());
            mapListeners.setOnMyLocationButtonClick((kotlin.jvm.functions.Function0) listeners.getOnMyLocationButtonClick().getValue());
            mapListeners.setOnMyLocationClick((kotlin.jvm.functions.Function1) listeners.getOnMyLocationClick().getValue());
            mapListeners.setOnPOIClick((kotlin.jvm.functions.Function1) listeners.getOnPoiClick().getValue());
            CameraPositionState camera = (CameraPositionState) cameraState.getValue();
            MapUpdaterKt.MapUpdater(false, (String) contentDescription.getValue(), camera,
                    (PaddingValues) contentPadding.getValue(), (LocationSource) locationSource.getValue(),
                    (com.google.maps.android.compose.MapProperties) properties.getValue(),
                    (com.google.maps.android.compose.MapUiSettings) uiSettings.getValue(), composer, 0, 0);
            MapClickListenersKt.MapClickListenerUpdater(composer, 0);
            Function2 mapContent = (Function2) content.getValue();
            if (mapContent != null) {
                CompositionLocalKt.CompositionLocalProvider(
                        CameraPositionStateKt.getLocalCameraPositionState().provides(camera), mapContent, composer, 0);
            }
            return Unit.INSTANCE;
        };
        composition.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1024452006, true, body));
        return composition;
    }
}
