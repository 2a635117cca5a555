package app.resources

/** Composable string lookup under the holder name that ComposableContentLambda uses (= app.util.ResourceUtils). */
object ResourceUtils {
    @JvmStatic
    fun getString(id: Int, composer: F0.q_2): String = app.util.ResourceUtils.getStringResource(id, composer)
}
