package app.screens;

public final class EmailSubmitAction implements M8.a {
    public final int kind;
    public final M8.f_2 $state;
    public final F0.b0_2 $textState$inlined;

    public EmailSubmitAction(M8.f_2 callback, F0.b0_2 textState, int kind) {
        this.kind = kind;
        this.$state = callback;
        this.$textState$inlined = textState;
    }

    /**
     * Both kinds pass the current text with validity forced to true. Only the ContactKind differs:
     * EMAIL for kind 0, SMS otherwise.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$state.d((String) this.$textState$inlined.getValue(), Boolean.TRUE, ContactKind.EMAIL);
                return z8.p_2.a;
            default:
                this.$state.d((String) this.$textState$inlined.getValue(), Boolean.TRUE, ContactKind.SMS);
                return z8.p_2.a;
        }
    }
}
