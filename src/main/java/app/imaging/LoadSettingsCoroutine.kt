package app.imaging

import android.content.Context
import app.permissions.NotificationPermission
import app.screens.dataStoreFirstTime
import kotlinx.coroutines.CoroutineScope

suspend fun loadSettings(
    permission: NotificationPermission,
    context: Context,
    name: String?,
    callback: MailCheckViewModel
) {
    // Reads the first-time store of the application context, so any Context may be passed.
    val appContext = context.applicationContext
    val dataStore = appContext.dataStoreFirstTime
    dataStore.updateData(s2.f_2(PrivacyHintChecker(permission, name, callback, null), null))
}

/** The settings check as the block that MainActivity launches. */
fun LoadSettingsCoroutine(
    context: Context,
    permission: NotificationPermission,
    name: String?,
    callback: MailCheckViewModel
): suspend CoroutineScope.() -> Unit = { loadSettings(permission, context, name, callback) }
