// Listener interfaces that the minifier merged into media.compat.CompatHelper, under the names of the decompiled code.
package events

/** Is told of capture events. */
interface EventListener {
    fun onEvent(event: capture.Event)
}

/** Is told of player events. */
interface Listener {
    fun onResult(event: player.Event)
}
