package app.util3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.imaging.SignInDialogType
import com.peldevik.lindapp.ShareCallback
import com.peldevik.lindapp.StartUpChecksState
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.WhiteLabelVersion
import com.peldevik.lindapp.network.Surgeon

/**
 * The top-level helpers of CommonUtils.kt under the class name that their Kotlin and Java callers
 * use (`CommonUtils.currentBrand()`). Each member hands on to the function of the same job.
 */
object CommonUtils {
    @JvmStatic
    fun currentBrand(): UserRole = app.util3.currentBrand()

    @JvmStatic
    fun currentUserRole(): UserRole = app.util3.currentBrand()

    @JvmStatic
    fun getWhiteLabelVersion(): WhiteLabelVersion = app.util3.currentBrand()

    @JvmStatic
    fun isNetworkAvailable(): Boolean = app.util3.isNetworkAvailable()

    @JvmStatic
    fun getLanguageCode(context: Context): String = app.util3.getLanguageCode(context)

    @JvmStatic
    fun getTotalMemoryGb(context: Context): Float = app.util3.getTotalMemoryGb(context)

    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = app.util3.createLazy(initializer)

    @JvmStatic
    fun joinPaths(vararg paths: String): String = app.util3.joinPaths(*paths)

    @JvmStatic
    fun centerCropRect(containerWidth: Float, containerHeight: Float, contentWidth: Float, contentHeight: Float): RectF? =
        app.util3.centerCropRect(containerWidth, containerHeight, contentWidth, contentHeight)

    /** The frame that fits the content into the container: the same job as centerCropRect. */
    @JvmStatic
    fun layoutRect(containerWidth: Float, containerHeight: Float, contentWidth: Float, contentHeight: Float): RectF? =
        app.util3.centerCropRect(containerWidth, containerHeight, contentWidth, contentHeight)

    @JvmStatic
    fun tintedBitmap(drawable: Drawable, tint: Color?): Bitmap = app.util3.drawableToBitmap(drawable, tint)

    @JvmStatic
    fun shareText(context: Context, referralLink: String?, qrCodeLink: String?) =
        app.util3.shareText(context, referralLink, qrCodeLink)

    @JvmStatic
    fun openLandingPage(shareCallback: ShareCallback, surgeon: Surgeon?, context: Context, onOffline: () -> Unit) =
        app.util3.openLandingPage(shareCallback, surgeon, context, onOffline)

    @Composable
    @JvmStatic
    fun authStateContent(type: SignInDialogType, onDismiss: () -> Unit) = app.util3.authStateContent(type, onDismiss)

    /** The forgot-password dialog, called with an explicit composer (the Java argument order). */
    @JvmStatic
    fun showAccountActions(changed: Int, composer: Composer, onDismissRequest: () -> Unit, onSubmit: (String) -> Unit) =
        callComposable(composer) { app.util3.showAccountActions(onDismissRequest, onSubmit) }

    /** The login screen, called with an explicit composer; bit 5 of [default] means no modifier. */
    @JvmStatic
    fun loginScreen(
        initialEmail: String,
        startUpChecksState: StartUpChecksState,
        onLoginButtonClicked: (String, String) -> Unit,
        onRegisterButtonClicked: () -> Unit,
        onForgotPassword: (String) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = callComposable(composer) {
        app.util3.loginScreen(
            initialEmail,
            startUpChecksState,
            onLoginButtonClicked,
            onRegisterButtonClicked,
            onForgotPassword,
            if (default and 32 != 0) Modifier else modifier ?: Modifier,
        )
    }

    /** Runs a composable with the composer that a caller outside composition hands in. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> callComposable(composer: Composer, block: @Composable () -> T): T =
        (block as Any as Function2<Composer, Int, T>).invoke(composer, 0)
}
