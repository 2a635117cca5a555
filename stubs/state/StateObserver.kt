package state

/** Is told when a component starts (a lifecycle observer's onStart). */
interface StateObserver {
    fun onStart()
}
