package O

/**
 * Stand-in for the R8 holder of the font factory (FontKt) and of maps-compose's InputHandler; its other members are
 * not here.
 */
object e {
    /** Font(resId, weight). */
    @JvmStatic
    fun c(resId: Int, weight: D1.z_2): D1.E_2 = D1.E_2(resId, weight, D1.y_2())

    /**
     * maps-compose's InputHandler with the six marker handlers the clustering composable passes (click, info-window
     * click and long click, drag, drag end, drag start).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        onMarkerClick: Function1<*, *>,
        onInfoWindowClick: Function1<*, *>,
        onInfoWindowLongClick: Function1<*, *>,
        onMarkerDrag: Function1<*, *>,
        onMarkerDragEnd: Function1<*, *>,
        onMarkerDragStart: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) = C0.callComposable(composer) {
        com.google.maps.android.compose.InputHandler(
            onMarkerClick = onMarkerClick as (com.google.android.gms.maps.model.Marker) -> Boolean,
            onInfoWindowClick = onInfoWindowClick as (com.google.android.gms.maps.model.Marker) -> Unit,
            onInfoWindowLongClick = onInfoWindowLongClick as (com.google.android.gms.maps.model.Marker) -> Unit,
            onMarkerDrag = onMarkerDrag as (com.google.android.gms.maps.model.Marker) -> Unit,
            onMarkerDragEnd = onMarkerDragEnd as (com.google.android.gms.maps.model.Marker) -> Unit,
            onMarkerDragStart = onMarkerDragStart as (com.google.android.gms.maps.model.Marker) -> Unit
        )
    }
}
