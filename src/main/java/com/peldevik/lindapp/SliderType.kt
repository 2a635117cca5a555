package com.peldevik.lindapp

/** Which sides of a two-sided tool were used; one-sided use adds a suffix to the logged tool. */
enum class SliderType {
    ONLY_LEFT,
    ONLY_RIGHT,
    BOTH,
    NOTHING;

    companion object {
        /** The name used for options that have no slider. */
        @JvmField
        val NO_SLIDER = NOTHING
    }
}
