package com.peldevik.lindapp.activities

import android.app.Activity
import android.widget.Toast

/** Where a message is shown. */
enum class MessagePosition {
    TOP,
}

/** The text of a message: a string resource. */
interface MessageCode {
    fun messageCode(): Int
}

/** A short message to show over an activity (its kind and length as the callers give them). */
class Message(
    val activity: Activity,
    val kind: Int,
    val length: Int,
    val code: MessageCode,
    val position: MessagePosition,
    val dismissible: Boolean,
)

/** Shows one message at a time, as a toast, until it is cleared or replaced. */
object MessageUtils {
    private var shown: Toast? = null

    fun showMessage(message: Message) {
        clear()
        shown = Toast.makeText(message.activity, message.activity.getString(message.code.messageCode()), Toast.LENGTH_LONG)
            .also { it.show() }
    }

    fun clear() {
        shown?.cancel()
        shown = null
    }
}
