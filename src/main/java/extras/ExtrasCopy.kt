package extras

class ExtrasCopy : Extras {

    /**
     * Constructs a new [Extras] instance with a copy of the supplied [initialExtras].
     *
     * @param initialExtras The extras to copy.
     */
    constructor(initialExtras: Extras = ExtrasDefault) {
        // Adds every entry of the given extras; ExtrasDefault is used when none are passed.
        map.putAll(initialExtras.map)
    }
}
