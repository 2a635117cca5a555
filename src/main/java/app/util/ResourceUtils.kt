package app.util

/** Composable string lookup under the holder name that the decompiled Java callers use (DialogContent). */
object ResourceUtils {
    @JvmStatic
    fun getStringResource(id: Int, composer: F0.q_2): String = AppUtils.getStringResource(id, composer)
}
