/*
 * Click action that passes the current value of a text state to a one-argument callback.
 */
package app.screens;

public final class TextSubmitAction implements M8.a {
    public final int kind;
    public final M8.c_2 callback;
    public final F0.b0_2 text;

    public TextSubmitAction(M8.c_2 callback, F0.b0_2 text, int index) {
        this.kind = index;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // All three kinds make the same call, so kind does not change the behaviour; the text is
        // read when the action runs, not when it is built.
        switch (this.kind) {
            case 0:
                this.callback.invoke((String) this.text.getValue());
                return z8.p_2.a;
            case 1:
                this.callback.invoke((String) this.text.getValue());
                return z8.p_2.a;
            default:
                this.callback.invoke((String) this.text.getValue());
                return z8.p_2.a;
        }
    }
}
