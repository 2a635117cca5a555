/*
 * A single class serves several listener kinds: target is stored untyped, and kind decides which
 * type it is cast to and how the task result is handed over.
 */
package app.imaging;

import app.media.OutcomeListener;
import app.media.ValueListener;
import app.callbacks.ForeheadActions;
import app.callbacks.TestEncFromCsvHandler;
import app.screens.ClinicsMapLambda;
import app.screens.MainActivityLambda;
import app.ui.slider.CallbackAction;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

// Forwards a task's result to the listener selected by kind.
public final class SuccessDispatcher implements OnSuccessListener {
    public final int kind;
    public final Object target;
    public SuccessDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override public void onSuccess(Object res) {
        Object listener = target;
        // kind must match target's actual type, and a mismatch fails with ClassCastException only
        // when a result arrives. Any kind above 9, or below 0, treats target as a CallbackAction.
        switch (kind) {
            case 0:  ((OutcomeListener) listener).invoke(res); break;
            case 1:  ((ValueListener) listener).invoke(res); break;
            case 2:  ((functions.Function1) listener).invoke(res); break;
            case 3:  ((ValueListener) listener).invoke(res); break;
            // Completes the TaskCompletionSource with the result, so its own Task finishes with
            // the same value; setResult on a source that is already complete throws
            // IllegalStateException.
            case 4:  ((TaskCompletionSource) listener).setResult(res); break;
            case 5:  ((OutcomeListener) listener).invoke(res); break;
            // Expects a Firebase Storage FileDownloadTask snapshot; any other result type fails
            // the cast.
            case 6:  ((TestEncFromCsvHandler) listener).invoke((com.google.firebase.storage.FileDownloadTask.TaskSnapshot) res); break;
            case 7:  ((ClinicsMapLambda) listener).invoke(res); break;
            case 8:  ((ForeheadActions) listener).invoke(res); break;
            case 9:  ((MainActivityLambda) listener).invoke(res); break;
            default: ((CallbackAction) listener).invoke(res); break;
        }
    }
}
