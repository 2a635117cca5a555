package app.media

import com.peldevik.lindapp.TfliteModelLoader

/**
 * A task's result handed on by kind. Kind 7 follows the TensorFlow Lite client's start-up for a
 * model loader: once the client is initialised, the loader is ready to build interpreters.
 */
class ValueListener(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (target as TfliteModelLoader).ready = true
    }
}
