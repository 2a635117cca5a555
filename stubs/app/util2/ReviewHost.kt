package app.util2

import android.os.Handler

/**
 * The host of Play in-app review's flow under the name of the decompiled code (its ReviewManager holds it): the
 * handler that the review result arrives on.
 */
class ReviewHost(@JvmField val handler: Handler)
