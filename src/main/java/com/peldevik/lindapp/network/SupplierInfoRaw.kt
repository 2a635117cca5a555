/*
 * Holds a supplier's name as an optional value that defaults to null.
 */
package com.peldevik.lindapp.network

data class SupplierInfoRaw(
    val name: String? = null
)
