/*
 * a() unregisters the KeyboardVisibilityListener from the stored view's ViewTreeObserver, so
 * layout callbacks stop updating its state.
 */
package com.peldevik.lindapp;

import android.view.View;

public final class ListenerDisposable implements F0.H_2 {
    public final View view;
    public final KeyboardVisibilityListener listener;

    public ListenerDisposable(View view, KeyboardVisibilityListener keyboardVisibilityListener) {
        this.view = view;
        this.listener = keyboardVisibilityListener;
    }

    @Override
    public final void a() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.listener);
    }
}
