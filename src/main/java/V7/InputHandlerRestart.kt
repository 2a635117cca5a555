// Restart block of ClinicSupportUtils.mapListenerNode (maps-compose's InputHandler) under its minified name V7.x_2.
package V7

class x_2(
    private val onMarkerClick: N1.o_2?,
    private val onInfoWindowClick: N1.o_2?,
    private val onInfoWindowLongClick: N1.o_2?,
    private val onMarkerDrag: N1.o_2?,
    private val onMarkerDragEnd: N1.o_2?,
    private val onMarkerDragStart: N1.o_2?,
    private val changed: Int,
) : M8.e {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        app.clinic.support.ClinicSupportUtils.mapListenerNode(
            onMarkerClick, onInfoWindowClick, onInfoWindowLongClick, onMarkerDrag, onMarkerDragEnd, onMarkerDragStart,
            composer as F0.q_2, F0.e.X(changed or 1),
        )
        return z8.p_2.a
    }
}
