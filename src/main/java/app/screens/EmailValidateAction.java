/*
 * Click action that passes the current text and validity state to a three-argument callback. Kind
 * 0 tags the call EMAIL and any other kind tags it SMS.
 */
package app.screens;

public final class EmailValidateAction implements M8.a {
    public final int kind;
    public final M8.f_2 $state;
    public final F0.b0_2 $textState$inlined;
    public final F0.b0_2 $valid$inlined;

    public EmailValidateAction(M8.f_2 callback, F0.b0_2 textState, F0.b0_2 validState, int kind) {
        this.kind = kind;
        this.$state = callback;
        this.$textState$inlined = textState;
        this.$valid$inlined = validState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String str = (String) this.$textState$inlined.getValue();
                Boolean valid = (Boolean) this.$valid$inlined.getValue();
                // This call only unboxes the value: a null validity throws NullPointerException
                // here, before the callback runs.
                valid.booleanValue();
                this.$state.d(str, valid, ContactKind.EMAIL);
                return z8.p_2.a;
            }
            default: {
                String str2 = (String) this.$textState$inlined.getValue();
                Boolean valid2 = (Boolean) this.$valid$inlined.getValue();
                valid2.booleanValue();
                this.$state.d(str2, valid2, ContactKind.SMS);
                return z8.p_2.a;
            }
        }
    }
}
