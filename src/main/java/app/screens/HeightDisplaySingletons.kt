package app.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.peldevik.lindapp.R

/** The composable contents of the distance screen that do not capture anything, built once. */
object HeightDisplaySingletons {
    private val confirmLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.continue_label)) }

    /** The label of the confirm button, as the Button of the decompiled screen takes its content. */
    @JvmField
    val confirmButtonContent: Function3<*, *, *, *> = uncheckedCast(confirmLabel)

    /** A cast that the compiler leaves to the JVM: Kotlin's own check of a function type's arity fails on a composable lambda. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any): T = value as T
}
