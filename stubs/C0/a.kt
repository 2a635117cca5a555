package C0

import androidx.compose.material3.AlertDialogDefaults

/** Stand-in for material3's AlertDialogDefaults under its R8 name: a is TonalElevation in dp. */
object a {
    @JvmField val a: Float = AlertDialogDefaults.TonalElevation.value
}
