/*
 * Carries a non-null description and target that LindappUrl.fromRaw copies.
 */
package com.peldevik.lindapp.network

data class LindappUrlRaw(
  val description: String,
  val target: String,
)
