/*
 * Runnable that holds six untyped payloads and chooses a job by kind. Kind 0 encodes a video, kind
 * 1 applies camera configs, and any other value resets a camera use case. Each branch casts the
 * payloads to the types it expects. A caller must therefore pass them in that branch's order, or
 * run() throws ClassCastException.
 */
package app.media;

import camera.UseCaseBinder;
import camera.UseCaseConfig;
import camera.UseCaseSpec;
import camera.SessionConfig;
import camera.CaptureSetup;

import config.ConfigPair;

import state.MutableState2;

import app.imaging.FileCallback;

import app.clinic.support.ClinicSupportUtils;

import app.ui.slider.ClinicLoadState;

import crash.CrashReporter;

import session.CameraSession;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload1;
    public final Object payload2;
    public final Object payload3;
    public final Object payload4;
    public final Object payload5;
    public final Object payload6;

    public DispatchTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.payload1 = obj;
        this.payload2 = obj2;
        this.payload3 = obj3;
        this.payload4 = obj4;
        this.payload5 = obj5;
        this.payload6 = obj6;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                File file = (File) this.payload1;
                ArrayList arrayList = (ArrayList) this.payload2;
                Context context = (Context) this.payload3;
                MutableState2 mutableState = (MutableState2) this.payload4;
                FileCallback fileCallback = (FileCallback) this.payload5;
                // Kind 0 payloads are the output file, the list of Bitmap frames, a Context, the
                // load-state holder, the success callback and, in payload6, the failure callback.
                try {
                    CrashReporter.getInstance().log("creating video, start of thread");
                    ClinicSupportUtils.encodeVideo(file, arrayList, context);
                    CrashReporter.getInstance().log("video created");
                    // This marks item 2 before the bitmaps are recycled and the callback runs. Any
                    // later exception still reaches the catch, which overwrites item 2 with
                    // FAILED.
                    ClinicSupportUtils.updateItemAt(mutableState, 2, ClinicLoadState.FINISHED);
                    CrashReporter.getInstance().log("video creation finished");
                    // Bitmaps are recycled only after encoding has read them, since a recycled
                    // bitmap cannot be drawn or read again.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((Bitmap) it.next()).recycle();
                    }
                    fileCallback.invoke(file);
                    return;
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                    ClinicSupportUtils.updateItemAt(mutableState, 2, ClinicLoadState.FAILED);
                    FileCallback fileCallback2 = (FileCallback) this.payload6;
                    fileCallback2.invoke(e);
                    return;
                }
            // Kind 1 passes its six payloads unchanged, in the same order, to applyConfigs.
            case 1:
                UseCaseBinder useCaseBinder = (UseCaseBinder) this.payload1;
                UseCaseConfig useCaseConfig = (UseCaseConfig) this.payload2;
                UseCaseConfig useCaseConfig2 = (UseCaseConfig) this.payload3;
                ConfigPair configPair = (ConfigPair) this.payload4;
                ConfigPair configPair2 = (ConfigPair) this.payload5;
                Map.Entry entry = (Map.Entry) this.payload6;
                useCaseBinder.applyConfigs(useCaseConfig, useCaseConfig2, configPair, configPair2, entry);
                return;
            // Resets one use case. The attach state gets the new spec, config, capture setup and
            // list. Then the use cases are refreshed, the capture session is reset and the session
            // config is updated, in that order.
            default:
                CameraSession cameraSession2 = (CameraSession) this.payload1;
                String useCaseId = (String) this.payload2;
                UseCaseSpec useCaseSpec = (UseCaseSpec) this.payload3;
                SessionConfig sessionConfig = (SessionConfig) this.payload4;
                CaptureSetup captureSetup = (CaptureSetup) this.payload5;
                List list = (List) this.payload6;
                cameraSession2.debugLog("Use case " + useCaseId + " RESET", null);
                cameraSession2.useCaseAttachState.updateUseCase(useCaseId, useCaseSpec, sessionConfig, captureSetup, list);
                cameraSession2.refreshUseCases();
                cameraSession2.resetCaptureSession();
                cameraSession2.updateSessionConfig();
                // The capture session is reopened only when the session state equals 9; otherwise
                // the reset ends after the config update.
                if (cameraSession2.state == 9) {
                    cameraSession2.openCaptureSession();
                    return;
                }
                return;
        }
    }
}
