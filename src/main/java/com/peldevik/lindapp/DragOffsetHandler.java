/*
 * Applies a zoom factor and a pan delta to a RotatableImageState. The zoom is multiplied by the
 * change and passed to D.j_2.y with limits of half and three times state.scale. Each offset axis
 * gets the pan added and is passed with ± 90% of the value K1.a.h or K1.a.g reads from bounds.b.
 */
package com.peldevik.lindapp;

public final class DragOffsetHandler implements M8.f_2 {
    public final n0.q_2 bounds;
    public final RotatableImageState state;

    public DragOffsetHandler(RotatableImageState rotatableImageState, n0.q_2 bounds) {
        this.state = rotatableImageState;
        this.bounds = bounds;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        float zoomChange = (Float) obj;
        X0.c_2 pan = (X0.c_2) obj2;
        RotatableImageState rotatableImageState = this.state;
        F0.e0_2 zoom = rotatableImageState.zoom;
        float scaledZoom = zoom.f() * zoomChange;
        float f = rotatableImageState.scale;
        // Example: with scale 2, zoom 4 and change 2, the value 8 is passed with limits 1.0 and
        // 6.0.
        zoom.i(D.j_2.y(scaledZoom, f * 0.5f, f * 3.0f));
        n0.q_2 bounds = this.bounds;
        // If K1.a.h returns 1000, X is passed with limits of -900 and 900.
        float maxX = K1.a.h(bounds.b) * 0.9f;
        float maxY = K1.a.g(bounds.b) * 0.9f;
        F0.i0_2 offset = rotatableImageState.offset;
        float currentX = X0.c_2.e(((X0.c_2) offset.getValue()).a);
        float newX = D.j_2.y(X0.c_2.e(pan.a) + currentX, -maxX, maxX);
        float currentY = X0.c_2.f(((X0.c_2) offset.getValue()).a);
        long packedOffset = z5.b_2.e(newX, D.j_2.y(X0.c_2.f(pan.a) + currentY, -maxY, maxY));
        offset.setValue(new X0.c_2(packedOffset));
        return z8.p_2.a;
    }
}
