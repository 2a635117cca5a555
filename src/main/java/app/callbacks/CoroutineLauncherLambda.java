/*
 * On each invoke builds a fresh coroutine object around the stored host and hands it, with the
 * stored scope, null, 0 and 3, to W8.F_2.A. Kind 0 builds an ExpandSheetCoroutine and any other
 * kind an ExpandedStateCollector. The result of W8.F_2.A is discarded and z8.p_2.a is returned.
 */
package app.callbacks;

public final class CoroutineLauncherLambda implements M8.a {
    public final int kind;
    public final b9.e scope;
    public final C0.P_2 host;

    public CoroutineLauncherLambda(b9.e scope, C0.P_2 host, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0: {
                ExpandSheetCoroutine coroutine = new ExpandSheetCoroutine(this.host, null);
                W8.F_2.A(
                        this.scope,
                        null,
                        0,
                        coroutine,
                        3);
                return z8.p_2.a;
            }
            default: {
                app.screens.ExpandedStateCollector animCoroutine = new app.screens.ExpandedStateCollector(this.host, null);
                W8.F_2.A(
                        this.scope,
                        null,
                        0,
                        animCoroutine,
                        3
                );
                return z8.p_2.a;
            }

        }
    }
}
