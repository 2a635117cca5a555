// Helpers the minifier gathered in shared.SharedHelpers: alertDialog is the app's AlertDialogWithList called with
// the composer handed in (hands on to app.ui.AlertDialogWithList); fail is Compose's throwIllegalStateException.
package shared

import androidx.compose.runtime.Composer

object SharedHelpers {
    @JvmStatic
    fun alertDialog(
        title: String, message: String, titlesList: List<String>, callbackOnClick: List<() -> Unit>, highlightedOption: Int,
        alertDialogText: String?, optionsInRow: Boolean, onNeutralButtonClick: () -> Unit, composer: Composer, changed: Int,
        default: Int,
    ) = C0.callComposable(composer) {
        app.ui.AlertDialogWithList(title, message, titlesList, callbackOnClick, highlightedOption, alertDialogText, optionsInRow, onNeutralButtonClick)
    }

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
