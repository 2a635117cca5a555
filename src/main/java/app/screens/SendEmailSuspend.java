/*
 * Coroutine block that, from the captured activity, opens a chooser for an email to a fixed
 * support address, prefilled with the captured subject and body.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;

import results.OffsetFactory;

import com.peldevik.lindapp.activities.ContactDevelopersActivity;

public final class SendEmailSuspend extends F8.i_2 implements M8.e {
    public final ContactDevelopersActivity activity;
    public final String subject;
    public final String body;

    public SendEmailSuspend(ContactDevelopersActivity contactDevelopersActivity, String subject, String body, D8.d_2 continuation) {
        super(2, continuation);
        this.activity = contactDevelopersActivity;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final D8.d_2 create(Object obj, D8.d_2 continuation) {
        String subject = this.subject;
        String body = this.body;
        return new SendEmailSuspend(this.activity, subject, body, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance carrying the same activity, subject and body; the body
        // runs synchronously and returns Unit.
        SendEmailSuspend sendEmailSuspend = (SendEmailSuspend) create((W8.E_2) obj, (D8.d_2) obj2);
        z8.p_2 unit = z8.p_2.a;
        sendEmailSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Intent intent;
        E8.a suspended = E8.a.COROUTINE_SUSPENDED;
        OffsetFactory.checkResult(obj);
        // SENDTO with a bare mailto: URI limits the matches to apps that handle mailto links. The
        // recipient goes in EXTRA_EMAIL, which must be a String array.
        intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@vendor.example"});
        intent.putExtra("android.intent.extra.SUBJECT", this.subject);
        intent.putExtra("android.intent.extra.TEXT", this.body);
        // Wrapping the intent in createChooser shows a picker, titled from an activity string
        // resource, each time instead of going to a default app.
        this.activity.startActivity(Intent.createChooser(intent, activity.getString(2131820834)));
        return z8.p_2.a;
    }
}
