/*
 * Carries optional address and locale fields, each defaulting to null when absent.
 */
package com.peldevik.lindapp.network

data class LocationRaw(
  val Street: String? = null,
  val City: String? = null,
  val ZipCode: String? = null,
  val Country: String? = null,
  val LanguageCode: String? = null,
  val RegionCode: String? = null,
)
