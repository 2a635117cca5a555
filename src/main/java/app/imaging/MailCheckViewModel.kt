/*
 * For the ARBREA brand, reads last_known_mail.txt from app storage and launches loadSettings in
 * the view model's scope with a NotificationPermission built from a string resource. The MENTOR
 * brand does nothing.
 */
package app.imaging

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mail.NotificationPermission
import app.util3.CommonUtils
import com.peldevik.lindapp.R
import com.peldevik.lindapp.UserRole
import kotlinx.coroutines.launch

class MailCheckViewModel : ViewModel() {
    var isChecked = false
    @JvmField val mailStatus = mutableStateOf(MailState.NONE)

    fun checkLastMail(context: Context) {
        val appContext = context.applicationContext
        when (CommonUtils.currentBrand()) {
            UserRole.MENTOR -> {
            }

            UserRole.ARBREA -> {
                // A missing file or any read failure yields null instead of an exception.
                val fileContent = try {
                    val file = appContext.filesDir.resolve("last_known_mail.txt")
                    if (file.exists()) file.readText() else null
                } catch (e: Exception) {
                    null
                }
                val email = NotificationPermission(appContext.getString(R.string.request_mail))
                viewModelScope.launch {
                    loadSettings(email, appContext, fileContent, this@MailCheckViewModel)
                }
            }
        }

        // Reset for every brand, right after the launch call returns.
        mailStatus.value = MailState.NONE
    }
}
