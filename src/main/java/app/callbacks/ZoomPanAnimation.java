/*
 * Applies one zoom-and-pan gesture step to shared state. The scale is multiplied by the incoming
 * factor and clamped to 1..3; for example, 2.5 times 1.5 gives 3.75, which becomes 3. The stored
 * offset is then moved by the pan and clamped to a range that grows with the new scale.
 */
package app.callbacks;

import app.geometry.OffsetFactory;
import app.util.UiUtils;
import app.zoom.ZoomContainer;

public final class ZoomPanAnimation implements M8.f_2 {
    public final ZoomContainer size;
    public final F0.e0_2 scale;
    public final F0.b0_2 offset;

    public ZoomPanAnimation(ZoomContainer size, F0.e0_2 floatState, F0.b0_2 mutableState) {
        this.size = size;
        this.scale = floatState;
        this.offset = mutableState;
    }

    @Override
    public final Object d(Object value, Object pan, Object rotation) {
        float floatValue = ((Float) value).floatValue();
        X0.c_2 panOffset = (X0.c_2) pan;
        ((Float) rotation).floatValue();
        F0.e0_2 floatState = this.scale;
        floatState.i(UiUtils.clamp(floatState.f() * floatValue, 1.0f, 3.0f));
        // The scale is updated before the bounds are computed, so the bounds use the new zoom.
        // With scale 2 and 1000 from K1.a.h, maxX = (2 - 1) * 1000 / 2 = 500; at scale 1 both
        // bounds are 0, so the offset is pinned to zero.
        float divisor = 2;
        // Largest allowed pan in each direction for the current zoom.
        float maxX = (floatState.f() - 1.0f) * K1.a.h(this.size.containerSize) / divisor;
        float maxY = (floatState.f() - 1.0f) * K1.a.g(this.size.containerSize) / divisor;
        F0.b0_2 mutableState = this.offset;
        float currentX = X0.c_2.e(((X0.c_2) mutableState.getValue()).a);
        float clampedX = UiUtils.clamp(X0.c_2.e(panOffset.a) + currentX, -maxX, maxX);
        float currentY = X0.c_2.f(((X0.c_2) mutableState.getValue()).a);
        long newOffset = OffsetFactory.offsetOf(clampedX, UiUtils.clamp(X0.c_2.f(panOffset.a) + currentY, -maxY, maxY));
        mutableState.setValue(new X0.c_2(newOffset));
        return z8.p_2.a;
    }
}
