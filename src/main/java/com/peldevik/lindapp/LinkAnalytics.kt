package com.peldevik.lindapp

import com.peldevik.lindapp.network.LindappUrl

/** Analytics of a tapped clinic link, under the name the main screen uses. */
object LinkAnalytics {
    fun logLinkClicked(url: LindappUrl, source: ContactTarget) {
        AnalyticsLogger.logClinicLinkTapped(url, source)
    }
}
