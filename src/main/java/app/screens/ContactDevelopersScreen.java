/*
 * Composable content for the contact-developers screen in two levels that share one activity. Kind
 * 1 wraps a new kind-0 instance in SurgeonTheme through N0.b_2.b. Kind 0 remembers references to
 * the activity's onSendEmail and onBackButtonPressed and passes them to ContactDevelopersForm.
 * Both kinds call only composer.L() when the low two bits of the int argument are 2 and
 * composer.x() is true.
 */
package app.screens;

import adapters.ReferenceDispatcher;
import app.theme.SurgeonThemeKt;

import com.peldevik.lindapp.activities.ContactDevelopersActivity;

public final class ContactDevelopersScreen implements M8.e {
    public final int kind;
    public final ContactDevelopersActivity activity;

    public ContactDevelopersScreen(ContactDevelopersActivity contactDevelopersActivity, int index) {
        this.kind = index;
        this.activity = contactDevelopersActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        switch (this.kind) {
            case 0:
                // Only the two lowest bits are tested: an argument of 6 has low bits 2 and can
                // skip, while 3 cannot.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    // Each Q call is matched by a p(false) call once its cached value has been
                    // read, and this pairing has to stay in place when the steps are reordered.
                    composer.Q(-1568549917);
                    ContactDevelopersActivity contactDevelopersActivity = this.activity;
                    // The reference is rebuilt when composer.f reports a change for the activity
                    // or when G returns F0.m_2.a, and a0 stores the new one.
                    boolean sendChanged = composer.f(contactDevelopersActivity);
                    Object cachedSend = composer.G();
                    Object empty = F0.m_2.a;
                    // remembered references to the activity's send and back handlers
                    if (sendChanged || cachedSend == empty) {
                        ReferenceDispatcher sendReference = new ReferenceDispatcher(1, contactDevelopersActivity, ContactDevelopersActivity.class, "onSendEmail", "onSendEmail(Ljava/lang/String;)V", 0, 16);
                        composer.a0(sendReference);
                        cachedSend = sendReference;
                    }
                    S8.e sendFunction = (S8.e) cachedSend;
                    composer.p(false);
                    M8.c_2 onSend = (M8.c_2) sendFunction;
                    composer.Q(-1568548149);
                    boolean backChanged = composer.f(contactDevelopersActivity);
                    Object cachedBack = composer.G();
                    if (backChanged || cachedBack == empty) {
                        // The back reference uses arity 0 and the send reference arity 1, matching
                        // the no-argument and single-String signature strings.
                        ActionReference backReference = new ActionReference(0, contactDevelopersActivity, ContactDevelopersActivity.class, "onBackButtonPressed", "onBackButtonPressed()V", 0, 28);
                        composer.a0(backReference);
                        cachedBack = backReference;
                    }
                    S8.e backFunction = (S8.e) cachedBack;
                    composer.p(false);
                    // The form takes the back handler as its action and the send reference as its string
                    // callback, which matches onSendEmail(String).
                    ContactDevelopersFormKt.ContactDevelopersForm((M8.a) backFunction, onSend, composer, 0);
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    // Each call builds a new kind-0 instance for the same activity under key
                    // 900877357 and hands it to SurgeonTheme as content, with 384 and 3 as the
                    // trailing ints.
                    SurgeonThemeKt.SurgeonTheme(false, false, N0.b_2.b(900877357, new ContactDevelopersScreen(this.activity, 0), composer), composer, 384, 3);
                    break;
                }
        }
        return z8.p_2.a;
    }
}
