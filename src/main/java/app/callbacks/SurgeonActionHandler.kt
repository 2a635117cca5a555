package app.callbacks

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.audit.ExitMlAudit
import app.capture.GuideStep
import app.capture.SimulationGuide
import app.crash.CrashReporter
import app.ui.slider.ClinicLoadState
import app.ui.components.ActionButtonGroup
import app.ui.util.AppUtils
import app.imaging.MapDisclaimerState
import com.peldevik.lindapp.ReviewQrAnalyzer
import com.peldevik.lindapp.activities.ClinicsMapActivity
import com.google.firebase.storage.FileDownloadTask
import net.lingala.zip4j.ZipFile
import java.io.File
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref

/**
 * Validates an entered e-mail address: a valid address is passed on,
 * otherwise the given error message is shown.
 */
class SurgeonActionHandler(
    private val onValidEmailAction: (String) -> Unit,
    private val errorMessage: String,
    private val emailError: MutableState<String>,
) : Function1<String, Unit> {

    override fun invoke(input: String) {
        val validationError = AppUtils.validateEmail(input)
        // An empty result from validateEmail means the address passed. On failure the returned
        // text is not shown; errorMessage is shown instead, and on success emailError is left as
        // it was.
        if (validationError.isEmpty()) {
            onValidEmailAction.invoke(input)
        } else {
            emailError.value = errorMessage
        }
    }

}

/**
 * LazyColumn content: the styled text followed by the end-of-list item.
 */
class TextListContent(
    private val text: String,
    private val textStyle: TextStyle,
    private val reachedEndState: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // Order matters: the text comes first and the end item last. LazyColumn composes items
        // only as they come near view, so the end item's effect starts only once the list reaches
        // it.
        scope.item { LabelText(text, textStyle)(this) }
        scope.item { ListEndItem(reachedEndState)(this) }
    }
}

/**
 * Last list item: launches its effect once and adds a thin spacer.
 */
class ListEndItem(private val reachedEndState: MutableState<Boolean>) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With the key Unit the effect is not restarted on recomposition. It runs again only if
        // the item leaves composition and comes back. The 1 dp spacer keeps the item from having
        // zero height.
        LaunchedEffect(Unit, SetStateTrueCoroutine(F0.b0_2.of(reachedEndState), null))
        Spacer(modifier = Modifier.height(1.dp))
    }


}

/**
 * Button content showing a plain label.
 */
class PlainButtonLabel(private val label: String) {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = label)
    }

}

/**
 * Card content: the action buttons at 80 % width with 16 dp padding.
 */
class ActionCardContent(
    private val buttonLabels: List<String>,
    private val buttonActions: List<Function0<Unit>>,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // 0.8f gives the buttons 80 % of the available width.
        ActionButtonGroup(buttonLabels, buttonActions, Modifier.fillMaxWidth(0.8f).padding(16.dp))
    }
}

/**
 * Card content of the scaffold screen: the action buttons with the flag set.
 */
class ScaffoldCardContent(
    private val buttonLabels: List<String>,
    private val buttonActions: List<Function0<Unit>>,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // This matches ActionCardContent except for the trailing true argument.
        ActionButtonGroup(buttonLabels, buttonActions, Modifier.fillMaxWidth(0.8f).padding(16.dp), true)
    }
}

/**
 * Scaffold content: a centered card with the action buttons inside the padded area.
 */
class ActionScaffoldContent(
    private val buttonLabels: List<String>,
    private val buttonActions: List<Function0<Unit>>,
) {

    @Composable
    operator fun invoke(scaffoldPadding: PaddingValues) {
        // Padding comes before fillMaxSize, so the box fills only the area inside the scaffold
        // padding. Reversing the order would fill the whole screen first.
        Box(
            modifier = Modifier.padding(scaffoldPadding).fillMaxSize(1.0f),
            contentAlignment = Alignment.Center,
        ) {
            Card {
                ScaffoldCardContent(buttonLabels, buttonActions)(this)
            }
        }
    }
}


/**
 * Reports the root bounds of the slider area to the guide.
 */
class CoordinateListener2(private val gestureHandler: SimulationGuide?) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(layoutCoords: LayoutCoordinates) {
        // The bounds are in root coordinates. If the guide is null, they are computed but not
        // reported.
        val rowOffset: Rect = layoutCoords.boundsInRoot()
        gestureHandler?.setTargetCoordinates(GuideStep.SLIDER_AREA, rowOffset)

    }
}

/**
 * Reports the root bounds of the apply-option button to the guide.
 */
class CoordinateListener3(private val gestureHandler: SimulationGuide?) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(layoutCoords: LayoutCoordinates) {
        val rowOffset = layoutCoords.boundsInRoot()
        gestureHandler?.setTargetCoordinates(GuideStep.APPLY_OPTION_BUTTON, rowOffset)

    }
}

/**
 * Passes a picked [Uri] on together with the current values of both states.
 */
class ZipSelectHandler(
    private val onZipSelected: (Uri, String, Boolean) -> Unit,
    private val zipInput: MutableState<String>,
    private val appEnabled: MutableState<Boolean>,
) : Function1<Uri, Unit> {

    override fun invoke(uri: Uri) {
        // Both states are read when a Uri is picked, so the latest values are passed, not those at
        // construction.
        onZipSelected(uri, zipInput.value, appEnabled.value)
    }
}

/**
 * Runs after the encrypted archive was downloaded: extracts the CSV, hands it to the view model
 * and removes the temporary files in every case.
 */
class TestEncFromCsvHandler(
    private val activity: ClinicsMapActivity,
    private val tempEncFile: File,
    private val tempZipFile: File,
) : Function1<FileDownloadTask.TaskSnapshot, Unit> {

    override fun invoke(snapshot: FileDownloadTask.TaskSnapshot) {
        // The folder is cleared first so files left by an earlier run cannot mix with this
        // extraction.
        val destDir = File(activity.filesDir, "tmp_testing")
        if (destDir.exists()) {
            destDir.deleteRecursively()
        }
        try {
            // The archive is opened without a password, and it is set before extractAll.
            val zipFile = ZipFile(tempEncFile, null as CharArray?)
            val p = "ZIP_PASSWORD_PLACEHOLDER".toCharArray()
            zipFile.setPassword(p)
            zipFile.extractAll(destDir.absolutePath)
            // An older clinics.csv is replaced; a CSV missing from the archive takes the catch path.
            File(destDir, "Surgeon_Locator_Global.csv").copyTo(tempZipFile, overwrite = true)
            activity.surgeonLocatorViewModel.loadLocationsCsv(tempZipFile)
            return
        } catch (exception: Exception) {
            // Any failure during extraction, copy or CSV loading marks the map as a CSV problem
            // and the load as failed.
            CrashReporter.instance().record(exception)
            activity.surgeonLocatorViewModel.locationFilter.value = MapDisclaimerState.CSV_FILE_PROBLEM
            activity.surgeonLocatorViewModel.statusState.value = ClinicLoadState.FAILED
            return
        } finally {
            if (destDir.exists()) {
                destDir.deleteRecursively()
            }
            if (tempEncFile.exists()) {
                tempEncFile.delete()
            }
        }
    }
}

/**
 * Creates the camera preview view and binds preview and image analysis to the lifecycle.
 */
class CameraPreviewFactory(
    private val cameraProviderFuture: Future<ProcessCameraProvider>,
    private val lifecycleOwner: LifecycleOwner,
    private val onScanResult: (String) -> Unit,
) : Function1<Context, View> {

    override fun invoke(context: Context): View {
        val previewView = PreviewView(context)
        previewView.setLayoutParams(
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT),
        )
        previewView.setBackgroundColor(Color.TRANSPARENT)
        previewView.setScaleType(PreviewView.ScaleType.FIT_CENTER)

        val previewCase = Preview.Builder().build()
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        previewCase.setSurfaceProvider(previewView.getSurfaceProvider())

        val imageAnalyser = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        imageAnalyser.setAnalyzer(
            ContextCompat.getMainExecutor(context),
            ReviewQrAnalyzer(ScanResultForwarder(onScanResult, 1)))
        try {
            // get() blocks until the provider is ready. On any exception, the view is still
            // returned but no camera is bound.
            val cameraProvider = cameraProviderFuture.get()
            // Binding to the owner starts and stops the camera with its lifecycle.
            cameraProvider.bindToLifecycle(
                lifecycleOwner, cameraSelector, previewCase, imageAnalyser,
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return previewView
    }
}

/**
 * Registers a lifecycle observer for the effect and removes it again on dispose.
 */
class DisposableLifecycleHandler(
    private val lifecycle: Lifecycle,
    private val latestValue: Ref.ObjectRef<Any?>,
    private val config: ExitMlAudit,
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A new observer is created each time the effect runs. The returned result is given this
        // same instance so it can be removed on dispose.
        val observer = ScreenLifecycleObserver(latestValue, config)
        lifecycle.addObserver(observer)
        return ObserverDisposeResult(lifecycle, observer, latestValue, 0)
    }
}
