/*
 * Wraps a Function0 so it can be invoked as an M8.a. Each call runs the action once and returns
 * z8.p_2.a.
 */
package app.screens;

public final class InvokeAction implements M8.a {
    public final kotlin.jvm.functions.Function0 action;
    public final int mode;

    public InvokeAction(kotlin.jvm.functions.Function0 action, int i) {
        this.mode = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode value take the same path: the action runs once.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return z8.p_2.a;
            default:
                this.action.invoke();
                return z8.p_2.a;
        }
    }
}
