/*
 * Picks one RoiResponse by the numeric kind and passes it to the stored listener when invoked as a
 * no-argument function, then returns Unit.
 */
package app.imaging;

import kotlin.jvm.functions.Function1;
import base.Unit;
import com.peldevik.lindapp.RoiResponse;

public final class AlertResultAction implements functions.Function0 {
    public final int kind;
    /**
     * Whatever the listener returns is ignored, because invoke always yields Unit.
     */
    public final Function1<RoiResponse, ?> listener;
    public AlertResultAction(Function1<RoiResponse, ?> listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }
    @Override public Object invoke() {
        switch (kind) {
            case 0: listener.invoke(RoiResponse.SURGERY_DONE_ALREADY); break;
            case 1: listener.invoke(RoiResponse.BOOKED_SURGERY); break;
            case 2: listener.invoke(RoiResponse.BOOKED_CONSULTATION); break;
            case 3: listener.invoke(RoiResponse.MAYBE_LATER); break;
            case 4: listener.invoke(RoiResponse.NOT_INTERESTED); break;
            // Any kind outside 0 to 4, negatives included, falls through to LATER.
            default: listener.invoke(RoiResponse.LATER); break;
        }
        return Unit.INSTANCE;
    }
}
