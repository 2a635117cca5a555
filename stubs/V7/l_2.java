// maps-compose's LocalCameraPositionState under its minified name V7.l_2.a.
package V7;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.CameraPositionStateKt;

public final class l_2 {
    private l_2() {
    }

    public static final ProvidableCompositionLocal<CameraPositionState> a =
            CameraPositionStateKt.getLocalCameraPositionState();
}
