/*
 * Pairs a list of path parts with the error messages that apply to it.
 */
package com.peldevik.lindapp.network

data class Error(
    val path: ArrayList<String>,
    val errors: ArrayList<String>
)
