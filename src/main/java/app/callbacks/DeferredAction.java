/*
 * Runs one of five side effects behind a no-argument invoke, picked by kind, and reinterprets the
 * three Object fields in each branch. Branch 0 may launch an image pick request, 1 opens a landing
 * page, and 2 either runs a callback or calls W8.F_2.A with a StateResumeCollector. Branch 3 calls
 * a two-argument function with two current state values, and any other kind clears an a0.e and
 * unbinds its binding before calling back.
 */
package app.callbacks;

import C0.E1_2;
import android.os.Build;
import android.os.Trace;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import app.state.BitmapWrapper;
import app.imaging.ConfirmState;
import app.imaging.ImageSource;
import app.screens.StateResumeCollector;
import app.util3.CommonUtils;
import com.peldevik.lindapp.ShareSource;
import com.peldevik.lindapp.activities.AccountActivity;
import com.peldevik.lindapp.network.Surgeon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 3 each have their own branch, and any other value
     * runs the last one.
     */
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object target;

    public DeferredAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.callback = obj2;
        this.target = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Open the gallery picker only when idle and the callback allows the gallery source
                BitmapWrapper bitmapWrapper = (BitmapWrapper) this.owner;
                // Because of &&, the callback is consulted only when the state is IDLE, and it
                // must return a Boolean or the cast throws.
                if (bitmapWrapper.getState() == ConfirmState.IDLE && ((Boolean) ((Function1) this.callback).invoke(ImageSource.GALLERY)).booleanValue()) {
                    g.c_2 type = g.c_2.a;
                    g.b_2 image = g.b_2.a;
                    int i = Build.VERSION.SDK_INT;
                    if (i >= 33 || SdkExtensions.getExtensionVersion(30) >= 2) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    g.a visual = g.a.a;
                    if (i >= 33 || SdkExtensions.getExtensionVersion(30) >= 2) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    f.j_2 pickerRequest = new f.j_2();
                    pickerRequest.a = image;
                    if (i >= 33 || SdkExtensions.getExtensionVersion(30) >= 2) {
                        MediaStore.getPickImagesMaxLimit();
                    }
                    pickerRequest.a = type;
                    pickerRequest.b = visual;
                    d.i_2 activityLauncher = (d.i_2) this.target;
                    // The request is built on each qualifying invoke and passed once to S on the
                    // d.i_2 held in target.
                    activityLauncher.S(pickerRequest.build());
                }
                return Unit.INSTANCE;
            case 1:
                AccountActivity accountActivity = (AccountActivity) this.callback;
                ShareSource shareSource = ShareSource.ACCOUNT;
                // Here owner holds the Surgeon and callback holds the AccountActivity. target is
                // wrapped in a DialogStateSetter of kind 5 and passed as the Function0 argument of
                // openLandingPage.
                DialogStateSetter dialogStateSetter = new DialogStateSetter((F0.i0_2) this.target, 5);
                CommonUtils.openLandingPage(shareSource, (Surgeon) this.owner, accountActivity, (kotlin.jvm.functions.Function0) dialogStateSetter);
                return Unit.INSTANCE;
            case 2:
                C0.P_2 sheetState = (C0.P_2) this.owner;
                // When the sheet value is Expanded, invoke returns whatever W8.F_2.A returns
                // instead of Unit, and target is skipped. In any other state, target runs and Unit
                // is returned.
                if (sheetState.a.b() == E1_2.Expanded) {
                    return W8.F_2.A((b9.e) this.callback, null, 0, new StateResumeCollector(sheetState, null), 3);
                }
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 3:
                F0.b0_2 canStart = (F0.b0_2) this.callback;
                Function2 suspendFunc = (Function2) this.owner;
                F0.b0_2 reachedEnd = (F0.b0_2) this.target;
                // Both values are read at invoke time rather than at construction, and owner
                // receives them in order: callback's value first, then target's value.
                Object obj = canStart.getValue();
                Object value = reachedEnd.getValue();
                suspendFunc.invoke(obj, value);
                return Unit.INSTANCE;
            default:
                ((F0.b0_2) this.target).setValue(Boolean.TRUE);
                a0.e cameraController = (a0.e) this.owner;
                cameraController.getClass();
                C.n_2.k();
                cameraController.D = null;
                cameraController.m = null;
                a0.p_2 binding = cameraController.n;
                // When n is null the unbinding is skipped, but callback below still runs.
                if (binding != null) {
                    // Unbind all camera use cases inside a trace section
                    R.e provider = binding.a;
                    Trace.beginSection(C.n_2.I("CX:unbindAll"));
                    // The finally block makes Trace.endSection follow beginSection even if
                    // unbinding throws.
                    try {
                        C.n_2.k();
                        R.e.b(provider, 0);
                        provider.c.P();
                    } finally {
                        Trace.endSection();
                    }
                }
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
        }
    }
}
