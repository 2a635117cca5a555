/*
 * Bundles registration info with a password and a test-account flag.
 */
package com.peldevik.lindapp.network

data class NewUser(
    val info: NewUserInfo,
    val password: String,
    val isTestAccount: Boolean
)
