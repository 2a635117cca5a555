package app.screens

import com.peldevik.lindapp.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

/** The account lookup of the home screen as the block that MainActivity launches (AccountsInfoCoroutine). */
@Suppress("UNCHECKED_CAST")
fun AccountsInfoCoroutine(activity: MainActivity): suspend CoroutineScope.() -> Unit =
    AccountsInfoCoroutine(activity, null) as suspend CoroutineScope.() -> Unit
