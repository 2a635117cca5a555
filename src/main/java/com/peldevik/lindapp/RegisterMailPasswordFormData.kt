/*
 * Holds registration form values: email, password, optional name and city, and accepted policies.
 */
package com.peldevik.lindapp

data class RegisterMailPasswordFormData(
    val email: String,
    val password: String,
    val fullName: String?,
    val city: String?,
    val acceptedPolicies: List<String>,
)
