package app.util

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.File
import java.io.InputStream

/**
 * The helpers of AppUtils' companion under the name their callers use (`LindappUtils.x()` from
 * Kotlin and Java). Each member hands on to the companion's function of the same job.
 */
object LindappUtils {
    @Composable
    fun getStringResource(id: Int): String = stringResource(id)

    /** The Java form, with the composer handed in. */
    @JvmStatic
    fun getStringResource(id: Int, composer: F0.q_2): String = AppUtils.getStringResource(id, composer)

    @Composable
    fun getFormattedStringResource(id: Int, vararg formatArgs: Any): String = stringResource(id, *formatArgs)

    @JvmStatic
    fun scheduleNotifications(context: Context) = AppUtils.scheduleNotifications(context)

    @JvmStatic
    fun createNotificationChannel2(context: Context) = AppUtils.createNotificationChannel2(context)

    @JvmStatic
    fun unzipToDirectory(inputStream: InputStream, targetDir: File) = AppUtils.unzipToDirectory(inputStream, targetDir)

    suspend fun runSuspend(store: o2.j_2, transform: M8.e): Any? = AppUtils.runSuspend(store, transform)

    @JvmStatic
    fun parseSurgeonProfile(map: LinkedHashMap<String, String>): B4.c_2 = AppUtils.parseSurgeonProfile(map)

    /** Empties the patient's fit folders below [cacheDir], the nipple distance folder too when asked. */
    @JvmStatic
    fun createCacheDirectories(cacheDir: File, replaceExistingDirectory: Boolean = false, createArInformation: Boolean = false) =
        AppUtils.createCacheDirectories(cacheDir, replaceExistingDirectory, createArInformation, 0)

    /** The scaffold with its confirm action: the companion's optionScreen. */
    @JvmStatic
    fun showConfirmDialog(enabled: Boolean, onBack: M8.a, onConfirm: M8.c_2, composer: F0.q_2, changed: Int) =
        AppUtils.optionScreen(enabled, onBack, onConfirm, composer, changed)

    /**
     * Deletes what the earlier account stored in [dir] (the files directory when another account registers); the clinic
     * information just downloaded for this registration (surgeon/, policies/) stays, as the registration then promotes it.
     */
    @JvmStatic
    fun deleteFiles(dir: File) {
        dir.listFiles()?.filter { it.name != "surgeon" && it.name != "policies" }?.forEach { it.deleteRecursively() }
    }

    /** An icon drawn at the given size in dp. */
    @Composable
    fun drawIcon(painter: Painter, width: Float, height: Float) {
        Icon(painter, contentDescription = null, modifier = Modifier.size(width.dp, height.dp))
    }
}
