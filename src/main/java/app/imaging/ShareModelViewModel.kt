/*
 * Decides which dialog follows a clinic link tap. handleLinkClick notes the booking time for
 * booking links and whether ROI feedback is due, then opens the link. decideShareStep later turns
 * that into a ShareState, and ShareModelDialog renders the matching dialog. Both branches of
 * decideShareStep clear the booking time and the pending flag, so each tap is acted on at most
 * once, and every dialog action sets the state back to NONE.
 */
package app.imaging

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import app.feedback.isRoiFeedbackExpired
import app.feedback.showErrorDialog
import app.media.ShareFileContent
import app.ui.AlertDialogWithList
import app.util.LindappUtils.getStringResource
import app.util2.hasAdjustedFeedback
import app.util3.CommonUtils
import com.peldevik.lindapp.AnalyticsLogger
import com.peldevik.lindapp.ContactSource
import com.peldevik.lindapp.ContactTarget
import com.peldevik.lindapp.R
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.network.LindappUrl

class ShareModelViewModel : ViewModel() {
    @JvmField val shareStep = mutableStateOf(ShareState.NONE)
    private var pendingShareCheck: Boolean = false
    private var bookingTimeMillis: Long? = null

    fun decideShareStep(context: Context) {
        // A null booking time maps to Long.MAX_VALUE, which makes the difference negative and the
        // check false. A booking 45000 ms ago gives 45000 > 30000, which is true.
        val isEnoughTimeSinceBooking = (System.currentTimeMillis() - (bookingTimeMillis ?: Long.MAX_VALUE)) > 30_000
        val userHasAlreadyAdjustedFeedback = hasAdjustedFeedback(context.filesDir)
        val isTurkeyBrand = CommonUtils.currentBrand() == UserRole.ARBREA

        // Asking to share needs all three conditions: more than 30 seconds since a booking link,
        // adjusted feedback already saved, and the ARBREA brand.
        if (
            listOf(
                isEnoughTimeSinceBooking,
                userHasAlreadyAdjustedFeedback,
                isTurkeyBrand
            ).all { it }
        ) {
            shareStep.value = ShareState.ASK_USER_TO_SHARE_MODEL
            bookingTimeMillis = null
            pendingShareCheck = false
        } else {
            // Otherwise, the ROI feedback dialog appears only if the last link tap flagged it;
            // when it did not, shareStep is left unchanged.
            if (pendingShareCheck) {
                shareStep.value = ShareState.ROI_FEEDBACK
            }
            bookingTimeMillis = null
            pendingShareCheck = false
        }
    }

    fun handleLinkClick(
        lindappUrl: LindappUrl,
        surgeon: ContactTarget,
        contactSource: ContactSource,
        context: Context
    ) {
        AnalyticsLogger.logClinicLinkTapped(lindappUrl, surgeon)
        if (lindappUrl.isBookingLink()) bookingTimeMillis = System.currentTimeMillis()
        // Feedback is due once ROI feedback has expired, except that for MENTOR it is due only
        // when the link came from SURGEON_MAP. Other brands ignore the source.
        val needFeedback = isRoiFeedbackExpired(context.filesDir) && !(CommonUtils.currentBrand() == UserRole.MENTOR && contactSource != ContactSource.SURGEON_MAP)
        pendingShareCheck = needFeedback
        lindappUrl.openUrl(contactSource, context)
    }

    @Composable
    fun ShareModelDialog(
        feedbackDialogTitle: String?,
        feedbackDialogMessage: String?,
        onWantsToShareWithClinic: () -> Any?
    ) {

        fun resetShareState() {
            shareStep.value = ShareState.NONE
        }

        // filesDir is handed to ShareFileContent together with the reset callback.
        val cacheDir = LocalContext.current.filesDir
        when (shareStep.value) {
            ShareState.NONE -> {}
            ShareState.ROI_FEEDBACK -> {
                showErrorDialog(
                    feedbackDialogTitle,
                    feedbackDialogMessage,
                    ShareFileContent(
                        cacheDir,
                        ::resetShareState
                    )
                )
            }

            ShareState.ASK_USER_TO_SHARE_MODEL -> {
                val title = getStringResource(R.string.title_would_you_like_to_share_you_views_with_clinic)
                val message = getStringResource(R.string.message_choose_neutral)
                val buttonTexts = listOf<String>(
                    getStringResource(R.string.yes_allow_share),
                    getStringResource(R.string.no_dont_allow_share)
                )
                val neutralButtonText = getStringResource(R.string.cancel_dialog)
                // Callbacks match titlesList by position. The first button calls
                // onWantsToShareWithClinic and then resets, while the second and the neutral
                // button only reset.
                AlertDialogWithList(
                    title = title,
                    message = message,
                    titlesList = buttonTexts,
                    callbackOnClick = listOf(
                        {
                            onWantsToShareWithClinic.invoke()
                            resetShareState()
                        },
                        {
                            resetShareState()
                        }
                    ),
                    alertDialogText = neutralButtonText,
                    onNeutralButtonClick = { resetShareState() }
                )
            }
        }
    }
}
