/*
 * Renders one of three screens chosen by kind, and is called like a composable function. Kind 0
 * draws the clinic contact screen for a ContactClinicActivity and picks the booking variant or the
 * email variant from hasBookingLink. Kind 1 builds a second instance with kind 0 and renders it
 * inside SurgeonTheme. Any other kind draws the patient image capture screen for a
 * TakePatientImagesActivity. The untyped image field is cast to Bitmap? for kinds 0 and 1 and to
 * MutableState<Any?> otherwise, so the activity, image and kind given to a constructor must agree.
 */
package app.screens

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import app.callbacks.DispatchingThunk
import app.theme.SurgeonTheme
import com.peldevik.lindapp.R
import com.peldevik.lindapp.activities.ContactClinicActivity
import com.peldevik.lindapp.activities.TakePatientImagesActivity
import java.io.File

class ClinicScreenContent(
    val kind: Int,
    val activity: ComponentActivity,
    val isSending: Boolean,
    val image: Any?,
) {

    constructor(
        activity: ContactClinicActivity,
        isSending: Boolean,
        image: Bitmap?,
        kind: Int,
    ) : this(kind, activity, isSending, image)

    /**
     * Always passes kind 2, so this instance takes the image-capture branch and its image is used
     * as the progress state.
     */
    constructor(
        activity: TakePatientImagesActivity,
        image: MutableState<Any?>,
        isSending: Boolean,
    ) : this(2, activity, isSending, image)

    @Composable
    operator fun invoke() {
        when (kind) {
        0 -> {
            val activity = activity as ContactClinicActivity
            val colors = MaterialTheme.colorScheme
            // Stored surgeon logo, or the bundled one tinted with the primary color
            val defaultBitmap: Bitmap = run {
                // A stored logo takes precedence over the bundled drawable; if decoding it fails,
                // the file is deleted, so later compositions fall back to the bundled logo instead
                // of failing on the same file again.
                val file = File(activity.filesDir, "surgeon/logo.png")
                if (file.exists()) {
                    try {
                        // A null result also ends in the catch block, because assigning it to the
                        // non-null Bitmap declaration triggers Kotlin's null check.
                        val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
                        return@run bitmap
                    } catch (e: Exception) {
                        file.delete()
                    }
                }
                val drawable: Drawable = activity.resources.getDrawable(R.drawable.surgeon_logo, null)
                drawable.toBitmap(colors.primary)
            }
            // The booking variant falls back to defaultBitmap when no image was passed, while the
            // email variant passes image through even when it is null.
            if (activity.hasBookingLink) {
                MakeSureYouQualify(
                    state = activity.contactViewModel.mode.value,
                    isSending = isSending,
                    logo = image as Bitmap? ?: defaultBitmap,
                    backCallback = activity::onBackPress,
                    shareCallback = activity::onShare,
                    openBookingLink = remember(activity) { ClinicAction(activity, 0) },
                )
            } else {
                // remember(activity) keeps one ClinicAction instance across recompositions as long
                // as the activity stays the same; the 0 or 1 passed to it selects the action.
                DoesntSupportOnlineBooking(
                    state = activity.contactViewModel.mode.value,
                    isSending = isSending,
                    logo = image as Bitmap?,
                    backCallback = activity::onBackPress,
                    shareCallback = activity::onShare,
                    openEmailCallback = remember(activity) { ClinicAction(activity, 1) }
                )
            }
        }

        1 -> {
            val activity = activity as ContactClinicActivity
            SurgeonTheme {
                // The recursion stops after one step, because the inner instance is always built
                // with kind 0.
                ClinicScreenContent(
                    activity,
                    isSending,
                    image as Bitmap?,
                    0,
                )()
            }
        }

        else -> {

            val activity = activity as TakePatientImagesActivity
            // Both theme colors are written into the view model as ARGB ints on every composition
            // of this branch.
            activity.imageViewModel.accentColor = MaterialTheme.colorScheme.primary.toArgb()
            activity.imageViewModel.outlineColor = MaterialTheme.colorScheme.outline.toArgb()

            TakePatientImagesScreen(
                steps = activity.uiGuideSteps,
                progress = image as MutableState<Any?>,
                shouldShowPrivacyHint = activity.isPrivacyHintVisible,
                logo = activity.logoBitmap,
                photo = activity.capturedPhotoUri,
                isSending = isSending,
                onPhotoCaptured = activity::imageCaptured,
                onBackPressedCallback = activity::appBarBackPressed,
                onContinuePressed = activity::onContinuePressed,
                onImageFromGalleryChosen = activity::onImageFromGalleryChosen,
                onOpenPrivacyHint = remember(activity) { DispatchingThunk(activity, 10) },
                tint = null
            )

            // The watermark is composed only while logoBitmap holds a bitmap.
            activity.logoBitmap.value?.LogoWatermark()

            // The confirmation overlay is composed only while a pending confirmation exists, and
            // its callback is remembered per activity like the privacy-hint thunk.
            val pendingConfirmation = activity.imageViewModel.pendingConfirmation.value
            if (pendingConfirmation != null) {
                TakenPhotoConfirmation(
                    imageWithLandmarks = pendingConfirmation.bitmapWithLandmarks,
                    callback = remember(activity) { TakePatientImagesCallback(activity, 3) }
                )
            }

            // The guide buttons are composed last, after the optional confirmation overlay.
            activity.uiGuideSteps.renderButtons()
        }
        }
    }
}
