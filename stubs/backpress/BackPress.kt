// androidx.activity's OnBackPressedDispatcher.addCallback(owner, onBackPressed) under the readable name the
// minifier left in backpress: hands on to the real function.
@file:JvmName("BackPress")

package backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

fun addBackPressedCallback(
    dispatcher: OnBackPressedDispatcher,
    owner: LifecycleOwner,
    onBackPressed: OnBackPressedCallback.() -> Unit,
): OnBackPressedCallback = dispatcher.addCallback(owner, onBackPressed = onBackPressed)
