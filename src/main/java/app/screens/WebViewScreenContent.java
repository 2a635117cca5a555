/*
 * Renders a titled web page for a WebViewActivity in two layers chosen by mode. A nonzero mode
 * wraps SurgeonThemeKt.SurgeonTheme around a fresh mode-0 instance with the same title, URL and
 * activity. Mode 0 remembers two method references bound to the activity, one for
 * appBarBackPressed and one for openInBrowser. It passes them, with the title and URL, to
 * WebViewScreenKt.WebViewScreen.
 */
package app.screens;

import app.references.ConsumerReference;
import app.theme.SurgeonThemeKt;
import app.webview.WebViewScreenKt;
import com.peldevik.lindapp.activities.WebViewActivity;

public final class WebViewScreenContent implements M8.e {
    public final WebViewActivity activity;
    public final int mode;
    public final String title;
    public final String url;

    public WebViewScreenContent(String title, String url, WebViewActivity activity, int mode) {
        this.mode = mode;
        this.title = title;
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                F0.q_2 composer = (F0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    WebViewActivity webViewActivity = this.activity;
                    // Method references are remembered and only rebuilt when the activity changes
                    composer.Q(133457337);
                    // The change check here uses composer.f. A new reference is built when that
                    // reports a change or when composer.G returns F0.m_2.a; otherwise the stored
                    // one is reused.
                    boolean backChanged = composer.f(webViewActivity);
                    Object backCallback = composer.G();
                    Object empty = F0.m_2.a;
                    if (backChanged || backCallback == empty) {
                        backCallback = new ActionReference(0, webViewActivity, WebViewActivity.class, "appBarBackPressed", "appBarBackPressed()V", 0, 23);
                        composer.a0(backCallback);
                    }
                    composer.p(false);
                    composer.Q(133459349);
                    boolean browserChanged = composer.f(webViewActivity);
                    Object browserCallback = composer.G();
                    if (browserChanged || browserCallback == empty) {
                        // openInBrowser takes a String, so this reference serves as the
                        // one-argument M8.c_2 callback.
                        browserCallback = new ConsumerReference(1, webViewActivity, WebViewActivity.class, "openInBrowser", "openInBrowser(Ljava/lang/String;)V", 0, 24);
                        composer.a0(browserCallback);
                    }
                    composer.p(false);
                    // The stored objects are cast through S8.e to the callback types that
                    // WebViewScreen expects, and the change flags passed are 0.
                    WebViewScreenKt.WebViewScreen(this.title, this.url, (M8.a) ((S8.e) backCallback), (M8.c_2) ((S8.e) browserCallback), composer, 0);
                }
                return z8.p_2.a;
            default:
                F0.q_2 themeComposer = (F0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && themeComposer.x()) {
                    themeComposer.L();
                } else {
                    // The inner instance is fixed to mode 0, so the theme layer is applied once
                    // and the call does not recurse.
                    SurgeonThemeKt.SurgeonTheme(false, false, N0.b_2.b(2127310573, new WebViewScreenContent(this.title, this.url, this.activity, 0), themeComposer), themeComposer, 384, 3);
                }
                return z8.p_2.a;
        }
    }
}
