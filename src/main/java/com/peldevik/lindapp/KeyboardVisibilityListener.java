/*
 * On each global layout pass, reads the view's insets through c2.q_2.a and writes insets.a.l(8)
 * into visible. When no insets are returned, it writes true.
 */
package com.peldevik.lindapp;

import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final F0.b0_2 visible;

    public KeyboardVisibilityListener(View view, F0.b0_2 visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void onGlobalLayout() {
        int i = c2.v_2.a;
        app.viewtree.L_2 insets = c2.q_2.a(this.view);
        this.visible.setValue(Boolean.valueOf(insets != null ? insets.a.l(8) : true));
    }
}
