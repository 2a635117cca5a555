package app.imaging

import android.content.Context
import app.permissions.NotificationPermission
import app.screens.firstTimeKey
import app.util.LindappUtils

suspend fun loadSettings(
    permission: NotificationPermission,
    context: Context,
    name: String,
    callback: MailCheckViewModel
) {
    // Reads firstTimeKey from the application context, so any Context may be passed.
    val appContext = context.applicationContext
    val dataStore = appContext.firstTimeKey
    LindappUtils.runSuspend(dataStore,  loadSettingsBlock(permission, name, callback))
}
