package com.peldevik.lindapp

/**
 * The main-screen button that started a simulation. `value` is logged to analytics as "target";
 * the "from_what_button" extra carries the constant's name.
 */
enum class FromButton(val value: String) {
    NEW("new"),
    LAST("last"),
    DEMO("demo");

    fun getAnalyticsName(): String = value
}
