package resources

import androidx.compose.runtime.Composer

/** StringResources_androidKt under a readable name. */
object Strings {
    /** stringResource(id) with the caller's composer. */
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = g6.b_2.U(id, composer)
}
