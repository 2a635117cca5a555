/*
 * Re-invocation lambda that forwards its captured title, view model, callbacks, state and ints,
 * with the composer, to CommonUtils.loginScreen and returns Unit.
 */
package app.screens;

import app.util3.CommonUtils;

import com.peldevik.lindapp.LoadState;

public final class ContactDevelopersContent implements M8.e {
    public final String title;
    public final LoadState viewModel;
    public final M8.e content;
    public final M8.a onBack;
    public final M8.c_2 onSend;
    public final R0.q_2 state;
    public final int flags;
    public final int extra;

    public ContactDevelopersContent(String title, LoadState loadState, M8.e content, M8.a onBack, M8.c_2 onSend, R0.q_2 state, int flags, int extra) {
        this.title = title;
        this.viewModel = loadState;
        this.content = content;
        this.onBack = onBack;
        this.onSend = onSend;
        this.state = state;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).getClass();
        // Only flags gets bit 0 ORed in before F0.e.X; extra is passed through unchanged.
        int updated = F0.e.X(1 | this.flags);
        R0.q_2 state = this.state;
        int extra = this.extra;
        // The M8 fields are cast to the Kotlin function types loginScreen takes, so each stored
        // object must implement the matching FunctionN or the cast throws ClassCastException.
        CommonUtils.loginScreen(this.title, this.viewModel, (kotlin.jvm.functions.Function2) this.content, (kotlin.jvm.functions.Function0) this.onBack, (kotlin.jvm.functions.Function1) this.onSend, state, composer, updated, extra);
        return z8.p_2.a;
    }
}
