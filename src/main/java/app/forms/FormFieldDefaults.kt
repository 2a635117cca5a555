package app.forms

import androidx.compose.runtime.mutableStateOf

/**
 * The first value of a register form holder, chosen by kind: 6 to 9 the e-mail, password, name
 * and city (empty), 10 to 13 the problems found in them (none).
 */
class FormFieldDefaults<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        in 6..9 -> mutableStateOf("")
        else -> mutableStateOf(emptyList<String>())
    } as T
}
