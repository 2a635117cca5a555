/*
 * Holds one account's profile in a data class whose properties all have defaults, giving it a
 * no-argument constructor and setters.
 */
package com.peldevik.lindapp.firebase

import M6.i_2

/**
 * Text fields default to "Unknown", while the flags, email, date and surgeon fields default to
 * null.
 */
data class AccountInfo(
    var age: String? = "Unknown",
    var birthDay: String? = "Unknown",
    @get:i_2("Location") @set:i_2("Location")
    var location: Location = Location(),
    var city: String? = "Unknown",
    var country: String? = "Unknown",
    var agreedToShareInfoToSurgeon: Boolean? = null,
    var createdFromTestflight: Boolean? = null,
    var date: String? = null,
    var email: String? = null,
    var name: String? = "Unknown",
    var surgeonCode: String? = null,
    var surgeonEmail: String? = null,
    var surgeonUID: String? = null
)
