package app.screens;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.peldevik.lindapp.activities.ClinicsMapActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import crash.CrashReporter;

import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;
import concurrent.CoroutineScope;
import runnables.DispatchRunnable;
import scheduling.TaskScheduler;
import app.callbacks.TestEncFromCsvHandler;
import app.imaging.FailureHandler;
import app.imaging.LocationViewModel;
import app.imaging.MapDisclaimerState;
import app.imaging.SuccessDispatcher;
import app.ui.slider.ClinicLoadState;
import app.util.FirebaseStorageClient;
import app.util.StorageConfig;
import app.util2.AppUtils;
import app.util3.CommonUtils;
import text.BooleanStrings;
import results.OffsetFactory;
import core.Unit;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

/**
 * Loads clinics from the cached surgeon/clinics.csv when it is fresh. Otherwise it downloads the
 * zipped global list into temp.zip and lets TestEncFromCsvHandler handle the result.
 */
public final class ClinicsDataSyncCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Supplies the files directory, the view model and the context for both download callbacks.
     */
    public final ClinicsMapActivity activity;

    public ClinicsDataSyncCoroutine(ClinicsMapActivity clinicsMapActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = clinicsMapActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ClinicsDataSyncCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClinicsDataSyncCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uri uri;
        FirebaseStorage reference;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OffsetFactory.throwOnFailure(obj);
        ClinicsMapActivity clinicsMapActivity = this.activity;
        // Cached CSV inside the app's private files directory; the same File is later handed to
        // the download success handler.
        File file = new File(clinicsMapActivity.getFilesDir(), "surgeon/clinics.csv");
        boolean exists = file.exists();
        long length = exists ? file.length() : 0;
        // A missing file gets 1000 minutes, but the !exists test already forces a fetch. Example:
        // a 2048-byte file written 30 minutes ago has 30 < 1440 and is loaded; the same file
        // written 25 hours ago has 1500 >= 1440 and is fetched again.
        long minutes = exists ? TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - file.lastModified()) : 1000;
        // A local copy larger than 1 KiB and younger than a day is loaded directly; otherwise it is downloaded again.
        if (!exists || length <= 1024 || minutes >= TimeUnit.DAYS.toMinutes(1)) {
            // A network check comes first, so an offline device never builds a storage reference.
            boolean isNetworkAvailable = CommonUtils.isNetworkAvailable();
            if (isNetworkAvailable) {
                FirebaseStorageClient instance = FirebaseStorageClient.getInstance();
                instance.ensureReady();
                StorageConfig config = instance.config;
                String str = config.bucket;
                // A null bucket in the config still builds a reference with a null Uri; the
                // empty-name check below then decides whether to go on.
                if (str == null) {
                    uri = null;
                    reference = FirebaseStorage.a(instance, uri);
                } else {
                    try {
                        // Keeps the checked exception below catchable.
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        instance.ensureReady();
                        reference = FirebaseStorage.a(instance, AppUtils.toStorageUri("gs://" + str));
                    } catch (UnsupportedEncodingException e) {
                        Log.e("FirebaseStorage", "Unable to parse bucket:" + str, e);
                        throw new IllegalArgumentException("The storage Uri could not be parsed.");
                    }
                }
                // Bucket name taken from the resolved storage instance; an empty value aborts with
                // IllegalStateException before any path is built.
                String str2 = reference.d;
                if (TextUtils.isEmpty(str2)) {
                    throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
                }
                Uri uri2 = new Uri.Builder().scheme("gs").authority(str2).path("/").build();
                Preconditions.checkNotNull(uri2, "uri must not be null");
                // Compares, ignoring case, the authority of the Uri just built from str2 with str2
                // itself; checkArgument throws if they differ.
                boolean isEmpty = TextUtils.isEmpty(str2);
                if (!isEmpty) {
                    isEmpty = uri2.getAuthority().equalsIgnoreCase(str2);
                }
                Preconditions.checkArgument(isEmpty, "The supplied bucketname does not match the storage bucket of the current instance.");
                Preconditions.checkArgument(!TextUtils.isEmpty("MentorData"), "childName cannot be null or empty");
                String folderName = BooleanStrings.normalizePath("MentorData");
                Uri folderUri = uri2.buildUpon().appendEncodedPath(BooleanStrings.encodePath(folderName)).build();
                Preconditions.checkArgument(folderUri != null, "storageUri cannot be null");
                Preconditions.checkArgument(!TextUtils.isEmpty("Surgeon_Locator_Global.csv.zip"), "childName cannot be null or empty");
                String fileName = BooleanStrings.normalizePath("Surgeon_Locator_Global.csv.zip");
                Uri fileUri = folderUri.buildUpon().appendEncodedPath(BooleanStrings.encodePath(fileName)).build();
                StorageReference storageReference = new StorageReference(fileUri, reference);
                // The archive goes to temp.zip, not to the cached CSV; the success handler
                // receives both files.
                File file3 = new File(clinicsMapActivity.getFilesDir(), "temp.zip");
                Uri uri3 = Uri.fromFile(file3);
                FileDownloadTask downloadTask = new FileDownloadTask(storageReference, uri3);
                // Schedules the download once the task has been queued.
                if (downloadTask.g(2)) {
                    TaskScheduler.executor.execute(new DispatchRunnable(downloadTask, 6));
                }
                // The success handler gets the activity, the downloaded archive and the target
                // CSV; the failure handler gets the activity only.
                downloadTask.b.a(null, null, new SuccessDispatcher(new TestEncFromCsvHandler(clinicsMapActivity, file3, file), 6));
                downloadTask.c.a(null, null, new FailureHandler(clinicsMapActivity, 5));
            } else {
                // Offline: the view model shows NETWORK_ISSUE and the load status becomes FAILED,
                // so the screen does not wait for data.
                LocationViewModel locationViewModel = clinicsMapActivity.getSurgeonLocatorViewModel();
                locationViewModel.locationFilter.setValue(MapDisclaimerState.NETWORK_ISSUE);
                LocationViewModel locationViewModel2 = clinicsMapActivity.getSurgeonLocatorViewModel();
                locationViewModel2.statusState.setValue(ClinicLoadState.FAILED);
            }
        } else {
            // A cached file that fails to parse is reported to the crash reporter and shown as
            // CSV_FILE_PROBLEM with status FAILED; the exception does not leave the coroutine.
            try {
                clinicsMapActivity.getSurgeonLocatorViewModel().loadLocationsCsv(file);
            } catch (Exception e3) {
                CrashReporter.getInstance().recordException(e3);
                clinicsMapActivity.getSurgeonLocatorViewModel().locationFilter.setValue(MapDisclaimerState.CSV_FILE_PROBLEM);
                clinicsMapActivity.getSurgeonLocatorViewModel().statusState.setValue(ClinicLoadState.FAILED);
            }
        }
        return Unit.INSTANCE;
    }

}
