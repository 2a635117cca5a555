/*
 * Carries a required first name and last name string.
 */
package com.peldevik.lindapp.network

data class NameRaw(
  val FirstName: String,
  val LastName: String,
)
