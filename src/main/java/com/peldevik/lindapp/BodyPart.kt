package com.peldevik.lindapp

/**
 * The body part a simulation is about. `value` is the string logged to analytics as "body_part";
 * the intent extras carry the constant's name instead.
 */
enum class BodyPart(val value: String) {
    BREAST("breast"),
    FACE("face");

    val id: String get() = value

    fun analyticsName(): String = value

    fun getAnalyticsName(): String = value

    fun analyticsValue(): String = value
}

typealias AnalyticsBodyPart = BodyPart
typealias SheetCallbacks = BodyPart
