/*
 * Callback for an image picked from the gallery, given a bitmap and a crop rectangle. It always
 * marks the image view model as dismissed first and clears logoBitmap last. Only when both inputs
 * are non-null does it pass the image to onBitmapCaptured, tagged as a GALLERY source, with FOV
 * analytics flagged untracked and an optional threshold.
 */
package app.screens;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.peldevik.lindapp.CaptureFailure;
import com.peldevik.lindapp.FovAnalyticsTracking;
import com.peldevik.lindapp.activities.TakePatientImagesActivity;

import org.tensorflow.lite.c_2;

import functions.SuspendFunction2;
import app.imaging.ImageSource;
import app.imaging.PhotoCaptureViewModel;
import app.media.CaptureAngle;
import core.Unit;

public final class GalleryImageHandler implements SuspendFunction2 {
    /**
     * Capture angle forwarded unchanged to the view model with the picked image.
     */
    public final CaptureAngle extraInfo;
    public final TakePatientImagesActivity activity;
    /**
     * When true, the view model gets a threshold of 0.32f; when false, null.
     */
    public final boolean useThreshold;

    public GalleryImageHandler(TakePatientImagesActivity takePatientImagesActivity, CaptureAngle captureAngle, boolean z) {
        this.activity = takePatientImagesActivity;
        this.extraInfo = captureAngle;
        this.useThreshold = z;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        float guideWidth;
        Bitmap bitmap = (Bitmap) arg0;
        RectF rectF = (RectF) arg1;
        guideWidth = TakePatientImagesActivity.GUIDE_WIDTH;
        // Set before the null check, so a cancelled pick (null bitmap or null rect) still counts
        // as dismissed.
        activity.getImageViewModel().isDismissed = true;
        if (bitmap != null && rectF != null) {
            PhotoCaptureViewModel imageViewModel = activity.getImageViewModel();
            ImageSource imageSource = ImageSource.GALLERY;
            // The current value of capturedPhotoUri is read at call time and forwarded with the
            // image.
            c_2 value = (c_2) activity.capturedPhotoUri.getValue();
            // A gallery photo has no camera geometry, so its FOV is not reported (doNotTrack).
            FovAnalyticsTracking fovAnalytics = new FovAnalyticsTracking(-1, -1, imageSource, null, null, null, null, null, null, CaptureFailure.NONE, true);
            // The three nulls after the photo value are left unset for a gallery image; only the
            // FOV record and the optional threshold follow them.
            imageViewModel.onBitmapCaptured(bitmap, rectF, extraInfo, imageSource, value, null, null, null, fovAnalytics, useThreshold ? Float.valueOf(0.32f) : null);
        }
        // Runs in both branches, so the logo preview is cleared even when nothing was captured.
        activity.logoBitmap.setValue(null);
        return Unit.INSTANCE;
    }
}
