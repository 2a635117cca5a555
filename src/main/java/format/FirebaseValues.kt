/*
 * Turns a Boolean into the string that BooleanStrings.format gives for Firebase.
 */
package format

import app.analytics.BooleanStrings

fun Boolean.toFirebaseBoolean(): String = BooleanStrings.format(this)
