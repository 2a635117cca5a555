package p1

/**
 * A host whose node keeps a clock under a readable name in the minified package p1 (what the decompiled code calls on
 * it): the node's clock, when it has one, is moved to a given time.
 */
interface ViewHolderOwner {
    fun node(): Node

    interface Node {
        fun clock(): Clock?
    }

    interface Clock {
        fun advanceTo(time: Long)
    }
}
