/*
 * Keeps the clinic code in a text file under the given directory. Each save also reports to
 * analytics whether the code qualifies for the map UI guide. Loading returns null instead of
 * throwing when reading fails.
 */
package com.peldevik.lindapp.network

import android.os.Bundle
import android.util.Log
import h1.BooleanStrings
import K8.FileUtils
import m6.AnalyticsHolder
import x6.CrashReporter
import java.io.File

class ClinicCodeOfflineStore(private val filesDir: File) {
    private val fileName = "clinic_code.txt"

    fun loadClinicCode(): String? {
        return try {
            val file = File(filesDir, fileName)
            FileUtils.read(file)
        } catch (e: Exception) {
            // Any exception from the read, whatever its cause, makes the result null.
            return null
        }
    }

    fun storeClinicCode(clinicCode: String) {
        try {
            val file = File(filesDir, fileName)
            FileUtils.write(file, clinicCode)

            // The event fires only for qualifying codes, while the user property below is set
            // either way.
            if (canParticipateInMapUiGuide(clinicCode)) {
                AnalyticsHolder.getInstance().logEvent("qualifies_map_ui_guide", Bundle())
            }

            val canParticipate = canParticipateInMapUiGuide(clinicCode)
            AnalyticsHolder.getInstance().setUserProperty("user_quals_map_ui_guide", BooleanStrings.toValue(canParticipate))
        } catch (e: Exception) {
            // On failure the code itself is logged and then the exception is recorded, and the
            // caller gets no signal.
            CrashReporter.getInstance().log("clinic code that should have been saved is $clinicCode")
            CrashReporter.getInstance().recordException(e)
        }
    }

    companion object {
        fun canParticipateInMapUiGuide(code: String?): Boolean {
            if (code == null) {
                return false
            }
            // Matching ignores case, so "Mentor_Landing-US-7" lowercases to contain the marker and
            // returns true.
            val isMentorUs = code.lowercase().contains("mentor_landing-us-")
            Log.d("FirebaseAnalyticsDebug", "isMentorUs: $isMentorUs, clinicCode: $code")
            return isMentorUs
        }
    }
}
