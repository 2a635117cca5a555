/*
 * Holds country, language and region codes, each nullable, defaulting to null, with i_2-annotated
 * accessors.
 */
package com.peldevik.lindapp.firebase

import M6.i_2

data class Location(
    @get:i_2("Country") @set:i_2("Country")
    var country: String? = null,
    @get:i_2("LanguageCode") @set:i_2("LanguageCode")
    var languageCode: String? = null,
    @get:i_2("RegionCode") @set:i_2("RegionCode")
    var regionCode: String? = null
)
