package com.peldevik.lindapp.network

import java.io.File

/**
 * Deletes each permanent surgeon or policy file that has a temporary copy waiting to replace it.
 * Files without a temporary copy (images whose URL did not change) stay.
 */
fun clearNonTemporarySurgeonData(filesDir: File) {
    listOf(
        "surgeon/information" to ".json",
        "surgeon/logo" to ".png",
        "surgeon/circle_logo" to ".png",
        "surgeon/portrait" to ".png",
        "surgeon/logo_intro_left" to ".png",
        "surgeon/map_logo_left" to ".png",
    ).forEach { (name, extension) ->
        if (File(filesDir, "${name}_tmp$extension").exists()) File(filesDir, name + extension).delete()
    }
    if (File(filesDir, "policies/temporary_policies.json").exists()) File(filesDir, "policies/policies.json").delete()
}
