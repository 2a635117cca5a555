/*
 * A Function2 counterpart keyed by kind. Kinds 0 to 6 treat the two arguments as a Composer and an
 * Int, and re-run a composable on the target with a fixed flag value built through
 * updateChangedFlags. Kind 7 forwards a URL and an index to an activity. Any other kind hides the
 * consent state and starts ClinicCodeActivity. The file-level Suppress allows the call to
 * updateChangedFlags, which is not public API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.common2.AppHelpers
import app.util2.ClinicsMapGuide as ContentPanel
import app.capture.PatientImageCapture
import app.util2.SessionState as ContentScreen
import com.peldevik.lindapp.RotatableImageState
import com.peldevik.lindapp.activities.ClinicCodeActivity
import com.peldevik.lindapp.activities.EducationalContentActivity
import com.peldevik.lindapp.activities.WelcomeActivity
import com.peldevik.lindapp.network.LindappUrl

internal class DispatchingBiAction(private val target: Any?, private val kind: Int) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?) {
        when (kind) {
            0 -> {
                receiver as Composer
                // The Int is only cast, which throws if it is not an Int; its value is never used,
                // because every composable kind passes its own fixed flag.
                composer as Int
                android.support.v4.media.session.b_2.v(target as MutableState<*>, receiver, updateChangedFlags(1))
            }
            1 -> {
                receiver as Composer
                composer as Int
                AppHelpers.ScreenScaffold(target as Function0<*>, receiver, updateChangedFlags(1))
            }
            // Kinds 2 and 3 share one body and pass 9, while the other composable kinds pass 1.
            2, 3 -> {
                receiver as Composer
                composer as Int
                (target as ContentScreen).Content(updateChangedFlags(9), receiver)
            }
            4 -> {
                receiver as Composer
                composer as Int
                (target as ContentPanel).Content(updateChangedFlags(1), receiver)
            }
            5 -> {
                receiver as Composer
                composer as Int
                (target as PatientImageCapture).Content(updateChangedFlags(1), receiver)
            }
            6 -> {
                receiver as Composer
                composer as Int
                (target as RotatableImageState).Content(updateChangedFlags(9), receiver)
            }
            7 -> {
                // Kind 7 expects a URL and its Int index in the list, which are passed on to openEducationalLink.
                val lindappUrl = receiver as LindappUrl
                val linkOrigin = composer as Int
                (target as EducationalContentActivity).openEducationalLink(lindappUrl, linkOrigin)
            }
            else -> {
                // In this branch both arguments are Strings: the first is the user's email and the
                // second is a Google token ID.
                val email = receiver as String
                val googleTokenId = composer as String
                val activity: WelcomeActivity = target as WelcomeActivity
                // consentShown is cleared before the new activity starts; the default kind of
                // DispatchingThunk is the one that sets it back to true.
                activity.consentShown.value = false
                activity.startActivity(
                    Intent(activity, ClinicCodeActivity::class.java).apply {
                        // ClinicCodeActivity must read these exact key strings to get the email
                        // and token.
                        putExtra("emailAddressUser", email)
                        putExtra("googleTokenId", googleTokenId)
                    }
                )
            }
        }
    }
}
