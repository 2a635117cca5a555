/*
 * No-argument callback that sets the holder's shareStep to ShareState.NONE and returns Unit; every
 * kind, 0 included, does the same thing.
 */
package app.imaging;

import base.Unit;

public final class ResetStateAction implements functions.Function0 {
    public final int kind;
    public final ShareModelViewModel holder;
    public ResetStateAction(ShareModelViewModel holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }
    @Override public Object invoke() {
        switch (kind) {
            case 0: holder.shareStep.setValue(ShareState.NONE); break;
            default: holder.shareStep.setValue(ShareState.NONE); break;
        }
        return Unit.INSTANCE;
    }
}
