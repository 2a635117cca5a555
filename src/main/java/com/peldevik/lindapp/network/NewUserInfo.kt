/*
 * Describes a new user: code, email, accepted policy ids, and optional name, phone and location.
 */
package com.peldevik.lindapp.network

import J7.b_2

data class NewUserInfo(
    val code: String,
    val email: String,
    val acceptedPolicyIds: Array<String>,
    val acceptedCustomPolicyIds: Array<String>,
    val name: String? = null,
    val phone: String? = null,
    @b_2("Location") val location: NewUserLocation? = null,
)
