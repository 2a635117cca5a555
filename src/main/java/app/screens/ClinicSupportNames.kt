package app.screens

import androidx.compose.foundation.layout.PaddingValues

/* The clinic code screen's pieces under the minified names that ClinicSupportUtils.downloadProgressScreen and
 * filteredInputSection use: C_2 is ContentLayout (the screen's restart block), D_2 is ButtonRow (kind 0, the code
 * field's restart block), K_2 hands the scaffold its content (ScaffoldContentLambda, mode 0). */

typealias C_2 = ContentLayout
typealias D_2 = ButtonRow

/** The clinic code scaffold's content (ScaffoldContentLambda, mode 0) as the scaffold calls its content. */
@Suppress("UNCHECKED_CAST")
internal class K_2(
    onContactUs: () -> Unit?,
    onButtonClick: (Any?) -> Unit?,
    errorState: F0.i0_2<*>?,
    onDismiss: () -> Unit?,
    provider: P4.l_2,
) : M8.f_2 {
    private val content = ScaffoldContentLambda(
        onContactUs as () -> Unit, onButtonClick as (Any?) -> Unit, errorState!!, onDismiss as () -> Unit, provider,
    )

    override fun d(a: Any?, b: Any?, c: Any?): Any? {
        C0.callComposable(b as F0.q_2) { content(a as PaddingValues) }
        return z8.p_2.a
    }
}
