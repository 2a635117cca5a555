@file:JvmName("FormFieldForms")
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// The register form's fields in the JVM form that their decompiled restart blocks call (app.callbacks.FieldRenderer,
// BitmapRenderer kind 2, ScreenCallWrapper kind 1): snapshot states as F0.b0_2, the keyboard actions as t0.Q_2.

/** [FormTextField] as FieldRenderer calls it; the flags and keyboard arguments it carries besides are not used. */
@Composable
fun formTextField(
    value: F0.b0_2,
    label: String,
    modifier: Modifier? = Modifier,
    issues: F0.b0_2,
    enabled: Boolean,
    readOnly: Boolean,
    flags: Int,
    keyboard: Int,
    keyboardActions: t0.Q_2?,
    singleLine: Boolean,
) {
    FormTextField(value as MutableState<String>, label, modifier ?: Modifier, issues as MutableState<List<String>>)
}

/** [EmailConfirmationField] as ScreenCallWrapper kind 1 calls it. */
@Composable
fun emailConfirmationField(email: F0.b0_2, issues: F0.b0_2, modifier: Modifier?, keyboardActions: t0.Q_2?) {
    EmailConfirmationField(email as MutableState<String>, issues as MutableState<List<String>>, modifier ?: Modifier)
}
