/*
 * Pairs a policy's display name with its URL.
 */
package com.peldevik.lindapp.network

data class AboutAppPolicy(
    val name: String,
    val url: String,
)
